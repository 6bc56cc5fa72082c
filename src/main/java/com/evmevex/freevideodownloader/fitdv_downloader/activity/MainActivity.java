/*
 * Hosts the main screen: a navigation drawer, a bottom bar that switches between a home fragment
 * and a list of saved files, and a bar of select-all, share and delete buttons for that list.
 * onCreate finds the views and sets up the drawer. It then asks for storage permissions, showing
 * home at once if both are held or else after the request returns, registers a local broadcast
 * receiver and calls initAds. Opening the finished tab lists the app folder into items, computes
 * pageCount and calls loadNativeAds, while insertNativeAds splices the entries of nativeAds into
 * items. Selection state sits in static fields of VideoAdapter and FinishFragment.adapter, and
 * DeleteFilesTask deletes the selected files off the UI thread and rebuilds the list.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.u.Q;

import c.c.b.a.a.b.j;
import c.c.b.a.a.i_2;
import c.c.b.a.a.l;
import c.c.b.a.f.a.Nba;
import c.c.b.a.f.a.Uba;
import c.c.b.a.f.a.Y;
import c.c.b.a.f.a.ie;
import c.c.b.a.f.a.nb;
import c.c.b.a.f.a.qba;
import app.download.callback.AdManager;
import app.download.callback.MainNativeAdHandler;
import app.download.callback.MainNativeAdListener;
import app.download.callback.DialogConfirmClickListener;
import app.download.callback.DialogDismissClickListener;
import app.download.callback.NativeAdLoadedListener;
import app.download.callback.DownloadCompleteReceiver;
import app.download.callback.TaskFileDateDescComparator;
import app.download.callback.FileDateDescComparator;
import app.download.callback.NavigationIconRunnable;
import app.download.callback.ProgressLoopRunnable;
import c.d.a.a.ui.FinishFragment;
import c.d.a.a.ui.HomeFragment;
import app.model.VideoItem;
import app.videolist.VideoAdapter;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evmevex.freevideodownloader.fitdv_downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class MainActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Select-all toggle state: true means the next select_all click clears every mark rather than
     * setting it.
     */
    public boolean allSelected;
    /**
     * Set in onCreate to the newest instance, so it keeps pointing at that activity after it is
     * destroyed.
     */
    public static MainActivity activeInstance;
    /**
     * Static so other classes can show or hide the selection toolbar. It is assigned in onCreate,
     * so it is null before the first activity is created.
     */
    public static LinearLayout modifyListLayout;
    public static Toolbar toolbar;
    /**
     * Number of five-file pages from the last loadFiles, rounded up. loadNativeAds passes it as
     * the second argument of its loader call.
     */
    public static int pageCount;
    public int currentIndex = 0;
    public BroadcastReceiver progressReceiver = new DownloadCompleteReceiver(this);
    /**
     * Mixed list backing FinishFragment.adapter. It holds VideoItem entries built from files plus
     * entries from nativeAds, so every reader must check the type before casting.
     */
    public List<Object> items = new ArrayList<>();
    public BottomNavigationView bottomNav;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    public Handler handler = new Handler();
    public ImageView selectAllButton, shareButton, deleteButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Last listing of the app folder. DeleteFilesTask walks it, so it must be non-null before a
     * delete runs.
     */
    public File[] fileList;
    public c.c.b.a.a.c_2 adLoader;
    public List<j> nativeAds = new ArrayList<>();

    /**
     * Inserts the entries at indices 0, 6, 12 and so on. Each insert shifts later entries, so in
     * the final list every inserted entry is followed by five others. For example, with 20 videos
     * and 3 entries, they land at 0, 6 and 12. The list must already hold at least index entries
     * at each step, or add throws IndexOutOfBoundsException.
     */
    public static void insertNativeAds(MainActivity activity) {
        if (activity.nativeAds.size() > 0) {
            int index = 0;
            for (j ad : activity.nativeAds) {
                activity.items.add(index, ad);
                index += 6;
            }
            FinishFragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * nativeAds is cleared before any new load so that stale entries are not inserted again. Each
     * builder step that throws RemoteException is logged and the build continues. If the final
     * build fails, adLoader becomes null and no load is started.
     */
    public final void loadNativeAds() {
        nativeAds.clear();
        String adUnitId = getString(R.string.admob_native);
        Q.a(this, "context cannot be null");
        Uba builder = Nba.a.c_4.a(this, adUnitId, new ie());
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            builder.a(new nb(loadedListener));
        } catch (RemoteException e) {
            Q.d("Failed to add google native ad listener", e);
        }
        MainNativeAdListener failedListener = new MainNativeAdListener(this);
        try {
            builder.a(new qba(failedListener));
        } catch (RemoteException e) {
            Q.d("Failed to set AdListener.", e);
        }
        c.c.b.a.a.c_2 loader;
        try {
            loader = new c.c.b.a.a.c_2(this, builder.da());
        } catch (RemoteException e) {
            Q.c("Failed to build AdLoader.", e);
            loader = null;
        }
        this.adLoader = loader;
        if (adLoader != null) adLoader.a(new c.c.b.a.a.d_2.a_2().a(), pageCount);
    }

    /**
     * Uses toolbar, drawerLayout, navigationView and modifyListLayout, so onCreate must find those
     * views before calling this.
     */
    public void setupDrawer() {
        // The runnable runs after the toolbar is attached and laid out, not during this call.
        toolbar.post(new NavigationIconRunnable(this));
        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                R.string.drawer_open,
                R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        setSupportActionBar(toolbar);
        // syncState runs after the toggle is registered as a drawer listener, so its indicator
        // matches whether the drawer is open.
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(getResources().getString(R.string.status_saver));
        // A null tint list keeps each menu icon in its own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        modifyListLayout.setVisibility(View.GONE);

    }

    /**
     * Differs from loadNativeAds in several ways. It uses the application context, adds an options
     * object built from the default video options, starts the load with one argument, and keeps no
     * reference to the loader.
     */
    public void loadBannerAd(FrameLayout adsContainer) {
        Context context = getApplicationContext();
        String adUnitId = getString(R.string.admob_native);
        Q.a(context, "context cannot be null");
        Uba builder = Nba.a.c_4.a(context, adUnitId, new ie());
        MainNativeAdHandler bannerListener = new MainNativeAdHandler(this, adsContainer);
        try {
            builder.a(new nb(bannerListener));
        } catch (RemoteException e) {
            Q.d("Failed to add google native ad listener", e);
        }

        l videoOptions = new l.a_2().a();
        c.c.b.a.a.b.c_2.a_2 optionsBuilder = new c.c.b.a.a.b.c_2.a_2();
        optionsBuilder.e = videoOptions;
        c.c.b.a.a.b.c_2 adOptions = optionsBuilder.a();
        try {
            builder.a(new Y(adOptions));
        } catch (RemoteException e) {
            Q.d("Failed to specify native ad options", e);
        }

        MainNativeAdListener adListener = new MainNativeAdListener(this);
        try {
            builder.a(new qba(adListener));
        } catch (RemoteException e) {
            Q.d("Failed to set AdListener.", e);
        }
        c.c.b.a.a.c_2 loader;
        try {
            loader = new c.c.b.a.a.c_2(context, builder.da());
        } catch (RemoteException e) {
            Q.c("Failed to build AdLoader.", e);
            loader = null;
        }
        if (loader != null) loader.a(new c.c.b.a.a.d_2.a_2().a());
    }

    /**
     * A null fragment is ignored. The transaction is committed asynchronously, and commit throws
     * IllegalStateException if the activity has already saved its state.
     */
    public final void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, null);
            transaction.commit();
        }
    }

    /** The fragments this activity shows: those Glide adds to follow its lifecycle are left out. */
    private List<Fragment> shownFragments() {
        // The fragment manager's list is copied so that removeIf changes only the copy.
        List<Fragment> list = new ArrayList<>(getSupportFragmentManager().getFragments());
        list.removeIf(fragment -> fragment instanceof SupportRequestManagerFragment);
        return list;
    }

    /**
     * In selection mode, Back only leaves that mode. Otherwise each shown HomeFragment is asked to
     * show its exit dialog, and super is never called. So on the finished tab, Back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (VideoAdapter.inSelectionMode) {
            VideoAdapter.inSelectionMode = false;
            modifyListLayout.setVisibility(View.GONE);
            // The adapter is redrawn after the selection is cleared so that no check marks stay
            // visible.
            VideoAdapter.clearSelection();
            FinishFragment.adapter.notifyDataSetChanged();
        } else {
            List<Fragment> list = shownFragments();
            for (Fragment fragment : list) {
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).showExitDialog();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_all:
                // If every entry is already selected, the flag is forced to true so this click
                // deselects. For example, with 4 items and 4 selected, the else branch runs and
                // clears all four.
                if (FinishFragment.adapter.getSelectedItems().size() == this.items.size()) {
                    allSelected = true;
                }
                if (!allSelected) {
                    allSelected = true;
                    for (int i = 0; i < this.items.size(); i++) {
                        // Entries of type j have no selected flag and are skipped. Only VideoItem
                        // entries are cast.
                        if (this.items.get(i) instanceof j) {
                            Log.d("", "");
                        } else {
                            ((VideoItem) this.items.get(i)).selected = true;
                        }
                    }

                    allSelected = true;
                    // The count is read back from the adapter instead of items.size(), because
                    // entries of type j were skipped.
                    VideoAdapter.selectedCount = FinishFragment.adapter.getSelectedItems().size();
                } else {
                    for (int i2 = 0; i2 < this.items.size(); i2++) {
                        if (this.items.get(i2) instanceof j) {
                            Log.d("", "");
                        } else {
                            ((VideoItem) this.items.get(i2)).selected = false;
                        }
                    }

                    allSelected = false;
                    VideoAdapter.selectedCount = 0;
                }
                FinishFragment.adapter.notifyDataSetChanged();
                // If nothing ends up selected, such as a list holding only j entries, selection
                // mode is closed as Back would do.
                if (FinishFragment.adapter.getSelectedItems().size() == 0) {
                    VideoAdapter.inSelectionMode = false;
                    modifyListLayout.setVisibility(View.GONE);
                    VideoAdapter.clearSelection();
                    return;
                }
                return;
            case R.id.share:
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (int i3 = 0; i3 < FinishFragment.adapter.getSelectedItems().size(); i3++) {
                    File file = new File(((VideoItem) FinishFragment.adapter.getSelectedItems().get(i3)).path);
                    // The authority, package name plus ".fileprovider", must match a provider
                    // declared for the app, or getUriForFile throws IllegalArgumentException.
                    arrayList.add(FileProvider.getUriForFile(this, getApplication().getPackageName() + ".fileprovider", file));
                }
                if (arrayList.size() > 0) {
                    ShareCompat.IntentBuilder shareBuilder;
                    Intent intent;
                    // Two or more URIs go in one SEND_MULTIPLE intent as a parcelable list. A
                    // single URI is set as the stream of a plain send intent.
                    if (arrayList.size() > 1) {
                        shareBuilder = ShareCompat.IntentBuilder.from(this);
                        intent = shareBuilder.getIntent().putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList).setType("image/*")
                                .setAction("android.intent.action.SEND_MULTIPLE");
                    } else {
                        shareBuilder = ShareCompat.IntentBuilder.from(this);
                        shareBuilder.setType("image/*");
                        Uri uri = arrayList.get(0);
                        shareBuilder.setStream(uri);
                        intent = shareBuilder.getIntent();
                    }
                    // The read grant lets the receiving app open the content URIs. onBackPressed
                    // then leaves selection mode while it is on.
                    this.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    onBackPressed();
                    return;
                }
                // Reached only when no item is selected, since every selected item adds one URI.
                Toast.makeText(getApplicationContext(), "Please Select Item", Toast.LENGTH_SHORT).show();
                return;
            case R.id.delete:
                showDeleteDialog();
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigation);
        selectAllButton = findViewById(R.id.select_all);
        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);
        bottomNav = findViewById(R.id.bottom_nav_view);
        modifyListLayout = findViewById(R.id.modify_list_tool);
        getIntent().getStringExtra("homeItemClick");
        // Published before the permission check, because onRequestPermissionsResult uses
        // activeInstance for its toast.
        activeInstance = this;
        allSelected = false;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupDrawer();
        // If either permission is missing, both are requested with code 101 and showHome waits for
        // the result. Otherwise home is shown at once.
        if ((ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                    101);
        } else {
            showHome();
        }
        selectAllButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("progress_update");
        // Registered on the local broadcast manager, so only broadcasts sent inside this app with
        // the "progress_update" action arrive. onDestroy removes it.
        lbm.registerReceiver(progressReceiver, intentFilter);
        initAds();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 matches the request made in onCreate, so showHome runs once that request
        // returns. grantResults is not read.
        if (requestCode == 101) {
            showHome();
        } else {
            Toast.makeText(activeInstance, "Permission Granted", Toast.LENGTH_SHORT).show();
        }
    }

    public void initAds() {
        // Any exception, including a null from getInstance, is swallowed, so a failure here never
        // stops onCreate.
        try {
            i_2 ad = AdManager.getInstance().getInterstitialAd();
            if (ad != null && ad.a()) {
                ad.a.c();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Static accessors that take the activity as an argument and read or write its instance
     * fields.
     */
    public static int setCurrentIndex(MainActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static c.c.b.a.a.c_2 getAdLoader(MainActivity activity) {
        return activity.adLoader;
    }

    public static List getNativeAds(MainActivity activity) {
        return activity.nativeAds;
    }

    public static int getCurrentIndex(MainActivity activity) {
        return activity.currentIndex;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    public static List getItems(MainActivity activity) {
        return activity.items;
    }

    public static void reloadNativeAds(MainActivity activity) {
        activity.loadNativeAds();
    }

    /**
     * Attaches the bottom bar listener only here, so tab presses do nothing until home is first
     * shown.
     */
    public void showHome() {
        replaceFragment(new HomeFragment());
        toolbar.setTitle("Video Downloader");
        bottomNav.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The switch cases loop over the shown fragments. With no fragment shown, neither tab
        // replaces anything.
        List<Fragment> list = shownFragments();
        switch (itemId) {
            case R.id.menu_finished:
                toolbar.setTitle("Download File");
                VideoAdapter.inSelectionMode = false;
                modifyListLayout.setVisibility(View.GONE);
                // The replacement and loads run once for each shown fragment that is not a
                // FinishFragment. If a FinishFragment is already shown, the loop only logs.
                for (Fragment fragment : list) {
                    if (fragment instanceof FinishFragment) {
                        Log.d("fragment", "FinishFragment");
                    } else {
                        this.replaceFragment(new FinishFragment());
                        loadFiles();
                        loadNativeAds();
                    }
                }
                return true;
            case R.id.menu_home:
                toolbar.setTitle("Video Downloader");
                VideoAdapter.inSelectionMode = false;
                modifyListLayout.setVisibility(View.GONE);
                for (Fragment fragment : list) {
                    if (fragment instanceof HomeFragment) {
                        Log.d("fragment", "HomeFragment");
                    } else {
                        this.replaceFragment(new HomeFragment());
                    }
                }
                // Returning true marks the item as selected, while the default false leaves the
                // selection unchanged.
                return true;
            case R.id.nav_rate:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                try {
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // web page for the same package is opened instead.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException err) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            case R.id.nav_share:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Check out Video Downloader App at:\n https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showDeleteDialog() {
        // The black background has alpha 150 out of 255, so about 59 percent opaque, which dims
        // the screen behind the dialog.
        Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(150);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.delete_dialog);
        loadBannerAd(dialog.findViewById(R.id.ads_container));
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        // Both listeners get the activity and this dialog.
        dialog.findViewById(R.id.btn_delete).setOnClickListener(new DialogConfirmClickListener(this, dialog));
        btn_cancel.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    public void loadFiles() {
        // Reads a folder named after the app_name string at the root of external storage.
        // listFiles returns null if the folder is missing or unreadable, and then items and
        // pageCount are left as they were.
        File directory = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
        fileList = directory.listFiles();
        if (fileList != null && fileList.length > 1) {
            Arrays.sort(fileList, new FileDateDescComparator(this));
        }

        if (fileList != null) {
            // pageCount works out to the file count divided by 5, rounded up, via the float's
            // decimal string. With 12 files, 2.4 has fraction "4", so the result is 2 + 1 = 3.
            // With 10 files, 2.0 has fraction "0", so the result is 10 / 5 = 2. With no files, it
            // is 0.
            float f = ((float) fileList.length) / 5.0f;
            String f_str = String.valueOf(f);
            String dec_str = f_str.substring(f_str.lastIndexOf(".") + 1);
            pageCount = 0;
            if (Integer.parseInt(dec_str) > 0) {
                pageCount = Integer.parseInt(f_str.substring(0, f_str.lastIndexOf("."))) + 1;
            } else {
                pageCount = fileList.length / 5;
            }

            // items is cleared only after a successful listing, so a failed listing keeps the old
            // entries.
            this.items.clear();
            File[] files = fileList;
            for (File file : files) {
                VideoItem videoSet = new VideoItem(file.getAbsolutePath(), file.getName());
                items.add(videoSet);
            }
        }
    }

    public List<Object> getItemList() {
        return this.items;
    }

    /**
     * Inner class so it can read fileList and items of its activity. The progress dialog is shown
     * on the UI thread before the work and dismissed after it.
     */
    public class DeleteFilesTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;
        public MainActivity mainActivity = MainActivity.this;

        // The receiver argument is not used.
        public DeleteFilesTask(DownloadCompleteReceiver receiver) {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setTitle("Please wait...");
            progressDialog.setMessage("It takes a while, depending on file size");
            // Not cancelable, so the user cannot close it while files are being deleted.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            Iterator<VideoItem> iterator = FinishFragment.adapter.getSelectedItems().iterator();
            int size = FinishFragment.adapter.getSelectedItems().size();
            // The loop ends when the iterator runs out. Each selected item starts one more thread
            // with ProgressLoopRunnable, and the bar is set to 10.
            for (int num = 0; num <= size && iterator.hasNext(); num++) {
                VideoItem model = iterator.next();
                File file = new File(model.path);
                new Thread(new ProgressLoopRunnable(this)).start();
                this.progressDialog.setProgress(10);
                // Only the file in fileList with the selected item's exact name is deleted, so
                // "myclip.mp4" stays when "clip.mp4" goes. fileList must be non-null, so loadFiles
                // must have found the folder beforehand.
                for (File filter : fileList) {
                    if (filter.getName().equals(model.name)) {
                        filter.delete();
                    }
                }
                // The return values of both deletes are ignored, so a file that cannot be deleted
                // stays on disk and shows up again in the rebuilt list.
                file.delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

            // Listed again so that the deleted files no longer appear.
            fileList = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name)).listFiles();
            // This rebuild is replaced by the loadFiles call below. That call clears
            // items again, sorts newest first, and recomputes pageCount, and reloadNativeAds then
            // uses the new count.
            getItems(MainActivity.this).clear();

            if (fileList != null && fileList.length > 1) {
                Arrays.sort(fileList, new TaskFileDateDescComparator(this));
            }

            if (fileList != null) {
                for (File file : fileList) {
                    VideoItem videoSet = new VideoItem(file.getAbsolutePath(), file.getName());
                    getItems(MainActivity.this).add(videoSet);
                }
            }

            loadFiles();
            // Runs after loadFiles, so the new load uses the updated pageCount.
            MainActivity.reloadNativeAds(MainActivity.this);
            FinishFragment.adapter.setItems(getItemList());
            FinishFragment.adapter.notifyDataSetChanged();
            // Leaves selection mode and hides the selection toolbar once the list has been
            // rebuilt.
            onBackPressed();
        }
    }

}
