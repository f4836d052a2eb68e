/*
 * Draws a workshop card from a WorkShopCard. setData rounds the content corners, paints the top
 * strip gradient and the two icon tints, and fills the left texts. It then picks a right-side
 * layout from rightContent.type, delegating item rows to setItemFirst and setItemSecond. The
 * subtitle is handled last, so its visibility overrides the hides done in the type branches.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.RoundedOutlineProvider
import app.analytics.ViewUtils
import app.dialog.FacebookProfileCallback
import com.syvedex.R
import com.syvedex.uikit.data.ItemsItem
import com.syvedex.uikit.data.WorkShopCard
import com.syvedex.uikit.utils.getInfoDisplayText
import com.syvedex.uikit.utils.loadStartIcon
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.CardLayoutBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

@Instrumented
class WorkshopCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CardLayoutBinding

    init {
        val moduleCard = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.workshop_card, this, true
        ) as CardLayoutBinding
        binding = moduleCard
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Fills the detail group from one item: the title, the info text through getInfoDisplayText,
     * and the badge image. A null image skips the load, leaving whatever an earlier bind showed.
     */
    private fun setItemFirst(item: ItemsItem) {
        binding.footerText.text = item.title
        binding.captionText.text = getInfoDisplayText(item.info)

        item.image?.let {
            Glide.with(this@WorkshopCardView)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.badgeImage)
        }

        ViewUtils.show(binding.detailGroup)
    }

    /**
     * Does the same as setItemFirst for the action group, and also hides the status group, which
     * only the one_item_seperator branch shows.
     */
    private fun setItemSecond(item: ItemsItem) {
        binding.valueCaption.text = item.title
        binding.valueText.text = getInfoDisplayText(item.info)

        item.image?.let {
            Glide.with(this@WorkshopCardView)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.footerIcon)
        }

        ViewUtils.show(binding.actionGroup)
        ViewUtils.hide(binding.statusGroup)
    }

    fun setData(workshop: WorkShopCard) {
        // Apply rounded corners to the container

        binding.contentLayout.apply {
            // clipToOutline makes children clip to the outline the provider returns.
            outlineProvider = RoundedOutlineProvider(60f)
            clipToOutline = true
        }
        // Background and icon colors
        workshop.color?.topStrip?.let { topStrip ->
            if (topStrip.startColor != null && topStrip.endColor != null) {
                val startColor = topStrip.startColor!!
                val centerColor = topStrip.centerColor
                val endColor = topStrip.endColor!!
                // Runs only when both startColor and endColor are set; centerColor may be null and
                // is passed through. The resource bitmap is decoded again on every such setData
                // call.
                val baseBitmap = BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.workshop_top)
                val gradientBitmap = FacebookProfileCallback.applyGradient(
                    baseBitmap,
                    startColor,
                    centerColor,
                    endColor
                )
                binding.avatarImage.background = BitmapDrawable(resources, gradientBitmap)
            }
        }

        if (workshop.color?.ovalColor != null && workshop.color!!.rectangleBg != null) {
            val ovalColor = workshop.color!!.ovalColor!!
            val rectangleBg = workshop.color!!.rectangleBg!!
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // both values must be valid color strings such as "#RRGGBB".
            binding.leadingIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ovalColor))
            binding.trailingIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(rectangleBg))
        }
        // Left content
        binding.actionText.text = workshop.leftContent?.title
        // The description view is shown only for non-null, non-empty text. A null title above
        // clears actionText.
        if (workshop.leftContent?.description.isNullOrEmpty().not()) {
            binding.secondaryText.text = workshop.leftContent!!.description

            ViewUtils.show(binding.secondaryText)
        }
        else {
            ViewUtils.hide(binding.secondaryText)
        }

        // Right content
        when (workshop.rightContent?.type) {
            "two_items" -> if ((workshop.rightContent?.items?.size ?: 0) >= 2) {
                // two_items requires at least two items: the first fills the detail group and the
                // second fills the action group. With fewer items, or a type that matches no
                // branch, no views change here.
                workshop.rightContent?.items?.get(0)?.let { setItemFirst(it) }
                workshop.rightContent?.items?.get(1)?.let { setItemSecond(it) }
                ViewUtils.show(binding.detailGroup)
                ViewUtils.show(binding.actionGroup)
                ViewUtils.hide(binding.subheaderText)
                ViewUtils.hide(binding.headerText)
            }

            "center_text" -> if ((workshop.rightContent?.items?.size ?: 0) > 0) {
                // center_text needs one item and shows only its title in headerText, hiding all
                // three groups.
                val item = workshop.rightContent?.items?.get(0)
                binding.headerText.text = item?.title
                ViewUtils.show(binding.headerText)
                ViewUtils.hide(binding.detailGroup)
                ViewUtils.hide(binding.actionGroup)
                ViewUtils.hide(binding.statusGroup)

            }
            "one_item_seperator" -> {
                // one_item_seperator puts the first item in the detail group. It places the second
                // item's title and desIcon on primaryText inside the status group, and hides the
                // action group.
                if ((workshop.rightContent?.items?.size ?: 0) >= 2) {
                    workshop.rightContent?.items?.get(0)?.let { setItemFirst(it) }


                  val itemSecond =   workshop.rightContent?.items?.get(1)
                    ViewUtils.show(binding.statusGroup)
                    binding.primaryText.loadStartIcon(itemSecond?.desIcon)

                    binding.primaryText.text = itemSecond?.title
                    ViewUtils.hide(binding.actionGroup)
                    ViewUtils.hide(binding.subheaderText)
                    ViewUtils.hide(binding.headerText)
                }
            }
        }
        // True only when subtitle.isVisible is exactly true; a null leftContent, subtitle or flag
        // hides the subheader. This can re-show the subheader that the two_items and
        // one_item_seperator branches hid.
        var showSubtitle = workshop.leftContent?.subtitle?.isVisible == true
        // Subtitle
        if (showSubtitle) {
            binding.subheaderText.text = workshop.leftContent!!.subtitle!!.text
            binding.subheaderText.loadStartIcon(workshop.leftContent!!.subtitle!!.icon)

            ViewUtils.show(binding.subheaderText)
        } else {
            ViewUtils.hide(binding.subheaderText)
        }
    }

}
