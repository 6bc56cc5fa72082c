/*
 * RecyclerView decoration that adds a fixed gap, in pixels, below every item.
 */
package app.download.callback;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public SpacingItemDecoration(int spacing){
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only bottom is set. RecyclerView clears outRect before this call, so left, top and right
        // stay 0, and the last item gets the gap as well.
        outRect.bottom = this.spacing;
    }
}
