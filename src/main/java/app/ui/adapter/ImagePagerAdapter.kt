/*
 * Builds one page per image by inflating a view, loading its picture and adding it to the pager's
 * container; the returned view itself is the page key, so isViewFromObject compares by identity.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.CardBinding
import app.dialog.loadUri
import app.dialog.loadUrl
import com.syvedex.R
import com.syvedex.assignment.data.Images

/** The submitted photos, one page each (item_assignment_image), for the expert's review pager. */
class ImagePagerAdapter(private val items: ArrayList<Images>) : PagerAdapter() {

    fun updateImages(list: List<Images>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    /**
     * Reporting every page as gone makes notifyDataSetChanged after updateImages rebuild all pages
     * instead of keeping stale ones.
     */
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<CardBinding>(
            LayoutInflater.from(container.context), R.layout.item_assignment_image, container, false
        )
        val image = items[position]
        // The local URI is tried first and the remote URL is used when it is null; with neither
        // set, no image loads.
        image.localImageUri?.let { binding.imageView.loadUri(it) } ?: image.imgUrl?.let { binding.imageView.loadUrl(it) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
