/*
 * Home screen fragment showing a blinking warning image, a privacy text with clickable links, a
 * four-column tab grid from TabAdapter, and a native ad placed into an ads container. Tab taps
 * arrive through openAppByName, which maps the tab name to an index and then either opens
 * UrlActivity with the tab's grid position or opens a Google Play listing. showExitDialog and
 * showRateUsDialog build dimmed dialogs whose buttons hand off to ExitListener, RateUsListener and
 * LaterListener. The rate_click preference decides whether leaving passes through the rate prompt.
 * loadNativeAd is shared by the home view and the exit dialog, and each call starts its own
 * request.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import b.u.Q;

import c.c.b.a.a.i_2;
import c.c.b.a.a.l;
import c.c.b.a.f.a.Nba;
import c.c.b.a.f.a.Uba;
import c.c.b.a.f.a.Y;
import c.c.b.a.f.a.ie;
import c.c.b.a.f.a.nb;
import c.c.b.a.f.a.qba;

import com.evmevex.freevideodownloader.fitdv_downloader.R;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;
import app.videolist.TabAdapter;
import app.download.callback.AdManager;
import app.download.callback.SpacingItemDecoration;
import com.evmevex.freevideodownloader.fitdv_downloader.util.Constants;

public class HomeFragment extends Fragment implements TabAdapter.TabClickHandler {
    /**
     * Assigned in onCreateView and null until the view has been built.
     */
    public TextView privacyView;
    public ImageView warView;

    /**
     * Calls into the interstitial ad, then shows an exit dialog that carries a native ad and one
     * button handled by ExitListener; the return value is false on every path.
     */
    public boolean showExitDialog() {
        // Ad failures are swallowed, so the exit dialog still appears.
        try {
            final i_2 ad = AdManager.getInstance().getInterstitialAd();
            if (ad != null && ad.a()) {
                ad.a.c();
            }
        } catch (Exception ignored) {
        }


        final Dialog rateDialog = new Dialog(getContext(), R.style.GdxTheme);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 150 out of 255 dims the screen behind the dialog with partly transparent black.
        colorDrawable.setAlpha(150);
        rateDialog.getWindow().setBackgroundDrawable(colorDrawable);
        // This layout differs from the rate_us layout used by showRateUsDialog. It must contain
        // btnRateUs and ads_container, or findViewById returns null and the following calls throw.
        rateDialog.setContentView(R.layout.layout_rate_us);
        Button btnRateUs = rateDialog.findViewById(R.id.btnRateUs);

        FrameLayout holder = rateDialog.findViewById(R.id.ads_container);
        // Each opening of the exit dialog starts a fresh native ad request into this dialog's own
        // container.
        loadNativeAd(holder);

        btnRateUs.setOnClickListener(new ExitListener(this, rateDialog));

        rateDialog.show();
        return false;
    }

    /**
     * Registers the loaded-ad, options and event listeners on uba before the loader is built. Each
     * RemoteException is logged and the next step still runs; a loader that failed to build
     * loads nothing.
     */
    public final void loadNativeAd(FrameLayout holder) {
        // Must run while the fragment is attached: getActivity can return null, and getResources
        // throws when the fragment has no host.
        FragmentActivity activity = getActivity();
        // The ad unit id is read from the admob_native string resource.
        String string = getResources().getString(R.string.admob_native);
        Q.a(activity, "context cannot be null");
        Uba uba = Nba.a.c_4.a(activity, string, new ie());
        try {
            uba.a(new nb(new NativeAdLoadedListener(this, holder)));
        } catch (RemoteException e) {
            Q.d("Failed to add google native ad listener", e);
        }
        l options = new l.a_2().a();

        c.c.b.a.a.b.c_2.a_2 optionsBuilder = new c.c.b.a.a.b.c_2.a_2();
        // The built options object is stored in the builder's e field before the builder itself is
        // built.
        optionsBuilder.e = options;

        c.c.b.a.a.b.c_2 nativeAdOptions = optionsBuilder.a();
        try {
            uba.a(new Y(nativeAdOptions));
        } catch (RemoteException e2) {
            Q.d("Failed to specify native ad options", e2);
        }

        try {
            uba.a(new qba(new NativeAdListener(this)));
        } catch (RemoteException e3) {
            Q.d("Failed to set AdListener.", e3);
        }
        c.c.b.a.a.c_2 adLoader = null;
        try {
            adLoader = new c.c.b.a.a.c_2(activity, uba.da());
        } catch (RemoteException e) {
            Q.c("Failed to build AdLoader.", e);
        }
        if (adLoader != null) adLoader.a(new c.c.b.a.a.d_2.a_2().a());

    }

    /**
     * Rate dialog that ExitListener reaches while rate_click is false. Its rate button opens the
     * store and sets the flag through RateUsListener, and its later button finishes the activity
     * through LaterListener.
     */
    public void showRateUsDialog() {
        final Dialog rateDialog = new Dialog(getActivity(), R.style.GdxTheme);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(150);
        rateDialog.getWindow().setBackgroundDrawable(colorDrawable);
        rateDialog.setContentView(R.layout.rate_us);

        Button btnRateUs = rateDialog.findViewById(R.id.btnRateUs);
        Button btnLater = rateDialog.findViewById(R.id.btnLater);

        btnRateUs.setOnClickListener(new RateUsListener(this, rateDialog));
        btnLater.setOnClickListener(new LaterListener(this, rateDialog));

        rateDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home,
                container, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        FrameLayout holder = rootView.findViewById(R.id.ads_container);
        privacyView = rootView.findViewById(R.id.privacy);
        warView = rootView.findViewById(R.id.war);
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        // Alpha runs from 0 to 1 over 200 ms after a 200 ms offset, reversing without end, so the
        // warning image blinks continuously.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(200); //You can manage the blinking time with this parameter
        anim.setStartOffset(200);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        warView.startAnimation(anim);
        // Four tabs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(40);
        recyclerView.addItemDecoration(itemDecoration);

        // Passing this fragment as the handler routes every tab tap to openAppByName.
        TabAdapter tabAdapter = new TabAdapter(getActivity(), Constants.tabIcons, Constants.tabNames, this);
        recyclerView.setAdapter(tabAdapter);

        // The home view requests its own native ad, separate from the one in the exit dialog.
        loadNativeAd(holder);

        return rootView;
    }

    /**
     * Two-step dispatch: the tab name picks an index, then the index picks an action. Indexes 0 to
     * 4 open UrlActivity and pass the grid position argument as the position extra, not this
     * index. Indexes 5 to 10 open a fixed store listing. An unlisted name leaves pos at -1, which
     * matches no case, so the tap does nothing.
     */
    @Override
    public void openAppByName(int position, String appName) {
        int pos = -1;
        // A switch on a String throws NullPointerException if appName is null.
        switch (appName) {
            case "Facebook":
                pos = 0;
                break;
            case "Instagram":
                pos = 1;
                break;
            case "Twitter":
                pos = 2;
                break;
            case "Daily Motion":
                pos = 3;
                break;
            case "Vimeo":
                pos = 4;
                break;
            case "Gallery":
                pos = 5;
                break;
            case "Pencil Sketch":
                pos = 6;
                break;
            case "Status Saver":
                pos = 7;
                break;
            case "Multivarite":
                pos = 8;
                break;
            case "HIDEit":
                pos = 9;
                break;
            case "All Video":
                pos = 10;
                break;
        }
        // Example: "Gallery" sets pos to 5, so the case below opens the photogallery listing
        // whatever the grid position was.
        switch (pos) {
            case 0:
                Intent i = new Intent(getActivity(), UrlActivity.class);
                i.putExtra("position", position);
                startActivity(i);
                break;
            case 1:
                Intent i2 = new Intent(getActivity(), UrlActivity.class);
                i2.putExtra("position", position);
                startActivity(i2);
                break;
            case 2:
                Intent i3 = new Intent(getActivity(), UrlActivity.class);
                i3.putExtra("position", position);
                startActivity(i3);
                break;
            case 3:
                Intent i4 = new Intent(getActivity(), UrlActivity.class);
                i4.putExtra("position", position);
                startActivity(i4);
                break;
            case 4:
                Intent i5 = new Intent(getActivity(), UrlActivity.class);
                i5.putExtra("position", position);
                startActivity(i5);
                break;

            // Cases 5 to 10 leave the app for a store listing instead of opening UrlActivity.
            case 5:
                Intent i6 = new Intent(Intent.ACTION_VIEW);
                i6.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photogallery"));
                startActivity(i6);
                break;
            case 6:
                Intent i7 = new Intent(Intent.ACTION_VIEW);
                i7.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.sketcheffect"));
                startActivity(i7);
                break;
            case 7:
                Intent i8 = new Intent(Intent.ACTION_VIEW);
                i8.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.statussaver"));
                startActivity(i8);
                break;
            case 8:
                Intent i9 = new Intent(Intent.ACTION_VIEW);
                i9.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.colorsplash"));
                startActivity(i9);
                break;
            case 9:
                Intent i10 = new Intent(Intent.ACTION_VIEW);
                i10.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photovault"));
                startActivity(i10);
                break;
            case 10:
                Intent i11 = new Intent(Intent.ACTION_VIEW);
                i11.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.videodownloader"));
                startActivity(i11);
                break;
        }
    }
}
