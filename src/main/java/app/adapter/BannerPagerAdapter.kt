/*
 * Builds ViewPager pages from HomeBaseResponse items, picking a card view by each item's type
 * string. instantiateItem adds the card's root view to the container and returns that same view as
 * the page key. isViewFromObject and destroyItem depend on receiving that view back. Each item's
 * data must be the class that matches its type, or the cast throws.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.home.listener.HomeActionListener
import app.ui.cards.MiddleTextView
import app.ui.cards.OnboardingBannerView
import app.ui.cards.VideoPagerItemView
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.MiddleText
import com.syvedex.uikit.data.OBBanner

class BannerPagerAdapter(private val useAspectRatio: Boolean, private val items: MutableList<HomeBaseResponse>,
    private val recyclerItemListener: HomeActionListener?,private val rvPosition : Int, private val pageWidth : Float,private val carouselName: String?): PagerAdapter(){

    /**
     * Every page gets the same width fraction, so a value below 1 lets neighbouring pages show at
     * the edges.
     */
    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }
    /**
     * POSITION_NONE makes the ViewPager destroy and rebuild every page on notifyDataSetChanged, so
     * item changes always show.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each branch adds its view to the container before binding. The view it returns is the key
     * later passed to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (items[position].type) {
            "pager_image_video" -> {
                val imageVideoView =
                    VideoPagerItemView(container.context)
                container.addView(imageVideoView.binding.root)
                imageVideoView.bind(
                    items[position].data as ImageVideo,
                    items[position].tapAction,
                    recyclerItemListener,
                    true,useAspectRatio,
                    carouselName
                )
                return imageVideoView.binding.root
            }
            "middle_text_view" -> {
                val middleTextView =
                    MiddleTextView(container.context)
                container.addView(middleTextView.binding.root)
                middleTextView.bindMiddleText(
                    items[position].data as MiddleText,
                    true
                )
                return middleTextView.binding.root
            }
            "onboarding_banner" -> {
                val onboardingView =
                    OnboardingBannerView(container.context)
                container.addView(onboardingView.binding.root)
                // Passes both the host list position rvPosition and the page index, so the
                // listener can tell which banner in which row was hit.
                onboardingView.bind(
                    items[position].data as OBBanner,
                    items[position].tapAction,
                    recyclerItemListener,rvPosition,position
                )
                return onboardingView.binding.root
            }

            else -> {
                // An unknown type still fills a page with a blank View, which keeps page count
                // equal to items.size and lets destroyItem remove it like any other page.
                val emptyView = View(container.context)
                container.addView(emptyView)
                emptyView
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the added View in every branch.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Uses identity rather than equality, because the key object is the page view itself.
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

}
