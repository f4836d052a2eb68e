/*
 * Adds 16 dp of left and right spacing to every RecyclerView item after the first.
 */
package app.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SideSpacingDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPos = parent.getChildAdapterPosition(view)
        // Position 0 and views with no adapter position (-1) keep zero offsets.
        if (itemPos > 0) {
            outRect.left = dpToPx(16f)
            outRect.right = dpToPx(16f)
        }
    }
}
