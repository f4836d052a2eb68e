package ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DimensionUtils

/**
 * Spacing around feed rows, in dp: [sideDp] left and right, [topDp] above and [bottomDp] below
 * each row.
 */
class FeedItemDecoration(
    context: Context,
    private val sideDp: Int,
    private val topDp: Int,
    private val bottomDp: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = DimensionUtils.dpToPx(sideDp.toFloat())
        outRect.set(side, DimensionUtils.dpToPx(topDp.toFloat()), side, DimensionUtils.dpToPx(bottomDp.toFloat()))
    }
}
