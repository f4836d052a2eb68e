/*
 * Binds a WorkShopDetailCard into the inflated item_tutorial layout. The constructor gives three
 * sub-views rounded backgrounds. bindCard then walks each optional section of the card, filling
 * and showing a view when its data is present and hiding it otherwise, so each bind sets those
 * views again. The card's width depends on orientation and position. Whether a badge is shown
 * decides the content margins through updateCardMargins. The footer chips are rebuilt from the
 * card's list on every bind, and the placement string chooses the cover height and the badge
 * frame's top margin.
 */
package app.ui.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding.CardDetailsBinding
import app.databinding.IconTextBaseBinding
import app.dialog.IndentSpan
import app.dialog.applyRoundedBackground
import app.dialog.dp
import app.dialog.loadUrl
import app.dialog.loadUrlFull
import app.dialog.screenWidth
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.WorkShopDetailCard
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getInfoDisplayText
import com.syvedex.uikit.utils.loadEndIcon
import com.syvedex.uikit.utils.loadStartIcon

class ItemTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CardDetailsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tutorial, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // footerSubtext gets the same black background again in bindCard whenever a top tag is
        // shown.
        binding.contentLayout.applyRoundedBackground(R.color.transparent, dp(4F))
        binding.footerSubtext.applyRoundedBackground(R.color.black, dp(4F))
        binding.tagText.applyRoundedBackground(R.color.white, dp(4F))
    }

    fun bindCard(
        card: WorkShopDetailCard,
        recyclerItemListener: HomeActionListener,
        viewType: ORIENTATION,
        position: Int
    ) {
        // Only horizontal items from position 2 on get a fixed width of 85% of the screen, e.g.
        // 1080 px gives 918 px. All other items get full-width params.
        if (viewType == ORIENTATION.HORIZONTAL && position > 1) {
            val screenWidth = screenWidth(binding.root.context)
            val targetWidth = (screenWidth * 0.85f).toInt()
            val params = LayoutParams(targetWidth, LayoutParams.WRAP_CONTENT)
            layoutParams = params
        } else {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        binding.footnote.text =
            getInfoDisplayText(card.description?.text)
        binding.footnote.loadStartIcon(
            card.description?.icon,
            null)


        // The cover is loaded only for a non-null URL; with no URL, no load call is made.
        card.image?.let { imageUrl -> binding.coverImage.loadUrl(imageUrl) }
        // A badge with a null isVisible counts as hidden, and the margins follow whether the
        // caption is shown.
        if (card.badge?.isVisible == true) {
            binding.caption.show()
            binding.caption.text = card.badge.text
            updateCardMargins(true, viewType)
        } else {
            binding.caption.hide()
            updateCardMargins(false, viewType)
        }

        val tagText: String? = card.title?.tag
        val iconUrl: String? = card.title?.icon?.url

        if (!tagText.isNullOrEmpty()) {
            binding.tagText.text = tagText
            binding.tagText.show()
        } else
            binding.tagText.hide()

        if (!iconUrl.isNullOrEmpty()) {
            binding.iconView.loadUrlFull(iconUrl, true, false, null, null)
            binding.iconView.show()
            // tooltipText exists only from API 26, so older devices show the icon without a
            // tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.iconView.tooltipText = card.title?.icon?.toolTipText
            }
        } else
            binding.iconView.hide()

        val titleText =  card.title?.text
        if (tagText.isNullOrEmpty() && iconUrl.isNullOrEmpty()) {
            binding.footerText.text = titleText
        } else {
            binding.footerText.text = titleText

            // Indent the first line of the title so it starts after the tag and the icon
            binding.tagText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val tagWidth = if (!tagText.isNullOrEmpty()) binding.tagText.measuredWidth else 0
            val iconWidth = if (!iconUrl.isNullOrEmpty()) 20 else 0
            val padding = 10
            // The values are raw pixels. With a 60 px tag and an icon, the indent is 60 + 10 + 20
            // = 90 px; with only an icon, it is 0 + 10 + 20 = 30 px.
            val indentPixels = tagWidth + padding + iconWidth

            val spannable = SpannableString(titleText)
            val indentSpan = IndentSpan(1, indentPixels)
            // The span covers the whole title with flags 0.
            spannable.setSpan(indentSpan, 0, spannable.length, 0)
            binding.footerText.text = spannable
            binding.footerText.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

        with(card.imageBottomContainer) {
            // The group needs both a true isVisible and a non-empty textOne; textTwo is set even
            // if it is null.
            if (this?.isVisible == true && textOne.isNullOrEmpty().not()) {
                binding.group.show()
                binding.countText.text = this.textOne
                binding.stateText.text = this.textTwo
                binding.countText.loadStartIcon(
                    leftIcon,
                    null)
            } else {
                binding.group.hide()
            }
        }

        if (card.subText.isNullOrEmpty().not()) {
            binding.priceText.text = card.subText
            binding.priceText.show()
        } else
            binding.priceText.hide()

        // A null amount hides the headline.
        card.amount?.let {
            binding.headline.show()
            binding.headline.bindTextCommon(it)
        } ?: binding.headline.hide()

        card.footerTag?.let { tag ->
            binding.subhead.show()
            binding.subhead.text = tag.text
            // The red rounded background is applied each time the subhead is shown.
            binding.subhead.applyRoundedBackground(R.color.red, dp(4F))
        } ?: binding.subhead.hide()

        with(card.bottomContainer) {
            if (this?.isVisible == true) {
                binding.actionsContainer.show()
                // The avatar and label are updated only when their values are present; rightIcon
                // is passed even when it is null.
                this.image?.let { binding.avatar.loadUrlFull(it, true, true, null, null) }
                this.name?.let { binding.label.bindTextCommon(it) }
                binding.label.loadEndIcon(this.rightIcon)
            } else {
                binding.actionsContainer.hide()
            }
        }

        with(card.topTag) {
            if (this?.isVisible == true) {
                binding.footerSubtext.show()
                binding.footerSubtext.text = this.text
                binding.footerSubtext.loadStartIcon(
                    this.icon,
                    null)
                binding.footerSubtext.applyRoundedBackground(R.color.black, dp(4F))
            } else {
                binding.footerSubtext.hide()
            }
        }

        with(card.rating) {
            if (this != null) {
                // The rating shows only if this card view itself is VISIBLE at bind time; a null
                // value gives 0 stars.
                if (this@ItemTutorialView.visibility == View.VISIBLE) {
                    binding.ratingBar.rating = this.value?.toFloat() ?: 0f
                    binding.ratingBar.show()
                } else {
                    binding.ratingBar.hide()
                }
            } else {
                binding.ratingBar.hide()
            }
        }
        // The container is cleared first, so rebinding does not stack chips from earlier binds.
        binding.infoContainer.removeAllViews()
        with(card.footer) {
            this?.forEachIndexed { index , text ->
                val itemBinding: IconTextBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tutorial_footer, null, false)
                itemBinding.text.text = text.text
                val icon = text.icon
                if (!icon.isNullOrEmpty()) {
                    itemBinding.icon.loadUrl(icon)
                    itemBinding.icon.show()
                }
                else
                    itemBinding.icon.hide()
                // A tap passes both the footer item and its tapAction to the listener.
                itemBinding.container.setOnClickListener { recyclerItemListener.onFooterTap(text, text.tapAction) }
                // Every index gets the same 12 px top and bottom margin.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    when (index) {
                        0 -> {
                            setMargins(0, 12, 0, 12)
                        }
                        1 -> {
                            setMargins(0, 12, 0, 12)
                        }
                        else -> setMargins(0, 12, 0, 12)
                    }
                }
                val radius = dp(4F).toFloat()
                val color = ContextCompat.getColor(context, R.color.black_russian)
                // Two equal colours make a solid fill; the shape is a rectangle with 4 dp corners.
                val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = radius
                itemBinding.container.background = drawable

                binding.infoContainer.addView(itemBinding.root, lp)

            }
        }

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // "workshop_screen" gives a 21 dp top margin and a 230 dp cover. Any other placement,
        // including null, gives 11 dp and 400 dp.
        if(card.card_placement == "workshop_screen") {
            params.setMargins(0, dp(21F), 0, 0)
            binding.coverImage.layoutParams.height = dp(230F)
        } else {
            params.setMargins(0, dp(11F), 0, 0)
            binding.coverImage.layoutParams.height = dp(400F)
        }
        binding.badgeFrame.layoutParams = params
    }

    /**
     * With a caption, the content gets 14 dp margins on the start, top and end. Without one, it
     * gets only an end margin: 20 dp for horizontal cards and 12 dp otherwise.
     */
    fun updateCardMargins(hasCaption: Boolean, orientation:ORIENTATION) {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        if (hasCaption) {
            val margin = dp(14F)
            layoutParams.setMargins(margin, margin, margin, 0)
        } else {
            val margin = dp(12F)
            val endMargin = if(ORIENTATION.HORIZONTAL == orientation) dp(20F) else margin
            layoutParams.setMargins(0, 0, endMargin, 0)
        }
        binding.contentLayout.layoutParams = layoutParams
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
