/*
 * Handles a tap on a video row. In selection mode the tap toggles the item's selected flag and
 * updates the shared count. Otherwise it opens the player for the item's file.
 */
package app.videolist;

import android.content.Intent;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;

import app.model.VideoItem;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoItem item;
    public final VideoAdapter.VideoViewHolder viewHolder;
    public final int position;

    @Override
    public void onClick(View view) {
        // inSelectionMode is turned on by VideoItemLongClickListener and turned off below once
        // nothing is selected.
        if (VideoAdapter.inSelectionMode) {
            if (this.item.selected) {
                this.item.selected = false;
            } else {
                this.item.selected = true;
            }
            if (this.item.selected) {
                VideoAdapter.selectedCount++;
                this.viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                VideoAdapter.selectedCount--;
                this.viewHolder.selectedIcon.setVisibility(View.GONE);
            }
            this.viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            // Rescans the whole shared list instead of trusting selectedCount. When the last
            // selection is removed, the mode ends and the action bar hides.
            if (adapter.getSelectedItems().size() == 0) {
                VideoAdapter.inSelectionMode = false;
                MainActivity.modifyListLayout.setVisibility(View.GONE);
                VideoAdapter.clearSelection();
            }
            // Rebinding the row makes the icon follow the item's selected flag.
            this.adapter.notifyItemChanged(this.position);
            return;
        }
        // The player receives the file path under the "videoPath" extra.
        Intent intent = new Intent(this.adapter.activity, VideoPlayActivity.class);
        intent.putExtra("videoPath", this.item.path);
        this.adapter.activity.startActivity(intent);
    }

    public VideoItemClickListener(VideoAdapter videoAdapter, VideoItem videoItem, VideoAdapter.VideoViewHolder videoViewHolder, int i) {
        this.adapter = videoAdapter;
        this.item = videoItem;
        this.viewHolder = videoViewHolder;
        this.position = i;
    }
}
