/*
 * A FrameLayout card that binds an OngoingCourseCard into an inflated layout and sizes itself by
 * list orientation and position. setData fills the text and icons, paints a gradient background
 * from the card's colors and loads member avatars into a bubble row. It then picks either an
 * auto-scrolling photo carousel or static images, and wires the click actions. Avatar loads finish
 * in MemberAvatarTarget, which writes into this view's userAvatarUrls and bubble layout, so
 * setData resets both on every bind. Callers drive the carousel with startCarousel and
 * stopCarousel after binding.
 */
package app.ui.cards

import com.syvedex.uikit.utils.medOrUrl
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.OngoingCourseCard
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tylersuehr.bubbles.BubbleLayout
import app.adapter.CourseCarouselAdapter
import app.analytics.hide
import app.analytics.show
import app.callbacks.DrawableUtils
import app.databinding.ChatListBinding
import app.dialog.AvatarGenerator
import app.dialog.DimensionUtils
import app.dialog.loadImageModel
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.dialog.optimizeCloudinaryUrl
import app.home.listener.HomeActionListener
import androidx.core.content.ContextCompat

class OngoingCourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private val binding: ChatListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_ongoing_course_card_new, this, true
    )
    /**
     * URLs already shown as bubbles during the current binding; MemberAvatarTarget checks it, so
     * two members sharing one imageUrl produce a single bubble.
     */
    private val userAvatarUrls = HashSet<String?>()
    /**
     * Pending Glide targets for the current binding, kept so setData can cancel them before
     * rebinding; otherwise a late bitmap from the previous card could land in this card's bubble
     * row.
     */
    private val avatarTargets = mutableListOf<MemberAvatarTarget>()
    private var courseCarouselAdapter: CourseCarouselAdapter? = null

    init {
        // Default size only; setData replaces these params on every bind.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds a fresh adapter and horizontal layout manager on each call, so rebinding drops the
     * previous carousel contents.
     */
    private fun setupCarouselPhotos(images: List<String>) {
        Log.d(TAG, "setupCarouselPhotos")

        courseCarouselAdapter = CourseCarouselAdapter()
        val list = binding.list
        list.layoutManager = LinearLayoutManager(
            list.context, LinearLayoutManager.HORIZONTAL, false
        )
        list.adapter = courseCarouselAdapter

        // Repeat the photos so the auto-scrolling carousel seems endless
        val duplicatedImages = mutableListOf<String>()
        // The list is copied 1001 times, e.g. 3 photos become 3003 items.
        repeat(1001) {
            duplicatedImages.addAll(images)
        }

        courseCarouselAdapter?.submitList(duplicatedImages)
        binding.list.canTouch = false
    }

    /**
     * Must run on every bind, since it resets the avatar state shared with MemberAvatarTarget;
     * viewPool is handed to the carousel list so its item views can be reused across cards.
     */
    fun setData(
        mCard: OngoingCourseCard,
        mOrientation: ORIENTATION,
        itemPosition: Int,
        recyclerItemListener: HomeActionListener,
        tapAction: HomeBaseResponse.TapAction?,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        Log.d(TAG, "setData")

        when {
            // Horizontal items after position 1 take 85% of the screen width, e.g. 1080 px gives
            // 918 px, with 8dp start and 16dp end margins; positions 0 and 1 and every vertical
            // item fill the width with 16dp on both sides.
            mOrientation == ORIENTATION.HORIZONTAL && itemPosition > 1 -> {
                val context = binding.root.context
                layoutParams = LayoutParams(
                    (DimensionUtils.screenWidth(context) * 0.85F).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        DimensionUtils.dpToPx(8F), 0,
                        DimensionUtils.dpToPx(16F), 0
                    )
                }
            }

            else -> {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        DimensionUtils.dpToPx(16F), 0,
                        DimensionUtils.dpToPx(16F), 0
                    )
                }
            }
        }

        binding.ctaText.apply {
            mCard.title?.let { this.bindTextCommon(it) }
            // Visibility follows null only, so an empty title keeps the view visible.
            visibility = if (mCard.title != null) VISIBLE else GONE
        }
        binding.subtitle.apply {
            mCard.subTitle?.let { this.bindTextCommon(it) }
            visibility = if (mCard.subTitle != null) VISIBLE else GONE
        }
        binding.icon.apply {
            mCard.icon?.let {
                binding.icon.loadSizedDefaults(it, R.drawable.ic_circular_placeholder)
            }
            // An empty icon string is still passed to the loader but the view is hidden.
            visibility = if (!mCard.icon.isNullOrEmpty()) VISIBLE else GONE
        }
        binding.secondaryIcon.apply {
            mCard.secondaryIcon?.let {
                // Visibility below checks the url field, not medOrUrl, so a null medOrUrl loads an
                // empty string into a visible view.
                binding.secondaryIcon.loadUrl(it.medOrUrl ?: "")
            }
            visibility =
                if (!mCard.secondaryIcon?.url.isNullOrEmpty()) VISIBLE else GONE
        }

        val mBg = mCard.background
        val start = mBg?.startColor
        val mid = mBg?.centerColor
        val end = mBg?.endColor
        // Both start and end are required; the center color only decides between a two- and a
        // three-stop gradient.
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            // Without start and end colors the card falls back to gray
            binding.root.setBackgroundColor(
                ContextCompat.getColor(context, R.color.gray)
            )
        } else {
            if (mid.isNullOrEmpty()) {
                val radius = DimensionUtils.dpToPx(14F).toFloat()
                // Each stop is parsed on its own, so one bad value falls back alone, e.g. start
                // "#FF0000" with an unparseable end gives red to #EDEDED, drawn with 14dp corners.
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        try {
                            Color.parseColor(start)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        },
                        try {
                            Color.parseColor(end)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }
                    )
                ).apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(radius)
                }
            } else {
                val radius = DimensionUtils.dpToPx(14F).toFloat()
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        try {
                            Color.parseColor(start)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        },
                        try {
                            Color.parseColor(mid)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        },
                        try {
                            Color.parseColor(end)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }
                    )
                ).apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(radius)
                }
            }
        }

        // Pending loads are cancelled before the bubbles and URL set are cleared, so no stale
        // callback can re-add a bubble after the reset.
        avatarTargets.forEach { Glide.with(binding.bubble).clear(it) }
        avatarTargets.clear()
        binding.bubble.clearBubbles()
        userAvatarUrls.clear()

        // The bubble border follows the background start color; a missing or unparseable value
        // falls back to #EDEDED.
        binding.bubble.setBubbleBorderColor(
            try {
                Color.parseColor(mCard.background?.startColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
        )

        mCard.memberData?.let { memberData ->
            memberData.images?.forEach { mMember ->
                val url = mMember.imageUrl
                // Members with a URL load asynchronously and are added when ready, while members
                // without one get a 26dp generated avatar at once. The bubble order can therefore
                // differ from the member order.
                if (!url.isNullOrEmpty()) {
                    Glide.with(binding.bubble)
                        .asBitmap()
                        .load(url.optimizeCloudinaryUrl(28))
                        .placeholder(R.drawable.member_dp_placeholder)
                        .into(
                            MemberAvatarTarget(
                                binding.bubble,
                                this,
                                mMember
                            )
                        ).also { avatarTargets.add(it) }
                } else {
                    binding.bubble.addBubble(
                        AvatarGenerator.createAvatar(
                            binding.bubble.context, DimensionUtils.dpToPx(26f),
                            AvatarGenerator.getCircleShape(), mMember.name ?: ""
                        )
                    )
                }
            }
        }
        binding.moreText.apply {
            text = mCard.memberData?.moreText
            visibility =
                if (!mCard.memberData?.moreText.isNullOrEmpty()) VISIBLE else GONE
        }
        // INVISIBLE rather than GONE keeps the group's space when there are no members.
        binding.memberGroup.visibility =
            if ((mCard.memberData?.images?.size ?: 0) < 1) INVISIBLE else VISIBLE

        // The footer starts hidden on every bind and is shown only for a footer whose type ordinal
        // is 0 to 2 and whose text is non-null.
        hide(binding.footerText)
        binding.container.isEnabled = true
        binding.root.setOnClickListener { recyclerItemListener.onAction(tapAction) }

        mCard.footer?.let { footer ->
            // The first three footer types show the footer text
            when (footer.type?.ordinal) {
                0, 1, 2 -> {
                    footer.text?.let {
                        binding.footerText.bindTextCommon(it)
                        show(binding.footerText)
                    } ?: hide(binding.footerText)
                }

                else -> binding.footerText.visibility = GONE
            }
        }

        // Photos in images switch the card to the carousel and hide both static image views;
        // otherwise the single image is used.
        if (!mCard.images.isNullOrEmpty()) {
            binding.list.setRecycledViewPool(viewPool)
            show(binding.list)
            setupCarouselPhotos(mCard.images)
            hide(binding.image)
            hide(binding.secondaryIcon)
        } else {
            hide(binding.list)
            show(binding.image)
            mCard.image?.let {
                binding.image.loadImageModel(
                    it,
                    R.drawable.beauty_placeholder
                )
                // The same image model goes into both views; for non-big cards the block below
                // decides which one is shown.
                binding.secondaryIcon.loadImageModel(
                    it,
                    R.drawable.beauty_placeholder
                )
            }
        }

        // "big" cards allow two title lines and wrap their height; every other card gets one line
        // and a fixed 390dp height.
        if (mCard.cardType == "big") {
            binding.ctaText.maxLines = 2
            // This replaces the params of binding.root, separate from the card's own params set at
            // the top of setData.
            binding.root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        } else {
            binding.ctaText.maxLines = 1
            if (!mCard.images.isNullOrEmpty()) {
                // The carousel stays in place of both static images
            } else if (mCard.secondaryIcon?.url?.isNotEmpty() == true) {
                show(binding.image)
                hide(binding.secondaryIcon)
            } else {
                hide(binding.image)
                show(binding.secondaryIcon)
            }

            binding.root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(390f)
            )
        }

        val cta = mCard.cta
        // The CTA button appears only when its text is non-null; it sends ItemClickAction with
        // this card, while a tap elsewhere on the root sends tapAction.
        if (cta?.text != null) {
            binding.title.text = cta.text
            binding.title.setTextColor(
                ColorStateList.valueOf(
                    try {
                        // An unparseable or missing text color falls back to #EDEDED.
                        Color.parseColor(cta.textColor)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                )
            )

            // The gradient starts with two transparent stops; DrawableUtils.styleDrawable then
            // applies the CTA color and a 10dp radius.
            binding.container.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(0, 0)
            ).apply {
                DrawableUtils.styleDrawable(
                    this, 0, 1,
                    try {
                        Color.parseColor(cta.color)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    },
                    DimensionUtils.dpToPx(10F).toFloat()
                )
            }

            show(binding.container)
            binding.container.setOnClickListener {
                recyclerItemListener.onAction(
                    HomeBaseResponse.ItemClickAction(mCard)
                )
            }
        } else {
            hide(binding.container)
        }
    }

    /**
     * Stops the list's auto scroll; setData does not call this, so callers pair it with
     * startCarousel.
     */
    fun stopCarousel() {
        binding.list.stopAutoScroll()
    }

    fun startCarousel() {
        binding.list.startAutoScroll(true)
    }

    /**
     * Glide target that turns a loaded avatar bitmap into a bubble on the owning card. It skips
     * URLs already recorded in userAvatarUrls, so each URL is added once until setData clears the
     * set.
     */
    class MemberAvatarTarget(
        private val layout: BubbleLayout,
        private val view: OngoingCourseCardView,
        private val member: CommunityCard.Member
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
        ) {
            val drawable = BitmapDrawable(layout.context.resources, resource)
            if (!view.userAvatarUrls.contains(member.imageUrl)) {
                view.userAvatarUrls.add(member.imageUrl)
                view.binding.bubble.addBubble(drawable)
            }
        }

        /**
         * Nothing is removed here; bubbles stay until the next setData calls clearBubbles.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    companion object {
        const val NO_POSITION = 0
        private const val TAG = "OngoingCourseCardView"
    }
}
