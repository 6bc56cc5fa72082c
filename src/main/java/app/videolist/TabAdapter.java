/*
 * Shows a grid or list of tappable tabs, each an icon with a title under it. The icons and titles
 * arrays are parallel and indexed by adapter position. A tap on an icon goes through
 * TabClickListener to the registered TabClickHandler with that position and title.
 */
package app.videolist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

public class TabAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * The item count comes from this array, so titles must hold at least as many entries or
     * binding throws.
     */
    public int[] icons;
    public String[] titles;
    public TabClickHandler listener;

    class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;

        public TabViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.icon_img);
            this.nameView = view.findViewById(R.id._name);
        }
    }

    public interface TabClickHandler {
        void openAppByName(int position, String appName);
    }

    public TabAdapter(Activity activity, int[] icons, String[] titles, TabClickHandler homeFragment) {
        this.activity = activity;
        this.icons = icons;
        this.titles = titles;
        this.listener = homeFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        // Glide loads the drawable resource id into the image view, tied to the activity's
        // lifecycle.
        RequestManager requestManager = Glide.with(this.activity);
        requestManager.load(Integer.valueOf(this.icons[i])).into(tabViewHolder.iconView);
        // Concatenating with "" makes a null title show as the text "null" instead of throwing.
        tabViewHolder.nameView.setText("" + this.titles[i]);
        // Only the icon is clickable, not the title. A new listener captures this position at each
        // bind.
        tabViewHolder.iconView.setOnClickListener(new TabClickListener(this, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent given, the item's root layout params from XML are not applied.
        @SuppressLint("WrongConstant") View view = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.tab_list_item, null);
        return new TabViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.icons.length;
    }
}
