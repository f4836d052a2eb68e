/*
 * Feeds a ViewPager with journey pages, each an icon plus an optional heading inflated from
 * IconTextBinding2. instantiateItem builds the page view, adds it to the container and returns
 * that same view as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it. The placeholder image is the beauty one when clubType is exactly "BEAUTY"; any other
 * value uses the culinary one.
 */
package app.adapters

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.IconTextBinding2
import app.dialog.loadMaybeGif
import app.dialog.loadSizedDefaults
import app.model2.JourneyResponse.Journey.ImageType
import com.syvedex.R
import com.syvedex.uikit.utils.bindTextCommon
import onboard.login.JourneyItem

class JourneyPagerAdapter(
    private val items: MutableList<JourneyItem>,
    private val clubType: String
) : PagerAdapter() {

    /**
     * Replaces the whole list. Because getItemPosition returns POSITION_NONE, the pager then drops
     * every page and rebuilds it instead of keeping old views.
     */
    fun updateItems(list: ArrayList<JourneyItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = IconTextBinding2.inflate(
            inflater, container, false
        )
        // PNG and any unlisted type load as a sized static image. Only GIF goes through
        // loadMaybeGif.
        when (items[position].imageType) {
            ImageType.PNG -> {
                binding.icon.loadSizedDefaults(
                    items[position].image, if (clubType == "BEAUTY") {
                        R.drawable.square_beauty_placeholder
                    } else R.drawable.square_culinary_placeholder
                )
            }
            ImageType.GIF -> {
                binding.icon.loadMaybeGif(
                    items[position].image,
                    url = items[position].image,
                    loop = true,
                    repeatCount = 0,
                    placeholder =
                    if (clubType == "BEAUTY") {
                        R.drawable.square_beauty_placeholder
                    } else R.drawable.square_culinary_placeholder,
                )
            }

            else -> {
                binding.icon.loadSizedDefaults(
                    items[position].image, if (clubType == "BEAUTY") {
                        R.drawable.square_beauty_placeholder
                    } else R.drawable.square_culinary_placeholder
                )
            }
        }
        // With no heading, the label keeps whatever text the layout was inflated with.
        items[position].heading?.let { heading ->
            binding.label.bindTextCommon(heading)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * POSITION_NONE tells ViewPager that no existing page survives a data change, so every page is
     * recreated on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * No page state is kept: saveState returns null and this method is empty, so pages are always
     * rebuilt from items.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
