/*
 * Renders a banner carousel: a ViewPager of items plus a row of page indicators, or a centred
 * "live" text block shown in place of the pager. bindData sizes the pager and the live block,
 * either as a fraction of the pager width or as a fixed dp height. It then chooses the indicator
 * container above or below, installs a fresh BannerPagerAdapter and replaces the single
 * page-change listener. That listener redraws indicators through updateIndicators, reports the
 * swipe direction and pauses every video except the selected page's. The fields layout,
 * viewPagerCount and pageChangeListener carry state from one bindData call to the next, so
 * updateIndicators draws into whatever container the most recent bind selected.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapter.BannerPagerAdapter
import app.analytics.ViewUtils
import app.databinding.TabPagerBinding
import app.dialog.DimensionUtils
import app.dialog.VideoPlayerManager
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.ViewPager
import com.syvedex.uikit.utils.bindTextCommon
import kotlin.math.roundToInt

class ViewPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<TabPagerBinding>(
        LayoutInflater.from(context), R.layout.item_viewpager, this, true
    )
    /**
     * The indicator container, either firstTab or secondTab. It is null until a bind supplies
     * indicatorPositionBelow, and while null updateIndicators adds nothing.
     */
    private var layout: LinearLayout? = null
    private var adapter: BannerPagerAdapter? = null
    /**
     * Item count from the last bindData. It drives the bar indicators, the single- versus
     * multi-page margins and the offscreen page limit.
     */
    private var viewPagerCount: Int = 0
    /**
     * Kept so the next bindData can remove it first, leaving at most one listener from this view
     * on the pager.
     */
    private var pageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null
    init {
        // Default size is full width and wrap-content height; a parent that sets its own params
        // replaces these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Rebuilds the whole indicator row on every call rather than updating the selected item.
     * position must lie in 0 until the page count, or the selected-item lookup goes out of bounds.
     */
    fun updateIndicators(position: Int, indicator: String?) {
        // Clear existing dots
        layout?.removeAllViews()

        if (indicator == "dots") {
            // The dot count comes from the adapter currently on the pager, and is 0 when there is
            // none.
            val count = binding.pager.adapter?.count ?: 0
            val dots = arrayOfNulls<ImageView>(count)

            // Create and add dots for each page
            for (i in 0 until count) {
                dots[i] = ImageView(context) // 'context' is available here

                dots[i]?.apply {
                    setImageResource(R.drawable.unselected_indicator) // Default to unselected
                    // Each dot is 20×20 raw pixels, with side margins taken from the size6
                    // dimension and rounded to whole pixels.
                    layoutParams = ConstraintLayout.LayoutParams(20, 20).apply {
                        val margin = context.resources.getDimension(R.dimen.size6).roundToInt()
                        setMargins(margin, 0, margin, 0)
                    }
                }
                layout?.setPadding(0, 0, 0, 0) // Apply padding (adjust values if needed)
                layout?.addView(dots[i])
            }

            // Set the current dot (selected indicator) for the current position
            if (count != 0) {
                dots[position]?.setImageResource(R.drawable.selected_indicator)
            }
        } else {
            // Handle the default view (not "dots")
            val count = viewPagerCount
            val views = arrayOfNulls<View>(count)

            // Create and add views for each page
            for (i in 0 until count) {
                views[i] = View(context)
                val layoutParams = LinearLayout.LayoutParams(100, 7)
                layoutParams.setMargins(5, 0, 5, 0)
                views[i]?.layoutParams = layoutParams

                views[i]?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, R.color.pager_indicator))
                }

                layout?.addView(views[i])
            }

            // Set the background color for the current view (selected item)
            if (count != 0) {
                views[position]!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Sets the page at position as the current video and calls setPlayWhenReady(false) on every
     * other registered player. Out-of-range positions and non-video pages change nothing; items
     * must be non-null.
     */
    fun pauseOtherVideos(position: Int, viewpager: ViewPager) {
        if (position < viewpager.items!!.size) {
            val type = viewpager.items!![position].type ?: ""
            if (type == "pager_image_video") {
                // Assumes pager_image_video items carry ImageVideo data; any other data type on
                // such an item throws ClassCastException.
                val data = viewpager.items!![position].data as ImageVideo
                val videoManager = VideoPlayerManager
                videoManager.currentVideoUrl = data.url ?: ""
                // Players with a null entry are skipped, and the player whose key equals the page
                // URL is left untouched rather than started.
                for ((key, value) in VideoPlayerManager.list) {
                    if (key != data.url) {
                        if (value != null) {
                            value.setPlayWhenReady(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before any indicator or page-change work, because it sets viewPagerCount, chooses
     * layout and installs the adapter. Calling it again fully rebinds the view for new data.
     */
    fun bindData(data: ViewPager, listener: HomeActionListener?, index: Int) {
        // In live mode the pager is hidden and thirdTab shows the live text. The text's align is
        // overwritten to "center" on the data object itself.
        if (data.isLive?.live == true) {
            data.isLive?.text?.let { text ->
                text.align = "center"
                binding.titleText.bindTextCommon(text)
            }

            ViewUtils.show(binding.thirdTab)
            ViewUtils.hide(binding.pager)
        } else {
            ViewUtils.hide(binding.thirdTab)
            ViewUtils.show(binding.pager)
        }
        viewPagerCount = data.items?.size ?: 0
        var heightFactor = false

        // Height is the factor times the pager width; for example, factor 0.5 at width 1080 px
        // gives 540 px. The width is 0 before layout, so the calculation waits until the pager has
        // been laid out.
        data.heightFactor?.let { factor ->
            Log.e(">>width  new prev", binding.pager.width.toString())
            if (binding.pager.isLaidOut && !binding.pager.isLayoutRequested) {
                // Calculate the height based on the width
                val width = binding.pager.width
                val calculatedHeight = (factor * width).toInt()

                // Set the new height for both viewPager and rlContent
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    calculatedHeight
                )
                // A single item gets the outer margin on both sides; several items get it only on
                // the left. For example, a margin of 16 gives 16 dp left and right for one item,
                // and 16 dp left only for three.
                data.outerMargin?.let { margin ->
                    if (viewPagerCount == 1) {
                        params.setMargins(
                            (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                DimensionUtils.dpToPx(
                                    margin.toFloat()
                                )
                                ),
                            0
                        )
                    } else {
                        params.setMargins(
                            (DimensionUtils.dpToPx(margin)), 0,
                            0,
                            0
                        )
                    }
                }
                binding.pager.layoutParams = params

                // Apply the same height to rlContent
                val params1 = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    calculatedHeight
                )
                data.outerMargin?.let { margin ->
                    if (viewPagerCount == 1) {
                        params1.setMargins(
                            (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                DimensionUtils.dpToPx(
                                    margin.toFloat()
                                )
                                ),
                            0
                        )
                    } else {
                        params1.setMargins(
                            (DimensionUtils.dpToPx(margin)), 0,
                            0,
                            0
                        )
                    }
                }
                // The live block gets the same height and margins as the pager, so switching
                // between live and pager mode keeps the card the same size.
                binding.thirdTab.layoutParams = params1

                Log.e(">>width  new", binding.pager.width.toString())
                Log.e(">>heightfactor", factor.toString())
                Log.e(">>height new", calculatedHeight.toString())
            } else {
                // Add an OnLayoutChangeListener to be notified when the layout is finished
                binding.pager.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first keeps the params change below, which
                        // triggers another layout, from running this block again.
                        view.removeOnLayoutChangeListener(this) // Remove listener

                        // Now that the view has been laid out, calculate the height
                        val calculatedHeight = (factor * binding.pager.width).toInt()

                        // Set the new height for both viewPager and rlContent
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            calculatedHeight
                        )
                        data.outerMargin?.let { margin ->
                            if (viewPagerCount == 1) {
                                params.setMargins(
                                    (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                        DimensionUtils.dpToPx(
                                            margin.toFloat()
                                        )
                                        ),
                                    0
                                )
                            } else {
                                params.setMargins(
                                    (DimensionUtils.dpToPx(margin)), 0,
                                    0,
                                    0
                                )
                            }
                        }
                        binding.pager.layoutParams = params

                        // Apply the same height to rlContent
                        val params1 = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            calculatedHeight
                        )
                        data.outerMargin?.let { margin ->
                            if (viewPagerCount == 1) {
                                params1.setMargins(
                                    (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                        DimensionUtils.dpToPx(
                                            margin.toFloat()
                                        )
                                        ),
                                    0
                                )
                            } else {
                                params1.setMargins(
                                    (DimensionUtils.dpToPx(margin)), 0,
                                    0,
                                    0
                                )
                            }
                        }
                        binding.thirdTab.layoutParams = params1

                        Log.e(">>width  new", binding.pager.width.toString())
                        Log.e(">>heightfactor", factor.toString())
                        Log.e(">>height new", calculatedHeight.toString())
                    }
                })
            }
            // The let block ends in an assignment, so it yields Unit. The size branch after the
            // elvis therefore runs only when heightFactor is null. If both are null, the current
            // layout params are kept.
            heightFactor = true
        }
             ?: data.size?.let { size ->

                 val calculatedHeight = DimensionUtils.dpToPx(size)


                 // Set the new height for both viewPager and rlContent
                 val params = ConstraintLayout.LayoutParams(
                     ConstraintLayout.LayoutParams.MATCH_PARENT,
                     calculatedHeight
                 )
                 // The same margin rule as the factor path, applied to a fixed height of size dp.
                 data.outerMargin?.let { margin ->
                     if (viewPagerCount == 1) {
                         params.setMargins(
                             (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                 DimensionUtils.dpToPx(
                                     margin.toFloat()
                                 )
                                 ),
                             0
                         )
                     } else {
                         params.setMargins(
                             (DimensionUtils.dpToPx(margin)), 0,
                             0,
                             0
                         )
                     }
                 }
                 binding.pager.layoutParams = params

                 // Apply the same height to rlContent
                 val calculatedHeight1 = DimensionUtils.dpToPx(size)
                 val params1 = ConstraintLayout.LayoutParams(
                     ConstraintLayout.LayoutParams.MATCH_PARENT,
                     calculatedHeight1
                 )
                 data.outerMargin?.let { margin ->
                     if (viewPagerCount == 1) {
                         params1.setMargins(
                             (DimensionUtils.dpToPx(margin.toFloat())), 0, (
                                 DimensionUtils.dpToPx(
                                     margin.toFloat()
                                 )
                                 ),
                             0
                         )
                     } else {
                         params1.setMargins(
                             (DimensionUtils.dpToPx(margin)), 0,
                             0,
                             0
                         )
                     }
                 }
                 binding.thirdTab.layoutParams = params1
                 Log.e(">>width old", binding.pager.width.toString())
                 Log.e(">>height old", binding.pager.height.toString())
            }

        // true puts the indicators under the pager in secondTab, and false puts them above in
        // firstTab. A null value leaves both visibilities and layout as the previous bind set
        // them.
        data.indicatorPositionBelow?.let {
            if (it) {
                ViewUtils.hide(binding.firstTab)
                ViewUtils.show(binding.secondTab)
                layout = binding.secondTab
            } else {
                ViewUtils.show(binding.firstTab)
                ViewUtils.hide(binding.secondTab)
                layout = binding.firstTab
            }
        }
        // Both containers are emptied so dots or bars from a previous bind or page count never
        // remain; updateIndicators refills the chosen one.
        binding.firstTab.removeAllViews()
        binding.secondTab.removeAllViews()

        // With separate pages and more than one item, each page takes 88% of the width so the next
        // page peeks in. Otherwise each page is full width.
        val pageWidthPercentage = if (data.seperate && viewPagerCount > 1) {
            0.88f
        } else {
            1f
        }

        Log.e(">pageWidthPercentage", pageWidthPercentage.toString())
        // items must be non-null here. A new adapter is built on every bind, with heightFactor
        // telling it whether the factor path set the height.
        adapter = BannerPagerAdapter(heightFactor, data.items!!.toMutableList(), listener, index, pageWidthPercentage, data.carouselName)
        binding.pager.adapter = adapter
        // Lets the pager keep every page alive instead of recreating pages on swipe.
        binding.pager.offscreenPageLimit = viewPagerCount

        // Local to this bind and captured by the listener, so direction tracking restarts from
        // page 0 after each rebind.
        var lastSelectedIndex = 0
        if (data.seperate && viewPagerCount > 1) {
            // innerMargin is a dp gap between adjacent pages and defaults to 0.
            binding.pager.pageMargin = (DimensionUtils.dpToPx(data.innerMargin ?: 0))
        } else {
            binding.pager.clipToPadding = false
            binding.pager.setPadding(0, 0, 0, 0)
            binding.pager.pageMargin = 0
        }
        // Page 0 becomes the current video at bind time, and all other registered players are told
        // not to play.
        pauseOtherVideos(0, data)
        pageChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        // With one page or none, no indicators are drawn and no listener is attached, so the
        // containers stay empty after the clearing above.
        if(viewPagerCount > 1){
            updateIndicators(0, data.indicatorType)
            val pageListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A move to a lower position reports true and a move to a higher one reports
                // false; for example, 2→1 reports true and 1→2 reports false. Reselecting the same
                // position reports nothing.
                override fun onPageSelected(position: Int) {
                    updateIndicators(position, data.indicatorType)
                    if (lastSelectedIndex > position) {
                        listener?.onSelectionChanged(true, data.carouselName)
                    } else if (lastSelectedIndex < position) {
                        listener?.onSelectionChanged(false, data.carouselName)
                    }
                    pauseOtherVideos(position, data)
                    // Updated after the direction check, because the check compares against the
                    // page that was selected before this one.
                    lastSelectedIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
            pageChangeListener = pageListener
            binding.pager.addOnPageChangeListener(pageListener)
        }
        // Every bind ends showing the first page, which matches the indicators drawn for position
        // 0 and the video chosen above.
        binding.pager.setCurrentItem(0)
    }
}
