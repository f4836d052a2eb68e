/*
 * Binds a ShowCaseItem into an image pair. The right image is the item's first URL, and the left
 * image is a tag badge from the feed config chosen by club type. The badge is visible only for
 * featured items, and a tap on the row reports the item and its bind-time position.
 */
package app.profile.adapter2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.ViewUtils
import app.databinding2.ImagePairBinding
import app.dialog.loadUrl
import app.remoteconfig.getFeedConfig
import com.syvedex.groups.data.ShowcaseResponse.ShowCaseItem

class ShowcaseViewHolder(val binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(
        item: ShowCaseItem,
        position: Int,
        clubType: String,
        onItemClickCallback: (ShowCaseItem, Int) -> Unit
    ) {

        // Only the first url is shown. A present but empty list loads nothing.
        item.url?.firstOrNull()?.let {
            binding.rightImage.loadUrl(it)
        }
        val leftImage = binding.leftImage
        // "CULINARY" selects the culinary tag URL. "BEAUTY" and every other value select the
        // beauty URL. A missing config at any level loads an empty string.
        leftImage.loadUrl(
            when(clubType) {
                "BEAUTY" -> {
                    getFeedConfig()?.tagConfig?.beauty?.url ?: ""
                }
                "CULINARY" -> {
                    getFeedConfig()?.tagConfig?.culinary?.url ?: ""
                }
                else -> {
                    getFeedConfig()?.tagConfig?.beauty?.url ?: ""
                }
            }
        )
        // featured must be exactly true; null or false hides the badge.
        if (item.featured == true) {
            ViewUtils.show(binding.leftImage)
        } else {
            ViewUtils.hide(binding.leftImage)
        }
        binding.root.setOnClickListener {
            onItemClickCallback.invoke(
                item,
                position
            )
        }
    }

    companion object {
        /**
         * Type id 0; MenuItemViewHolder also declares 0.
         */
        const val VIEW_TYPE = 0
    }
}
