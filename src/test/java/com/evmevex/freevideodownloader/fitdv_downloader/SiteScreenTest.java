/*
 * Opens UrlActivity at a site position (0 Facebook, 1 Instagram, 4 Vimeo) and checks the paste,
 * get-links and download buttons by the toast, dialog or text they leave.
 */
package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SiteScreenTest extends AppTestBase {
    /**
     * Idling runs work posted to the main looper, such as the ad load that puts one view into
     * ads_container.
     */
    private UrlActivity site(int position) {
        Intent intent = new Intent(app, UrlActivity.class).putExtra("position", position);
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void pasteTakesOnlyThisSitesLinks() {
        UrlActivity screen = site(1);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ads_container)).getChildCount());
        // An empty clipboard gives No link found, and a Twitter link on the Instagram screen is
        // refused. Only an Instagram link reaches searchBrowser.
        screen.pasteLinkButton.performClick();
        assertEquals("No link found", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://twitter.com/someone/status/1"));
        screen.pasteLinkButton.performClick();
        assertEquals("This link is not supported", ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/abc/"));
        screen.pasteLinkButton.performClick();
        assertEquals("https://www.instagram.com/p/abc/", UrlActivity.searchBrowser.getText().toString());
    }

    @Test
    public void getLinksShowsTheSitesHowTo() {
        // Position 4 is Vimeo, so the dialog's first content child must hold that site's how-to
        // string.
        site(4).getLinksButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.getlink_vimeo), text.getText().toString());
    }

    @Test
    public void submitNeedsALinkAndANetwork() {
        UrlActivity screen = site(0);
        screen.downloadButton.performClick();
        assertEquals("No link found", ShadowToast.getTextOfLatestToast());
        // With no active network, the same click fails on connectivity once a Facebook link is
        // set.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        UrlActivity.searchBrowser.setText("https://www.facebook.com/someone/videos/1/");
        screen.downloadButton.performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
