/*
 * RecyclerView decoration that puts the same pixel gap on all four sides of every item, read once
 * from a dimension resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int mItemOffset;

    public ItemSpacingDecoration(final Context context, final int itemOffsetId) {
        super();
        mItemOffset = context.getResources()
                .getDimensionPixelSize(itemOffsetId);
    }


    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                               final RecyclerView.State state) {
             super.getItemOffsets(outRect, view, parent, state);
            // Each side gets the full offset, so adjacent items are separated by twice that
            // amount: 8 px per side gives 16 px between them.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);

    }
}
