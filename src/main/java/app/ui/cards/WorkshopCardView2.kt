/*
 * Binds a WorkShopDetailCardNew into an inflated workshop card, with bindCard doing all the work
 * in a fixed order. It sets the orientation width, then the texts and tags, the expert, the top
 * container, and the price and CTA. After that, a cardType switch sizes the card, the images and
 * the container margins, and the multi-image loads run last. Most views are explicitly shown or
 * hidden on each bind, but several branches set text or sizes only when data is present. The
 * margin params built during the cardType switch are applied to cardContainer only at the very
 * end.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding.FeedCardBaseBinding
import app.dialog.dp
import app.dialog.loadSizedDefaults
import app.dialog.screenWidth
import app.dialog.setCardStyle
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.WorkShopDetailCardNew
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.loadStartIcon

class WorkshopCardView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Private, and inflated with attachToRoot true, so the workshop layout becomes this
     * FrameLayout's child.
     */
    private val binding: FeedCardBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_workshop_card,
        this,
        true
    )

    init {
        // Make the card view match parent width
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Apply card style with a 4dp corner radius to the card container and the top tag
        binding.cardContainer.setCardStyle(
            color = R.color.transparent,
            radius = 4f.dp()
        )
        // titleText gets this same style again in bindCard whenever a visible typeTag is bound.
        binding.titleText.setCardStyle(
            color = R.color.black,
            radius = 4f.dp()
        )
    }

    fun bindCard(
        item: WorkShopDetailCardNew,
        recyclerItemListener: HomeActionListener,
        orientation: ORIENTATION,
        position: Int
    ) {
        // Only horizontal lists from position 2 on take the full screen width (screenWidth() times
        // 1.0); positions 0 and 1 keep their current params. The cardType switch below then
        // overwrites layoutParams for multiple_image, small and big, so this width survives only
        // for other types.
        if (orientation == ORIENTATION.HORIZONTAL && position >1) {
            val cardWidth = binding.root.context.screenWidth() * 1.0f
            layoutParams = LayoutParams(cardWidth.toInt(), LayoutParams.WRAP_CONTENT)
        }
        binding.apply {
            // Bind title
            tagContainer.apply {
                // Text is bound only when present, but visibility follows the null check, so a
                // null title hides the container with its old text still set.
                item.title?.let { bindTextCommon(it) }
                visibility = if (item.title != null) View.VISIBLE else View.GONE
            }

            // Bind description
            descriptionText.apply {
                item.description?.let { bindTextCommon(it) }
                visibility = if (item.description != null) View.VISIBLE else View.GONE
            }

            // Bind expert details
            val expert = item.expertContainer
            // Without an expert both the image and the name are hidden.
            if (expert != null) {
                expertImage.show()
                expertNameText.show()
                // A missing image URL is passed as an empty string together with the placeholder.
                // A null name leaves expertNameText showing the text from an earlier bind.
                expertImage.loadSizedDefaults(
                    expert.image ?: "",
                    placeholderResId = R.drawable.expert_dp_placeholder
                )
                expert.name?.let { expertNameText.bindTextCommon(it) }
            } else {
                expertImage.hide()
                expertNameText.hide()
            }

            // Bind top container details and handle nullability
            when {
                // With no top container topTagTv, topImage and statusTag are all hidden.
                item.topContainer != null -> {
                    // The null check is repeated with ?.let so topContainer can be used as
                    // non-null. A null or empty icon hides topImage.
                    item.topContainer?.let { topContainer ->
                        // Bind image
                        if (!topContainer.icon.isNullOrEmpty()) {
                            topImage.show()
                            topImage.loadSizedDefaults(topContainer.icon,
                                placeholderResId = R.drawable.ic_circular_placeholder)
                        } else {
                            topImage.hide()
                        }

                        // Bind typeTag (topTagTv) and handle enable
                        topContainer.typeTag?.let { typeTag ->
                            if (typeTag.isVisible == true) {
                                // Shown only when typeTag.isVisible is exactly true; a null
                                // isVisible or a null typeTag hides titleText. The card style is
                                // reapplied after the start icon is set.
                                titleText.show()
                                titleText.text = typeTag.text

                                titleText.loadStartIcon(typeTag.icon, null)
                                titleText.setCardStyle(
                                    color = R.color.black,
                                    radius = 4f.dp()
                                )

                            } else {
                                titleText.hide()
                            }
                        } ?: titleText.hide()

                        // Bind stateTag and enable
                        topContainer.stateTag?.let { stateTag ->
                            if (stateTag.isVisible == true) {
                                // stateTag follows the same rule: statusTag appears only when
                                // isVisible is true.
                                statusTag.text = stateTag.text
                                statusTag.loadStartIcon(stateTag.icon, null)
                                statusTag.show()
                            } else {
                                statusTag.hide()
                            }
                        } ?: statusTag.hide()

                    }
                }

                else -> {
                    // These hides mirror the ones above, so no top-row view keeps state from an
                    // earlier card.
                    titleText.hide()
                    topImage.hide()
                    statusTag.hide()
                }
            }

            // Bind price and CTA details and handle nullability for the Cta
            val priceText = item.priceContainer?.text
            // The price shows when its text is non-null, while the CTA below also needs non-empty
            // text. Either one hides when its data is missing.
            if (priceText != null) {
                amountText.bindTextCommon(priceText)
                amountText.show()
            } else {
                amountText.hide()
            }

            if (!item.priceContainer?.cta?.text.isNullOrEmpty()) {
                ctaText.setText(item.priceContainer?.cta?.text)
                ctaText.show()
            } else {
                ctaText.hide()
            }

            // Handle the card type specific configurations
            val constraintLayoutParam = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // All four branches write margins into one FrameLayout.LayoutParams, WRAP_CONTENT in
            // both directions. It is assigned to cardContainer at the end, replacing whatever size
            // cardContainer had. A null or unknown cardType takes the else branch.
            when (item.cardType) {
                "multiple_image" -> {
                    image1.hide()
                    imageLayout.show()

                    // Layout the card for multiple images type
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes left, top, right and bottom, so this card gets a 16dp right
                    // margin. The three image heights are fixed at 189dp, while their widths stay
                    // as the layout set them.
                    constraintLayoutParam.setMargins(
                        0,
                        0,
                        16f.dp(),
                        0
                    )
                    image1.layoutParams.height = 189f.dp()
                    image2.layoutParams.height = 189f.dp()
                    image3.layoutParams.height = 189f.dp()
                    expertImage.layoutParams.width = 48f.dp()
                    expertImage.layoutParams.height = 48f.dp()
                }
                "small" -> {
                    image1.show()
                    imageLayout.hide()

                    // Small cards are a fixed 180dp wide, with a 160 by 230 dp image loaded at the
                    // same 160dp width.
                    layoutParams = LayoutParams(
                        180f.dp(),
                        LayoutParams.WRAP_CONTENT
                    )
                    constraintLayoutParam.setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    image1.layoutParams.width = 160f.dp()
                    image1.layoutParams.height = 230f.dp()
                    expertImage.layoutParams.width = 48f.dp()
                    expertImage.layoutParams.height = 48f.dp()

                    // Layout the card for the small image type
                    item.image?.let { url ->
                        image1.loadSizedDefaults(url, R.drawable.beauty_placeholder, 160f.dp())
                    }
                }
                "big" -> {
                    image1.show()
                    imageLayout.hide()
                    // Card and image widths come from the screen width minus a fixed inset. If
                    // screenWidth() returns 1080 and 20f.dp() returns 60, the card is 1020 wide
                    // and image1 is 1080 - 120 = 960.
                    layoutParams = LayoutParams(
                        binding.root.context.screenWidth() - 20f.dp(),
                        LayoutParams.WRAP_CONTENT
                    )


                    constraintLayoutParam.setMargins(0, 0, 0f.dp(), 0)
                    image1.layoutParams.width = binding.root.context.screenWidth() - 40f.dp()
                    image1.layoutParams.height = 400f.dp()

                    // Layout the card for the big image type
                    item.image?.let { url ->
                        image1.loadSizedDefaults(
                            url,
                            R.drawable.beauty_placeholder,
                            binding.root.context.screenWidth() - 40f.dp()
                        )
                    }

                }
                else -> {
                    // Other types leave the card's own layoutParams as they were, so the width
                    // from init, from the horizontal rule above or from an earlier bind stays.
                    // Only an 11dp top margin and a fixed 327 by 400 dp image are set. Neither
                    // this branch nor big resizes expertImage.
                    image1.show()
                    imageLayout.hide()
                    constraintLayoutParam.setMargins(0, 11f.dp(), 0, 0)


                    image1.layoutParams.width = 327f.dp()
                    image1.layoutParams.height = 400f.dp()

                    item.image?.let { url ->
                        image1.loadSizedDefaults(
                            url,
                            R.drawable.beauty_placeholder,
                            327f.dp()
                        )
                    }
                }
            }
            // Unlike the dp sizes above, 50 is subtracted as a plain number, and the integer
            // division drops the remainder: 1080 - 50 = 1030, and 1030 / 3 = 343.
            val availableWidth = context.screenWidth() - 50
            val imageWidth = availableWidth / 3

            // Bind images to ImageViews and handle nullability for multiImageLayout
            try {
                // A null list loads nothing, so the three views keep whatever they showed before.
                // One or two URLs are repeated to fill all three slots, and an empty list still
                // calls the loader on each with the placeholder. These loads run only for
                // multiple_image cards.
                item.images?.takeIf { item.cardType == "multiple_image" }?.let { images ->
                    when {
                        // More than three URLs still fill only the three slots; the rest are
                        // ignored.
                        images.size >= 3 -> {
                            image1.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)
                            image2.loadSizedDefaults(images[1], R.drawable.beauty_placeholder, imageWidth)
                            image3.loadSizedDefaults(images[2], R.drawable.beauty_placeholder, imageWidth)
                        }
                        images.size == 2 -> {
                            image1.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)
                            image2.loadSizedDefaults(images[1], R.drawable.beauty_placeholder, imageWidth)
                            image3.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)

                        }
                        images.size == 1 -> {
                            image1.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)
                            image2.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)
                            image3.loadSizedDefaults(images[0], R.drawable.beauty_placeholder, imageWidth)

                        }
                        else -> {
                            image1.loadSizedDefaults("", R.drawable.beauty_placeholder, imageWidth)
                            image2.loadSizedDefaults("", R.drawable.beauty_placeholder, imageWidth)
                            image3.loadSizedDefaults("", R.drawable.beauty_placeholder, imageWidth)
                        }
                    }
                }
            } catch (e: Exception) {
                // Image binding failures are ignored
            }

            // Force layout params update for main card container
            cardContainer.layoutParams = constraintLayoutParam
        }
    }



}
