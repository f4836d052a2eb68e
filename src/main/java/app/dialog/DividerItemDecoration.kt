/*
 * Draws a divider drawable over the content, below each visible RecyclerView child except the
 * last. Each divider starts just under the child's bottom margin, is dividerHeight dp tall, and
 * ends at the parent's right padding.
 */
package app.dialog

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R

class DividerItemDecoration(
    context: Context,
    private val paddingLeft: Int = -1,
    private val dividerHeight: Int = 1
) : RecyclerView.ItemDecoration() {

    private val mDivider = ContextCompat.getDrawable(context, R.drawable.divider)

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A paddingLeft of -1 means use the parent's left padding; any other value is treated as
        // dp and converted.
        val left = if(paddingLeft != -1) dpToPx(paddingLeft) else parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Stopping at childCount - 1 leaves the last attached child bare; with one child or none,
        // nothing is drawn.
        for (i in 0 until childCount - 1) {
            // A child whose layout params are not RecyclerView.LayoutParams makes the cast throw,
            // and that child is skipped.
            try {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + dpToPx(dividerHeight)

                mDivider?.setBounds(left, top, right, bottom)
                mDivider?.draw(c)
            } catch (e: Exception) { }
        }
    }
}
