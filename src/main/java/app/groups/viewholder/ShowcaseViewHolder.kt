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
     * Null fields clear the view's previous text or reset its image to the placeholder, so a
     * recycled holder does not show an earlier item's value.
     */
    fun bindItem(showcaseItem: ShowcaseResponse.ShowCaseItem, position: Int) {
        // The first item also gets start padding; every item gets end padding
        if (position == 0) {
            binding.root.setPaddings(dpToPx(24F), 0, dpToPx(24F), 0)
        } else {
            binding.root.setPaddings(0, 0, dpToPx(24F), 0)
        }
        binding.subtitle.text = showcaseItem.sessionTitle
        // Only the first url is loaded. A missing or empty url list shows the placeholder.
        binding.image.loadSizedDefaults(showcaseItem.url?.firstOrNull(), placeholderResId = R.drawable.beauty_placeholder)
        binding.title.text = showcaseItem.createdAt?.let {
            DateUtils.formatDate(it, "dd MMM yyyy")
        }

        binding.icon.loadSizedDefaults(showcaseItem.courseIcon, placeholderResId = R.drawable.ic_circular_placeholder)
    }
}
