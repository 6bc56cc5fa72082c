/*
 * Checks MainActivity's home tab: the storage permission request, the eleven-tab grid and its ad,
 * and the drawer's rate and share entries. It also checks where tabs lead and the exit dialog,
 * whose result depends on the stored "rate_click" flag. Tests that need the home tab at once use
 * startMain. The first test builds the activity without permissions so it can see the request.
 */
package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeTest extends AppTestBase {
    /**
     * Web store link prefix; the drawer's rate entry uses a market: link instead.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void asksForStorageThenShowsElevenTabsAndAnAd() {
        // Built without granted permissions, so the activity must ask before it shows the grid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        // Granting both permissions under the same request code lets the grid and its ad appear.
        main.onRequestPermissionsResult(101, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // Eleven rows, one per entry of Constants.tabNames, from Facebook to All Video.
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals("Facebook", ((TextView) row(grid, 0).findViewById(R.id._name)).getText());
        assertEquals("All Video", ((TextView) row(grid, 10).findViewById(R.id._name)).getText());
        assertEquals("Video Downloader", MainActivity.toolbar.getTitle());
        ViewGroup ad = main.findViewById(R.id.ads_container);
        assertEquals(1, ad.getChildCount());
    }

    /** Lets the drawer's slide run its course (nothing draws here), then tells whether it shows. */
    private static boolean settledVisible(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        return drawer.isDrawerVisible(Gravity.START);
    }

    @Test
    public void drawerOpensFromTheToolbarAndRatesAndSharesTheApp() {
        MainActivity main = startMain();
        // The toolbar's navigation button is reached as its ImageButton child, not by id.
        for (int i = 0; i < MainActivity.toolbar.getChildCount(); i++) {
            if (MainActivity.toolbar.getChildAt(i) instanceof ImageButton) {
                MainActivity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settledVisible(main.drawerLayout));
        // Choosing rate closes the drawer and opens the store through a market: link for this
        // package.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_rate));
        assertFalse(settledVisible(main.drawerLayout));
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(main).getDataString());
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_share));
        Intent share = nextStarted(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends text that ends with the web store link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + app.getPackageName()));
    }

    @Test
    public void siteTabOpensItsScreenAndOtherTabsTheStore() {
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.recycler);
        // Position 3 passes "position" 3 to UrlActivity, which takes its title from that index:
        // Daily Motion.
        row(grid, 3).findViewById(R.id.icon_img).performClick();
        Intent site = nextStarted(main);
        assertEquals(UrlActivity.class.getName(), site.getComponent().getClassName());
        assertEquals(3, site.getIntExtra("position", -1));
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class, site).setup().get();
        assertEquals("Daily Motion", screen.toolbar.getTitle());
        // Position 5, Gallery, is not a site tab, so it opens another app's store page instead.
        row(grid, 5).findViewById(R.id.icon_img).performClick();
        assertEquals(STORE + "com.example.photogallery", nextStarted(main).getDataString());
    }

    private Dialog exitDialog(MainActivity main) {
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every exit dialog carries one ad view in its ads_container.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.ads_container)).getChildCount());
        return dialog;
    }

    @Test
    public void exitLeavesAtOnceOnceRated() {
        // With the flag set, Rate Us in the exit dialog finishes the activity directly.
        PrefUtils.putBoolean(app, "rate_click", true);
        MainActivity main = startMain();
        exitDialog(main).findViewById(R.id.btnRateUs).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitAsksForARatingFirst() {
        MainActivity main = startMain();
        // Without the flag, Rate Us only opens a rating dialog.
        exitDialog(main).findViewById(R.id.btnRateUs).performClick();
        assertFalse(main.isFinishing());
        // Rating there opens the store, saves the flag and keeps the activity open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateUs).performClick();
        assertEquals(STORE + app.getPackageName(), nextStarted(main).getDataString());
        assertTrue(PrefUtils.getBoolean(app, "rate_click", false));
        assertFalse(main.isFinishing());

        PrefUtils.putBoolean(app, "rate_click", false);
        exitDialog(main).findViewById(R.id.btnRateUs).performClick();
        // Choosing Later finishes the activity without setting the flag.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLater).performClick();
        assertTrue(main.isFinishing());
        assertFalse(PrefUtils.getBoolean(app, "rate_click", false));
    }
}
