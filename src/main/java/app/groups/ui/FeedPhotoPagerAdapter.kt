/*
 * Pages through a list of image URLs with a PagerAdapter, inflating one image-pair page per
 * position and adding it to the container. The right image shows the photo, cropped and sized to
 * the screen width. The left image shows a club badge only when the pager is featured. Pages are
 * matched to their keys by identity in isViewFromObject and removed in destroyItem, and no pager
 * state is saved or restored.
 */
package app.groups.ui

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.analytics.hide
import app.analytics.show
import app.databinding.ImagePairBindingBase
import app.chat.ui.ThrottledClickListener
import app.dialog.ViewClickCallback
import app.dialog.loadCropped
import app.dialog.loadUrl
import app.dialog.optimizeCloudinaryUrl
import app.dialog.screenWidth
import app.remoteconfig.getFeedConfig
import com.syvedex.R

class FeedPhotoPagerAdapter(
    private val items: List<String>,
    private val isFeatured: Boolean = false,
    private val clubType: String = "BEAUTY",
    private val onDoubleClick: (Int) -> Unit = DefaultDoubleClickHandler
    ) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImagePairBindingBase.inflate(LayoutInflater.from(container.context), container, false)
        // items is a List<String>, so this block always runs; the page is added to the container
        // only inside it.
        items[position]?.let {
            binding.rightImage.loadCropped(
                url = it.optimizeCloudinaryUrl(screenWidth(binding.rightImage.context)),
                crossFade = 0.5f
            )
            binding.rightImage.setOnClickListener(
                ThrottledClickListener(object : ViewClickCallback {
                    override fun onClick(view: View) {
                    }

                    override fun onLongClick(view: View) {
                        onDoubleClick(position)
                    }
                }, 300)
            )
            if(isFeatured)  {
                // "CULINARY" picks the culinary badge, while any other club type, including the
                // default "BEAUTY", gets the beauty badge. A missing config, club entry or text
                // becomes an empty string, which is still passed to loadUrl.
                val badgeText = when (clubType) {
                    "BEAUTY" -> getFeedConfig()?.clubs?.beautyBadge
                    "CULINARY" -> getFeedConfig()?.clubs?.culinaryBadge
                    else -> getFeedConfig()?.clubs?.beautyBadge
                }?.text ?: ""

                binding.leftImage.loadUrl(badgeText)
                binding.leftImage.show()
            }
            else
                binding.leftImage.hide()
            // Marks the right image with a plain object under R.id.zoomable; the object itself
            // carries no data.
            binding.rightImage.setTag(R.id.zoomable, Any())
            // Index 0 puts the new page first among the container's children. The same root is
            // returned, so isViewFromObject and destroyItem receive this view as the page's key.
            container.addView(binding.root, 0)
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * Returning null keeps no adapter state across recreation, and restoreState ignores whatever
     * it is given.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
