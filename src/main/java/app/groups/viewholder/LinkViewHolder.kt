/*
 * Fills a link row with the call-to-action text, title and icon from an optional link section.
 * Each field is written only when its value is non-null, so a null field leaves the recycled view
 * as it was. Taps on the row go to a LinkClickListener built from the same arguments.
 */
package app.groups.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextIconBaseBinding
import app.dialog.loadSizedDefaults
import app.showcase.event.FeedConfig
import com.syvedex.R

class LinkViewHolder(private val binding: TextIconBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindLink(linkData: FeedConfig.Section.Link?, isCommentAtEnd: Boolean, likedButtonGenerator: (String?) -> Unit) {
        linkData?.ctaText?.let { binding.ctaTv.text = it }
        linkData?.title?.let { binding.titleTv.text = it }
        linkData?.iconUrl?.let {
            binding.icon.loadSizedDefaults(
                it,
                placeholderResId = R.drawable.ic_circular_placeholder,
                )
        }

        // The listener is replaced on every bind, so it always carries the current link data and
        // flags rather than those of a previously bound row.
        binding.root.setOnClickListener(
            LinkClickListener(isCommentAtEnd, likedButtonGenerator,linkData)
        )
    }
}
