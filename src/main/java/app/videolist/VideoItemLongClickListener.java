/*
 * Enters multi-select mode on a long press, marks the pressed video as selected and shows the list
 * action layout.
 */
package app.videolist;

import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

import app.model.VideoItem;

public class VideoItemLongClickListener implements View.OnLongClickListener {
    public final VideoItem item;
    public final VideoAdapter.VideoViewHolder viewHolder;

    @Override
    public boolean onLongClick(View view) {
        // Counting only an unselected item keeps repeated long presses on the same row from
        // counting it twice.
        if (!this.item.selected) VideoAdapter.selectedCount++;
        VideoAdapter.inSelectionMode = true;
        this.item.selected = true;
        MainActivity.modifyListLayout.setVisibility(View.VISIBLE);
        this.viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        // Returning true consumes the press, so no click is also delivered to
        // VideoItemClickListener.
        return true;
    }

    public VideoItemLongClickListener(VideoAdapter videoAdapter, VideoItem videoItem, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.item = videoItem;
        this.viewHolder = videoViewHolder;
    }
}
