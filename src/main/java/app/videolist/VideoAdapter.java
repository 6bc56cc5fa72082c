/*
 * Shows downloaded video files, mixed with native ad rows, in a RecyclerView. The items list and
 * the selection state are static, so every adapter instance and both item listeners share them.
 * Binding fills a video row with its thumbnail, name, size and duration, and attaches a click and
 * a long-click listener. The long-click listener enters multi-select mode. The click listener
 * toggles items while that mode is on, or opens playback otherwise.
 */
package app.videolist;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import c.c.b.a.a.b.j;
import c.c.b.a.f.a.eb;
import c.c.b.a.f.a.ia;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evmevex.freevideodownloader.fitdv_downloader.R;

import app.model.VideoItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Running count of selected videos. The two listeners change it, and clearSelection leaves it
     * unchanged.
     */
    public static int selectedCount = 0;
    public static boolean inSelectionMode = false;
    /**
     * Holds VideoItem entries and ad objects of type j. It is static, so constructing a new
     * adapter or calling setItems replaces the list for all users.
     */
    public static List<Object> items;
    public Activity activity;

    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public NativeAdViewHolder(View view) {
            super(view);
            this.adView = view.findViewById(R.id.ad_view);
            this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
            this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
            this.adView.setIconView(this.adView.findViewById(R.id.ad_app_icon));
            this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, selectedIcon;
        public TextView durationView, nameView, sizeView;
        public RelativeLayout itemView;


        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.video_img);
            selectedIcon = view.findViewById(R.id.imgIcSelectedItemWA_Status);
            durationView = view.findViewById(R.id.duration);
            nameView = view.findViewById(R.id.video_name);
            sizeView = view.findViewById(R.id.video_size);
            itemView = view.findViewById(R.id.item_view);
        }
    }

    public VideoAdapter(Activity activity, List<Object> newItems) {
        this.activity = activity;
        items = newItems;
    }

    public void setItems(List<Object> newItems) {
        // Only swaps the list. No notify call is made here, so the caller must refresh the view.
        items = newItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks an ad row and type 0 a video row. onCreateViewHolder and onBindViewHolder
        // branch on the same test.
        return items.get(position) instanceof j ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false);
            return new VideoViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_small_ad, viewGroup, false);
        return new NativeAdViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(items.get(position) instanceof j)) {
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            VideoItem item = (VideoItem) items.get(position);
            if (item.selected) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            // load the thumbnail from the video file path
            RequestManager requestManager = Glide.with(activity);
            String path = item.path;
            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
            requestBuilder.load(path).into(holder.thumbnail);
            holder.nameView.setText(item.name);
            File file = new File(item.path);
            // Integer division rounds down at each step. For example, 3,500,000 bytes gives 3417
            // KB and then 3 MB, shown as "3 MB". 900,000 bytes gives 878 KB and 0 MB, shown as
            // "878 KB".
            long size = file.length() / 1024;
            long megaBytes = size / 1024;
            if (megaBytes > 0) {
                holder.sizeView.setText(megaBytes + " MB");
            } else {
                holder.sizeView.setText(size + " KB");
            }
            // Metadata is read only for files of at least 1 KB. For smaller files, and files
            // without a duration, durationView stays empty.
            holder.durationView.setText("");
            // size is in whole KB, so files under 1024 bytes skip the retriever.
            if (size > 0) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(item.path);
                String timeData = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // release is declared to throw IOException, so it is wrapped. The duration string
                // has already been read by this point.
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (timeData != null) {
                    // Metadata duration is in milliseconds. For example, 3,725,000 ms gives 3725
                    // s, which is 5 s, 62 min, then 2 min and 1 h, shown as "01:02:05". Under an
                    // hour it shows as "mm:ss".
                    long time = Long.parseLong(timeData) / 1000;
                    long seconds = time % 60;
                    time /= 60;
                    long minutes = time % 60;
                    long hours = time / 60;
                    String durationStr;

                    if (hours > 0)
                        durationStr = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    else durationStr = String.format("%02d:%02d", minutes, seconds);
                    holder.durationView.setText(durationStr);
                }
            }
            // The listener keeps this bind's position and holder, which it uses for
            // notifyItemChanged and for the selection icon.
            holder.itemView.setOnClickListener(new VideoItemClickListener(this, item, holder, position));

            holder.itemView.setOnLongClickListener(new VideoItemLongClickListener(this, item, holder));
        } else {
            j item = (j) items.get(position);
            UnifiedNativeAdView adView = ((NativeAdViewHolder) viewHolder).adView;
            ((TextView) adView.getHeadlineView()).setText(item.d());
            ((Button) adView.getCallToActionView()).setText(item.c());
            // The ad is cast to eb to read its icon field, so a j that is not an eb throws here.
            ia icon = ((eb) item).c_4;
            if (icon == null) {
                // INVISIBLE keeps the icon's space in the layout, so ad rows stay the same size.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.b_4);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (item.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(item.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached after its asset views are filled and registered.
            adView.setNativeAd(item);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Walks the shared list and resets each video's flag, skipping ad entries. It does not touch
     * selectedCount or inSelectionMode, and it does not refresh any row.
     */
    public static void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof j) {
                Log.d("", "");
            } else {
                ((VideoItem) items.get(i)).selected = false;
            }
        }

    }


    /**
     * Collects selected videos in list order, skipping ad entries. An empty list gives an empty
     * result.
     */
    public ArrayList<VideoItem> getSelectedItems() {
        ArrayList<VideoItem> selectedItems = new ArrayList<>();
        for (int i = 0; i <= items.size() - 1; i++) {
            if (items.get(i) instanceof j) {
                Log.d("", "");
            } else {
                if (((VideoItem) items.get(i)).selected) {
                    selectedItems.add((VideoItem) items.get(i));
                }
            }
        }
        return selectedItems;

    }
}
