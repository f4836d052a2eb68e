/*
 * Feeds a ViewPager with cover-photo pages built from a list of strings. The values "1", "2" and
 * "3" pick bundled drawables, and any other value goes to loadSizedDefaults with a placeholder and
 * the screen width. Each page's root view is also the key object that the pager hands back to
 * isViewFromObject and destroyItem.
 */
package app.profile.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ImageBindingBase
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import app.util2.getLayoutInflater
import com.syvedex.R

class CoverPhotoPagerAdapter(
    private val items: MutableList<String>) : PagerAdapter() {

    fun setItems(images: ArrayList<String>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged, so
     * setItems never leaves stale pages showing.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ImageBindingBase>(
            container.getLayoutInflater(), R.layout.item_cover_photo, container, false
        )

        // The match is exact, so values such as " 1" or "01" fall through to the else branch and
        // are loaded as images.
        if (items[position] == "1") {
            binding.imageView.setImageDrawable(
                DimensionUtils.getDrawable(
                    binding.imageView.context,
                    R.drawable.ic_first
                )
            )
        } else if (items[position] == "2") {
            binding.imageView.setImageDrawable(
                DimensionUtils.getDrawable(
                    binding.imageView.context,
                    R.drawable.ic_second
                )
            )
        } else if (items[position] == "3") {
            binding.imageView.setImageDrawable(
                DimensionUtils.getDrawable(
                    binding.imageView.context,
                    R.drawable.ic_third
                )
            )
        } else {
            binding.imageView.loadSizedDefaults(
                items[position],
                R.drawable.beauty_placeholder,
                DimensionUtils.getScreenWidth(container.context)
            )
        }
        // The page is inserted at child index 0, and the same root is returned as the key object
        // that isViewFromObject compares by identity.
        container.addView(binding.root, 0)
        return binding.root
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * No pager state is saved, so restoreState has nothing to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
