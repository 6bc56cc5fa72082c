/*
 * Screen where the user enters a video link for the site picked by the position extra, which
 * indexes SiteData for the icon and title and also selects the help dialog layout. onCreate loads
 * a native ad into the ads container, sometimes shows an interstitial, builds or reuses a shared
 * REST client and hands the three buttons to listener classes that hold this activity. Each site
 * has its own request path. Responses go to callback classes, and handleInfo passes an
 * InfoResponse to startDailyMotionDownload. Downloads run in DMDownloadService or
 * BackgroundNotificationService, which get their input through Intent extras.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import b.u.Q;

import c.c.b.a.a.b.c_2;
import c.c.b.a.a.i_2;
import c.c.b.a.a.l;
import c.c.b.a.f.a.Nba;
import c.c.b.a.f.a.Tba;
import c.c.b.a.f.a.Uba;
import c.c.b.a.f.a.Y;
import c.c.b.a.f.a.ie;
import c.c.b.a.f.a.nb;
import c.c.b.a.f.a.qba;
import app.download.callback.UrlNativeAdHandler;
import app.download.callback.UrlNativeAdListener;
import c.e.a.c.j;
import c.e.a.d.g;
import c.e.b.C;
import c.e.b.G;
import c.e.b.f.p;
import c.e.b.m;
import c.e.b.s;
import c.e.b.t;
import c.e.b.v;
import c.e.b.x;

import com.evmevex.freevideodownloader.fitdv_downloader.R;
import c.d.a.a.api.Format;
import c.d.a.a.api.InfoResponse;
import c.d.a.a.api.InfoService;
import app.download.callback.AdManager;
import app.download.callback.ClipboardPasteListener;
import app.download.callback.DownloadClickListener;
import app.download.callback.IdPostRequest;
import app.download.callback.InstagramUrlCallback;
import app.download.callback.LogErrorListener;
import app.download.callback.SubmitUrlClickListener;
import app.download.callback.ToastErrorListener;
import app.download.callback.VideoInfoResponseCallback;
import app.download.callback.VideoListResponseListener;
import app.download.callback.VimeoUrlCallback;
import com.evmevex.freevideodownloader.fitdv_downloader.service.BackgroundNotificationService;
import com.evmevex.freevideodownloader.fitdv_downloader.service.DMDownloadService;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;
import com.evmevex.freevideodownloader.fitdv_downloader.utils.SiteData;

import f.H;
import f.M;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

public class UrlActivity extends AppCompatActivity {


    /**
     * Static, so it holds the search box of the most recently created UrlActivity and keeps
     * pointing at it after that activity is gone.
     */
    public static EditText searchBrowser;
    public TextView pasteLinkButton, downloadButton,getLinksButton;
    public Toolbar toolbar;
    public ImageView appIcon;

    /**
     * Site index from the launching Intent, 0 when absent; it must be a valid index into
     * SiteData.icons and SiteData.titles, and values 0 to 4 each choose a help dialog layout.
     */
    public int position;

    /**
     * Set in onCreate, and requestInfo reads it, so a lookup must not start before onCreate has
     * run.
     */
    public InfoService infoService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        toolbar = findViewById(R.id.toolbar);
        pasteLinkButton = findViewById(R.id.paste_link_btn);
        downloadButton = findViewById(R.id.download_btn);
        getLinksButton= findViewById(R.id.get_links);
        searchBrowser = findViewById(R.id.etSearchBrowser);
        appIcon = findViewById(R.id.app_icon);
        FrameLayout frameLayout = findViewById(R.id.ads_container);

        // Build and load the native ad shown in the ads container
        String adUnitId = getString(R.string.admob_native);
        Q.a(this, "context cannot be null");
        Uba adLoaderBuilder = Nba.a.c_4.a(this, adUnitId, new ie());
        UrlNativeAdHandler nativeAdListener = new UrlNativeAdHandler(this, frameLayout);
        // Each ad setup step below only logs a failure and carries on, so the loader is built
        // without the missing piece; a loader that failed to build loads nothing.
        try {
            adLoaderBuilder.a(new nb(nativeAdListener));
        } catch (RemoteException e) {
            Q.d("Failed to add google native ad listener", e);
        }
        // Default video options are placed on the native options builder before it is built, so
        // they become part of the options handed to the loader.
        l videoOptions = new l.a_2().a();
        c_2.a_2 optionsBuilder = new c_2.a_2();
        optionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = optionsBuilder.a();
        try {
            adLoaderBuilder.a(new Y(nativeAdOptions));
        } catch (RemoteException e) {
            Q.d("Failed to specify native ad options", e);
        }
        UrlNativeAdListener adListener = new UrlNativeAdListener(this);
        try {
            adLoaderBuilder.a(new qba(adListener));
        } catch (RemoteException e) {
            Q.d("Failed to set AdListener.", e);
        }
        c.c.b.a.a.c_2 adLoader;
        try {
            Tba adLoaderBinder = adLoaderBuilder.da();
            adLoader = new c.c.b.a.a.c_2(this, adLoaderBinder);
        } catch (RemoteException e) {
            Q.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new c.c.b.a.a.d_2.a_2().a());

        // nextInt(3) yields 0, 1 or 2, so the interstitial is attempted on about one opening in
        // three.
        if(new Random().nextInt(3)==1)
            showInterstitialAd();

        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
        // Integer.valueOf boxes the drawable resource id, so Glide loads it as an app resource.
        Glide.with(getApplicationContext()).load(Integer.valueOf(SiteData.icons[position])).into(appIcon);
        toolbar.setTitle(SiteData.titles[position]);

        // Build the Retrofit client once and cache it
        if (Q.k == null) {
            H platform = H.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            f.Q.a("https://media-api.example", "baseUrl == null");
            d.z baseUrl = d.z.b("https://media-api.example");
            f.Q.a(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // The last path segment is empty only when the base URL ends in a slash, so a base
            // without the trailing slash throws here before anything is stored.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            f.a.a.a_2 gsonFactory = new f.a.a.a_2(gson);
            f.Q.a(gsonFactory, "factory == null");
            converterFactories.add(gsonFactory);
            d.E client = new d.E();
            Executor callbackExecutor = platform.a();
            List adapterFactories = new ArrayList<>(callAdapterFactories);
            adapterFactories.addAll(platform.a(callbackExecutor));
            // Capacity allows for the entry added first, the added converter factories and
            // platform.c() more; both lists are wrapped unmodifiable, so they cannot change after
            // the client is built.
            int capacity = platform.c() + converterFactories.size() + 1;
            List allConverters = new ArrayList<>(capacity);
            allConverters.add(new f.a_2());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platform.b());
            Q.k = new M(client, baseUrl, Collections.unmodifiableList(allConverters),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
        }

        // Runs on every onCreate, while the client above is built only on the first one.
        infoService = Q.k.a(InfoService.class);

        getLinksButton.setOnClickListener(new DownloadClickListener(this));

        pasteLinkButton.setOnClickListener(new ClipboardPasteListener(this));

        downloadButton.setOnClickListener(new SubmitUrlClickListener(this));

    }

    /**
     * The interstitial is shown only when AdManager holds one and its a() check returns true; any
     * exception is caught and ignored, so onCreate carries on.
     */
    public void showInterstitialAd() {
        try {
            i_2 fbInterstitial = AdManager.getInstance().getInterstitialAd();
            if (fbInterstitial != null && fbInterstitial.a()) {
                fbInterstitial.a.c();
            }
        }
        catch (Exception e)
        {}
    }


    /**
     * Takes the activity explicitly and reads its infoService; the asynchronous result goes to
     * VideoInfoResponseCallback with the same activity.
     */
    public static void requestInfo(final UrlActivity urlActivity, String url) {
        InfoService infoService = urlActivity.infoService;
        infoService.fetchInfo(url).a(new VideoInfoResponseCallback(urlActivity));
    }

    /**
     * Uses the first format whose id contains "hls-480-0"; a null response is ignored, and a
     * response without such a format is reported.
     */
    public final void startDailyMotionDownload(final InfoResponse infoResponse) {
        if(infoResponse == null)
        return;

        // Only the response itself is null-checked; getInfo() and getFormats() must return
        // non-null values here.
        List<Format> formats = infoResponse.getInfo().getFormats();
        Format selected = null;

        Iterator<Format> iterator = formats.iterator();
        // The loop stops at the first match, so if two ids contain hls-480-0, such as hls-480-0
        // and hls-480-0-b, the one earlier in the list is used.
        while(iterator.hasNext()) {
            Format format = iterator.next();
            if(format.getFormatId().contains("hls-480-0")) {
                selected = format;
                break;
            }
        }
        if (selected == null) {
            Toast.makeText(getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        infoResponse.getInfo().getTitle();

        // The title is the fixed prefix plus 12 digits: two each for year, month, day, hour,
        // minute and second.
        String title = "dailyMotion_" + new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        // The folder is named after app_name and sits directly under external storage; mkdir
        // creates only that last level.
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
        if(!folder.exists())
            folder.mkdir();

        Intent intent = new Intent(getApplicationContext(), DMDownloadService.class);
        Toast.makeText(getApplicationContext(), "Download Started. Please Check Your Notification", Toast.LENGTH_SHORT).show();
        intent.putExtra("URL", selected.getUrl());
        intent.putExtra("TITLE", title);
        // PATH carries a trailing separator after the folder path.
        intent.putExtra("PATH", folder.getAbsolutePath() + File.separator);
        // From API level 26 (O) a service started from the app must be started with
        // startForegroundService; earlier levels use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Static bridge to the instance method; a null response is ignored there.
     */
    public static void handleInfo(UrlActivity urlActivity, InfoResponse infoResponse) {
        urlActivity.startDailyMotionDownload(infoResponse);
    }

    /**
     * Appends /config to the player URL and queues a GET on the queue returned by Q.e; the JSON
     * reply goes to VimeoUrlCallback and errors go to ToastErrorListener.
     */
    public static void loadConfig(UrlActivity urlActivity, String playerUrl) {
        Q.e(urlActivity.getApplicationContext()).add(new JsonObjectRequest(Request.Method.GET, playerUrl + "/config", null,
                new VimeoUrlCallback(urlActivity), new ToastErrorListener(urlActivity)));
    }

    public void requestTwitterDownload(String url) {
        // The stored urlsize value is reset to 0 before each new request.
        PrefUtils.putInt(getApplicationContext(), "urlsize", 0);
        // The tweet id is the last path segment with any query string removed: a link ending in
        // status/12345?s=20 gives the segment 12345?s=20, which contains a question mark, so the
        // id is 12345; a link ending in status/12345 gives 12345 directly.
        String[] split = url.split("/");
        String tweetId;
        if (split[split.length - 1].contains("?")) {
            tweetId = split[split.length - 1].split("\\?")[0];
        } else {
            tweetId = split[split.length - 1];
        }
        if (tweetId != null) {
            // The id is sent as a POST; the reply goes to VideoListResponseListener and errors go
            // to LogErrorListener.
            Q.e(this.getApplicationContext()).add(new IdPostRequest(this, Request.Method.POST, "https://clip-fetch.example/v1/fetch.php", new VideoListResponseListener(this) , new LogErrorListener(this), tweetId));
        }
    }



    public void resolveUrl(String url) {
        // GET request whose response body is parsed as a string
        C requestBuilder = (C) m.a(this.getApplicationContext());
        requestBuilder.d = "GET";
        // A value starting with a slash is treated as a local path and turned into a file URI, so
        // /sdcard/a.html becomes file:/sdcard/a.html; null, empty and other values are used
        // unchanged.
        requestBuilder.e = !TextUtils.isEmpty(url) && url.startsWith("/") ? new File(url).toURI().toString() : url;
        g parser = new g();
        Uri uri = requestBuilder.a();
        j request;
        // With a null URI no request is built, and the transform is failed below with Invalid URI.
        if (uri != null) {
            request = requestBuilder.a(uri);
            Type type = parser.a();
            // Each entry in requestBuilder.a.i receives the shared instance, the request and the
            // parser's type before the request is sent.
            for (Object loader : requestBuilder.a.i) {
                m ion = requestBuilder.a;
                ((p) loader).a(ion, request, type);
            }
        } else {
            request = null;
        }
        x transform = new x(requestBuilder, null, parser);
        if (uri == null) {
            transform.b(new Exception("Invalid URI"), null);
        } else {
            transform.i = request;
            // The URI is computed again and the request rebuilt from it; the rebuilt request
            // replaces the first one in transform.i.
            Uri requestUri = requestBuilder.a();
            if (requestUri == null) {
                transform.b(new Exception("Invalid URI"), null);
            } else {
                j finalRequest = requestBuilder.a(requestUri);
                transform.i = finalRequest;
                // The G wrapper is attached only when i is set and at least one of w, u, t or v is
                // set.
                if (requestBuilder.i != null && (requestBuilder.w != null || requestBuilder.u != null
                        || requestBuilder.t != null || requestBuilder.v != null)) {
                    finalRequest.a(new G(requestBuilder.i, new s(requestBuilder, transform)));
                }
                c.e.a.b.m future = new c.e.a.b.m<>();
                new t(requestBuilder, finalRequest, future).run();
                future.a(new v(requestBuilder, transform, finalRequest));
            }
        }
        // InstagramUrlCallback is attached in both branches, after the request has started or
        // after the Invalid URI failure has been recorded.
        transform.a_7(new InstagramUrlCallback(this));
    }


    /**
     * Only URLs containing ".mp4" start a download; anything else is dropped without a message. name
     * becomes the file name.
     */
    public static void startDownloadService(Context context, String videoUrl, String name) {
        if (videoUrl.contains(".mp4")) {
            Intent intent = new Intent(context, BackgroundNotificationService.class);
            Toast.makeText(context, "Download Started. Please Check Your Notification", Toast.LENGTH_SHORT).show();
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("name", name);
            context.startService(intent);
        }
    }

    /**
     * Home, the toolbar's up arrow, acts like back; true is returned for every item, so no
     * selection is passed on.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void showGetLinkDialog()
    {
        // The GdxTheme style and a black background at alpha 150 out of 255, about 59 percent
        // opaque, give a dimmed overlay.
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(150);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
       // Positions 0 to 4 each choose a site's help layout; any other position shows the dialog
       // with no content set.
       if(position==0)
            dialog.setContentView(R.layout.getlink_dialog);
        else if(position==1)
            dialog.setContentView(R.layout.getlink_instagram);
        else if(position==2)
            dialog.setContentView(R.layout.getlink_twitter);
        else if(position==3)
            dialog.setContentView(R.layout.getlink_daily);
        else if(position==4)
            dialog.setContentView(R.layout.getlink_vimeo);

        dialog.show();
    }

}
