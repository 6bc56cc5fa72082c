/*
 * Drives the finished tab through MainActivity as a user would. Setup writes the files with rising
 * modification times, opens the app and switches the bottom navigation to the finished tab. Each
 * test then clicks rows, buttons and dialogs. It checks the listed items, VideoAdapter's static
 * selection state, the intents started and the files left in the folder.
 */
package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoItem;
import app.videolist.VideoAdapter;

import c.c.b.a.a.b.j;
import c.d.a.a.ui.FinishFragment;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;

/** The finished tab over seven files v1 (oldest) .. v7 (newest). */
public class FinishedTest extends AppTestBase {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openFinishedTab() throws Exception {
        // No rate dialog over the list.
        PrefUtils.putBoolean(app, "rate_click", true);
        // v1 is 2 MB with the earliest time, so it lists last and checks the MB size format.
        video("v1.mp4", 2 * 1024 * 1024, 1_000_000L);
        for (int i = 2; i <= 7; i++) {
            // Times of 1_000_000 times i make v7 the newest, and each of these files is 1500
            // bytes.
            video("v" + i + ".mp4", 1500, 1_000_000L * i);
        }
        main = startMain();
        main.bottomNav.setSelectedItemId(R.id.menu_finished);
        idle();
        list = main.findViewById(R.id.recycler);
    }

    private View item(int position) {
        return row(list, position).findViewById(R.id.item_view);
    }

    private String name(int position) {
        // items also holds j rows, so only file positions may be cast to VideoItem.
        return ((VideoItem) main.items.get(position)).name;
    }

    @Test
    public void listsFilesNewestFirstWithSizesAndAdRows() {
        assertEquals("Download File", MainActivity.toolbar.getTitle());
        // Seven files plus two j rows make 9. The j rows sit at 0 and 6, so files fill 1 to 5 (v7
        // to v3) and 7 to 8 (v2, v1).
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(main.items.get(0) instanceof j);
        assertTrue(main.items.get(6) instanceof j);
        assertEquals("v7.mp4", name(1));
        assertEquals("v3.mp4", name(5));
        assertEquals("v1.mp4", name(8));
        // 1500 bytes is about 1.46 KB and shows as "1 KB", so sizes appear in whole units.
        assertEquals("1 KB", ((TextView) row(list, 1).findViewById(R.id.video_size)).getText());
        assertEquals("2 MB", ((TextView) row(list, 8).findViewById(R.id.video_size)).getText());
        assertEquals("Sponsored 1", ((TextView) row(list, 0).findViewById(R.id.ad_headline)).getText());
    }

    @Test
    public void tappedFilePlaysUntilBack() {
        item(8).performClick();
        Intent play = nextStarted(main);
        assertTrue(play.getStringExtra("videoPath").endsWith("/v1.mp4"));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("v1.mp4", player.toolbar.getTitle());
        ShadowVideoView video = shadowOf(player.videoView);
        // The player starts the video on setup. Completion shows the play button, a click on it
        // hides it again, and back stops the video and finishes.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, player.playButton.getVisibility());
        player.playButton.performClick();
        assertEquals(View.GONE, player.playButton.getVisibility());
        player.onBackPressed();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void selectsTogglesAndSelectsAll() {
        // A long click enters selection mode with that row selected. Later clicks toggle rows, so
        // the second click on row 2 deselects it.
        item(1).performLongClick();
        assertTrue(VideoAdapter.inSelectionMode);
        assertEquals(View.VISIBLE, MainActivity.modifyListLayout.getVisibility());
        item(2).performClick();
        assertEquals(2, FinishFragment.adapter.getSelectedItems().size());
        item(2).performClick();
        assertEquals(1, FinishFragment.adapter.getSelectedItems().size());
        main.selectAllButton.performClick();
        // Select all counts only the seven files, not the j rows. Pressing it again clears the
        // selection and leaves selection mode.
        assertEquals(7, FinishFragment.adapter.getSelectedItems().size());
        main.selectAllButton.performClick();
        assertEquals(0, FinishFragment.adapter.getSelectedItems().size());
        assertFalse(VideoAdapter.inSelectionMode);
        assertEquals(View.GONE, MainActivity.modifyListLayout.getVisibility());
    }

    @Test
    public void sharesOneOrSeveralFiles() {
        main.shareButton.performClick();
        assertEquals("Please Select Item", ShadowToast.getTextOfLatestToast());

        item(1).performLongClick();
        main.shareButton.performClick();
        Intent one = nextStarted(main);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        // One selected file goes out as ACTION_SEND with one stream, and sharing ends selection
        // mode.
        assertTrue(one.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/v7.mp4"));
        assertFalse(VideoAdapter.inSelectionMode);

        item(1).performLongClick();
        item(2).performClick();
        main.shareButton.performClick();
        Intent several = nextStarted(main);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        ArrayList<?> streams = several.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
    }

    @Test
    public void deletesTheSelectedFilesOnlyWhenConfirmed() throws Exception {
        // A file whose name holds the selected one's stays.
        video("old_v6.mp4", 1500, 500_000L);
        // Leaving and reopening the tab reloads the list, so it now includes old_v6, the oldest
        // file.
        main.bottomNav.setSelectedItemId(R.id.menu_home);
        idle();
        main.bottomNav.setSelectedItemId(R.id.menu_finished);
        idle();
        list = main.findViewById(R.id.recycler);
        // Position 2 is still v6, since old_v6 lists after v1.
        item(2).performLongClick();
        main.deleteButton.performClick();
        // Cancelling closes the dialog and keeps the file.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(new File(folder, "v6.mp4").exists());

        main.deleteButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((android.view.ViewGroup) dialog.findViewById(R.id.ads_container)).getChildCount());
        dialog.findViewById(R.id.btn_delete).performClick();
        // Deletion completes through posted work, so the test polls until selection mode ends.
        await(() -> !VideoAdapter.inSelectionMode);
        assertFalse(new File(folder, "v6.mp4").exists());
        assertTrue(new File(folder, "old_v6.mp4").exists());
        // Seven files remain: v1 to v5, v7 and old_v6.
        assertEquals(7, folder.list().length);
        assertEquals("v5.mp4", name(2));
        // Seven files and the same two j rows give 9 again, with v5 moving up to position 2.
        assertEquals(9, list.getAdapter().getItemCount());
    }
}
