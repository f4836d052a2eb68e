/*
 * Renders a ViewPagerStory as a paged carousel with an optional tag row, a pager height taken from
 * the model, indicator dots and video pausing on page change. bind is the entry point: it sets
 * gradient and tag visibility, sizes the pager, then installs a BannerPagerAdapter and a page
 * listener. updateDots draws into the container held in layout and reads viewPagerCount, and bind
 * sets both of these first. pauseOtherVideos works on the shared VideoPlayerManager registry,
 * recording the selected page's url as current and stopping the other players.
 */
package app.ui.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerPagerAdapter
import app.analytics.hide
import app.analytics.show
import app.databinding.ViewPagerBaseBinding
import app.dialog.VideoPlayerManager
import app.dialog.dp
import app.dialog.getThemeColor
import app.dialog.loadSizedDefaults
import app.dialog.setRoundedBackground
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.ViewPagerStory
import com.syvedex.uikit.utils.loadStartIcon

class ViewPagerStoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPagerBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_viewpager_story,
            this,
            true
        )

    /**
     * Set to leftContainer by bind; while it is null, updateDots does nothing.
     */
    private var layout: LinearLayout? = null
    /**
     * Replaced on every bind with an adapter built from that story's items.
     */
    private var adapter: BannerPagerAdapter? = null
    /**
     * Page count of the last bound story; it sets the dot count, the offscreen limit and the
     * choice of margin style.
     */
    private var viewPagerCount = 0
    /**
     * Kept so a later bind can detach this listener before adding a new one, which stops a
     * recycled view from stacking listeners.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Gives this view match-parent width and wrap-content height.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Each of the three parts hides its view when data is absent, so a recycled view drops stale
     * icons and tags.
     */
    @SuppressLint("ResourceAsColor")
    private fun setupTags(container: ViewPagerStory.TagContainer) {
        // Icon
            if (!container.icon.isNullOrEmpty()) {
                binding.iconView.loadSizedDefaults(
                    container.icon ?: "",
                    R.drawable.ic_circular_placeholder
                )
                binding.iconView.show()
            } else  binding.iconView.hide()


// Type tag
        container.typeTag?.let { tag ->
            if (tag.isVisible == true) {
                // The chip is shown only when isVisible is exactly true; null or false hides it.
                val chip = binding.rightTitleTv
                chip.text = tag.text
                chip.setRoundedBackground(R.color.commonPrimary, dp(4f))
                chip.show()
            } else {
                binding.rightTitleTv.hide()
            }
        } ?: binding.rightTitleTv.hide()

// State tag
        container.stateTag?.let { tag ->
            if (tag.isVisible == true) {
                val pill = binding.leftTitleTv
                pill.text = tag.text

                // Only ATTENDED, BOOKED and MISSED restyle the pill. Any other state, null
                // included, shows the new text but keeps whatever background, color and icon the
                // view already had.
                when (tag.state) {
                    "ATTENDED" -> {
                        pill.background = ContextCompat.getDrawable(
                            pill.context,
                            R.drawable.green_border_filled_drawable
                        )
                        pill.setTextColor(ContextCompat.getColor(pill.context, R.color.green_color))
                        pill.loadStartIcon(tag.icon, R.color.green_color)
                    }

                    "BOOKED" -> {
                        pill.setRoundedBackground(R.color.green_color, dp(4f))
                        // Text color comes from the theme attribute onCommonPrimary, not from a
                        // fixed color resource.
                        pill.setTextColor(pill.context.getThemeColor(R.attr.onCommonPrimary))
                        pill.loadStartIcon(tag.icon, R.color.colorPrimary)
                    }

                    "MISSED" -> {
                        pill.background = ContextCompat.getDrawable(
                            pill.context,
                            R.drawable.red_border_filled_drawable
                        )
                        pill.setTextColor(ContextCompat.getColor(pill.context, R.color.error_text_red))
                        pill.loadStartIcon(tag.icon, R.color.error_text_red)
                    }
                }
                pill.show()
            } else {
                binding.leftTitleTv.hide()
            }
        } ?: binding.leftTitleTv.hide()
    }
    /**
     * Rebuilds every indicator on each call: viewPagerCount pills in the unselected color, then
     * the one at position repainted. For example, a count of 3 and position 1 gives unselected,
     * selected, unselected. position must lie in 0 until viewPagerCount.
     */
    fun updateDots(position: Int) {
        layout?.run {
            this.removeAllViews()
            viewPagerCount.apply {
                val dots = arrayOfNulls<View>(this)
                for (i in 0 until this) {
                    dots[i] = View(context)
                    // change the height and width here
                    val params =
                        LinearLayout.LayoutParams(
                            dp(20f),
                            dp(5f)
                        )
                    // The margins are raw pixels, while the pill size is converted from dp.
                    params.setMargins(10, 0, 10, 0)
                    dots[i]!!.layoutParams = params
                    // Each dot gets its own GradientDrawable with the same color at both ends,
                    // which gives a solid fill.
                    val hi = ContextCompat.getColor(dots[i]!!.context, R.color.unselect_color_dot)
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(hi, hi)
                    )
                    gd.shape = GradientDrawable.RECTANGLE // set the shape to rectangle
                    gd.cornerRadius = 8f // set the corner radius to create the pill shape
                    dots[i]!!.background =
                        gd
                    this@run.addView(dots[i])
                }

                // With zero pages there is no dot to highlight. This return leaves updateDots
                // itself, because apply is inline.
                if (this == 0) return

                val high = ContextCompat.getColor(context, R.color.white)
                val selected = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(high, high)
                )
                selected.shape = GradientDrawable.RECTANGLE // set the shape to rectangle
                selected.cornerRadius = 8f // set the corner radius to create the pill shape
                dots[position]!!.background =
                    selected
            }
        }
    }
    /**
     * Makes the item at position the current video and calls setPlayWhenReady(false) on every
     * other registered player. Positions past the end and items of other types are ignored. A null
     * items list throws.
     */
    fun pauseOtherVideos(position: Int, homeCardInfo: ViewPagerStory) {
        if(position < homeCardInfo.items!!.size) {
            val item = homeCardInfo.items!![position]
            val type = item.type ?: ""
            if (type == "pager_image_video") {

                // The cast assumes that the "pager_image_video" type always carries ImageVideo
                // data.
                val data= item.data as ImageVideo
                // A null url is stored as "".
                VideoPlayerManager.currentVideoUrl = data.url?:""

                val qq = VideoPlayerManager.list
                // map is used only to visit every entry. A player whose key matches the url is
                // neither started nor stopped here.
                qq.map {

                    if (it.key != data.url){
                        if ((it.value != null)) {
                            (it.value as com.google.android.exoplayer2.SimpleExoPlayer).setPlayWhenReady(false)
                        }
                    }
                }
            }
        }

    }

    /**
     * Can be called again on a recycled view: it clears the dot container and removes the previous
     * page listener before adding a new one. pos is passed through to the adapter.
     */
    fun bind(homeCardInfo: ViewPagerStory, listener: HomeActionListener?, pos: Int) {
        // Set early because the margin choice below reads it.
        viewPagerCount = homeCardInfo.items?.size ?: 0
        binding.viewPager.show()

        // A null hideGradient shows the gradient.
        if(homeCardInfo.hideGradient==true){
            binding.backgroundView.hide()
        }else{
            binding.backgroundView.show()
        }
        // Without a tag container the whole right container is hidden.
        homeCardInfo.tagContainer?.let {
            setupTags(it)
            binding.rightContainer.show()
        } ?: binding.rightContainer.hide()
        // Passed to the adapter to tell it that the height comes from heightFactor.
        var expandHeight = false

        // The height is proportional to the pager's width: factor 0.5 on a 1080-px-wide pager
        // gives 540 px. It is applied at once if the width is known, and otherwise after the next
        // layout.
        if(homeCardInfo.heightFactor!=null){
            expandHeight=true
            // Only when the pager is laid out with no layout pending is its width current.
            if (ViewCompat.isLaidOut(binding.viewPager) && !binding.viewPager.isLayoutRequested) {

                val height = (homeCardInfo.heightFactor!! * binding.viewPager.width).toInt()


                binding.viewPager.layoutParams =
                    ConstraintLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height
                    ).apply {
                        // The margin is in dp. With one page and outerMargin 16, the pager gets
                        // 16dp on both sides; with several pages it gets 16dp on the left and 0 on
                        // the right.
                        homeCardInfo.outerMargin?.let {
                            if (viewPagerCount == 1) {
                                val margin = dp(it.toFloat())
                                setMargins(margin, 0, margin, 0)

                            } else {
                                setMargins(dp(it.toFloat()), 0, 0, 0)
                            }
                        }

                    }
                // Built the same way, but not applied to any view
                ConstraintLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height
                ).apply {
                    homeCardInfo.outerMargin?.let {
                        if (viewPagerCount == 1) {
                            val margin = dp(it.toFloat())
                            setMargins(margin, 0, margin, 0)

                        } else {
                            setMargins(dp(it.toFloat()), 0, 0, 0)
                        }
                    }
                }

            } else {
                // Waits for the pager to be laid out, so the width it reads is real instead of 0.
                binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removed on the first call, so it runs once. Otherwise the layout
                        // triggered by the new params would call it again.
                        view.removeOnLayoutChangeListener(this)

                        val height = (homeCardInfo.heightFactor!! * binding.viewPager.width).toInt()


                        binding.viewPager.layoutParams =
                            ConstraintLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                height
                            ).apply {
                                homeCardInfo.outerMargin?.let {
                                    if (viewPagerCount == 1) {
                                        val margin = dp(it.toFloat())
                                        setMargins(margin, 0, margin, 0)

                                    } else {
                                        setMargins(dp(it.toFloat()), 0, 0, 0)
                                    }
                                }

                            }
                        // Built the same way, but not applied to any view
                        ConstraintLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            height
                        ).apply {
                            homeCardInfo.outerMargin?.let {
                                if (viewPagerCount == 1) {
                                    val margin = dp(it.toFloat())
                                    setMargins(margin, 0, margin, 0)

                                } else {
                                    setMargins(dp(it.toFloat()), 0, 0, 0)
                                }
                            }
                        }
                    }
                })

            }

        } else {
            // A fixed height in dp. If both heightFactor and size are null, the pager keeps its
            // current layout params.
            if (homeCardInfo.size != null) {
                val size = dp(homeCardInfo.size!!.toFloat())
                binding.viewPager.layoutParams =
                    ConstraintLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        size
                    ).apply {
                        homeCardInfo.outerMargin?.let {
                            if (viewPagerCount == 1) {
                                val margin = dp(it.toFloat())
                                setMargins(margin, 0, margin, 0)

                            } else {
                                setMargins(dp(it.toFloat()), 0, 0, 0)
                            }
                        }

                    }
                // Built the same way, but not applied to any view
                ConstraintLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    size
                ).apply {
                    homeCardInfo.outerMargin?.let {
                        if (viewPagerCount == 1) {
                            val margin = dp(it.toFloat())
                            setMargins(margin, 0, margin, 0)

                        } else {
                            setMargins(dp(it.toFloat()), 0, 0, 0)
                        }
                    }
                }
            }

        }



        // The dots from any earlier bind are cleared before new ones are drawn.
        layout = binding.leftContainer.apply {
            this.removeAllViews()
        }

        viewPagerCount = homeCardInfo.items?.size ?: 0
        // items!! throws when items is null. The adapter gets a mutable copy of the list.
        adapter = BannerPagerAdapter(
            expandHeight,
            homeCardInfo.items!!.toMutableList(),
            listener,
            pos,
            pageWidth = 1f,
            carouselName = homeCardInfo.carouselName

        )


        binding.viewPager.adapter = adapter
        // Keeps every page alive off screen. ViewPager raises any value below 1 to 1.
        binding.viewPager.offscreenPageLimit = viewPagerCount

        // Captured by the page listener to tell the swipe direction.
        var lastPosition = 0
        binding.viewPager.clipToPadding = false

        binding.viewPager.setPadding(0, 0, 0, 0)

        binding.viewPager.setPageMargin(0)
        // On bind, the first page's video becomes current and every other registered player is
        // paused.
        pauseOtherVideos(0, homeCardInfo)

        // Detaches the previous bind's listener, even when the new story gets none.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = null
        // Dots and the listener are added only for two or more pages; otherwise the dot container
        // stays empty.
        if (viewPagerCount > 1) {
            updateDots(0)
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateDots(position)
                    // true means the new page has a lower index, e.g. 2 to 1; false means a higher
                    // index. The same position reports nothing.
                    if (lastPosition > position) {
                        listener?.onSelectionChanged(true, homeCardInfo.carouselName)
                    } else if (lastPosition < position) {
                        listener?.onSelectionChanged(false, homeCardInfo.carouselName)
                    }

                    pauseOtherVideos(position, homeCardInfo)


                    lastPosition = position

                }
            }
            binding.viewPager.addOnPageChangeListener(pageChangeListener!!)
        }


        // Returns the pager to the first page, matching the dots drawn at 0 and lastPosition
        // starting at 0.
        binding.viewPager.currentItem = 0
    }


}
