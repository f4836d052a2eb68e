package app.groups.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.analytics.setPaddings
import app.databinding2.ItemWidgetBinding
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.loadSizedDefaults
import com.syvedex.R
import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseViewHolder(private val binding: ItemWidgetBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Null fields leave the view's previous text or image in place, so a recycled holder can still
     * show an earlier item's value.
     */
    fun bindItem(showcaseItem: ShowcaseResponse.ShowCaseItem, position: Int) {
        // The first item also gets start padding; every item gets end padding
        if (position == 0) {
            binding.root.setPaddings(dpToPx(24F), 0, dpToPx(24F), 0)
        } else {
            binding.root.setPaddings(0, 0, dpToPx(24F), 0)
        }
        showcaseItem.sessionTitle?.let {
            binding.subtitle.text = it
        }
        showcaseItem.url?.let {
            // Only the first url is loaded. An empty url list throws on it[0].
            binding.image.loadSizedDefaults(it[0], placeholderResId = R.drawable.beauty_placeholder)
        }
        showcaseItem.createdAt?.let {
            binding.title.text = DateUtils.formatDate(it, "dd MMM yyyy")
        }

        showcaseItem.courseIcon?.let { icon ->
            binding.icon.loadSizedDefaults(icon, placeholderResId = R.drawable.ic_circular_placeholder)
        }
    }
}
