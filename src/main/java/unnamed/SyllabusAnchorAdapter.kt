/*
 * Renders a list of syllabus anchors, which may contain nulls, as rows with a title, a selection
 * indicator and a completion check, and reports taps through onAnchorClick with the anchor and its
 * position. Selection state lives in each anchor's isSelected flag, which getView reads on every
 * bind. clearSelection only resets those flags and does not refresh the views itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.syvedex.R
import com.syvedex.uikit.views.ABTextView
import com.syvedex.workshop.data.SyllabusResponse
import androidx.core.content.ContextCompat

/**
 * ArrayAdapter is given resource 0 because getView inflates its own row layout and never uses the
 * base layout.
 */
class SyllabusAnchorAdapter(
    context: Context,
    list: List<SyllabusResponse.Anchor?>,
    private val onAnchorClick: (anchor: SyllabusResponse.Anchor?, position: Int) -> Unit
) : ArrayAdapter<SyllabusResponse.Anchor?>(context, 0, list) {
    /**
     * Works on whatever list it is given, not necessarily the adapter's own items, and skips null
     * entries.
     */
    fun clearSelection(anchorList: List<SyllabusResponse.Anchor?>) {
        for (anchor in anchorList) {
            if (anchor != null) {
                anchor.isSelected = false
            }
        }
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and the recycled view argument is ignored;
        // attachToRoot is false because the list view adds the row itself.
        val currentAnchorView = LayoutInflater.from(context).inflate(
            R.layout.item_syllabus_anchor, parent, false
        )
        val anchor = getItem(position)
        val titleView: ABTextView?
        val indicatorView: View?
        if (currentAnchorView != null) {
            titleView = currentAnchorView.findViewById<View>(R.id.anchor_title) as ABTextView?
        } else {
            titleView = null
        }
        if (currentAnchorView != null) {
            indicatorView = currentAnchorView.findViewById(R.id.indicator)
        } else {
            indicatorView = null
        }
        if (titleView != null) {
            // A null anchor or a null title shows as empty text.
            val title: String = anchor?.title ?: ""
            titleView.text = title
        }
        if (titleView != null) {
            // Sets the selected state of the title view so its selector can style the chosen
            // anchor; null anchors count as unselected.
            titleView.setSelected(if (anchor != null) anchor.isSelected else false)
        }
        val imageView: View?
        if (currentAnchorView != null) {
            imageView = currentAnchorView.findViewById<ImageView>(R.id.anchor_check)
        } else {
            imageView = null
        }
        if (imageView != null) {
            // The check hides when the anchor is null or not completed.
            imageView.visibility = if (anchor?.isCompleted ?: false) View.VISIBLE else View.GONE
        }
        // A selected anchor gets rounded_indicator; an unselected or null anchor falls through to
        // unselected_anchor_indicator.
        if ((if (anchor != null) anchor.isSelected else false) && indicatorView != null) {
            indicatorView.setBackground(
                ContextCompat.getDrawable(
                    context, R.drawable.rounded_indicator
                )
            )
        } else if (indicatorView != null) {
            indicatorView.setBackground(
                ContextCompat.getDrawable(
                    context, R.drawable.unselected_anchor_indicator
                )
            )
        }
        // Rows for null anchors get no click listener, so tapping them does nothing; the position
        // captured here is the one from this bind.
        if (anchor != null) {
            currentAnchorView.setOnClickListener { onAnchorClick.invoke(anchor, position) }
        }
        return currentAnchorView
    }
}
