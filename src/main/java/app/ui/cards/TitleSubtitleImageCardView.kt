/*
 * A header-style card that binds a TitleSubtitleImageCard with an optional tap action and sends
 * clicks on the card and its images to a HomeActionListener. bind first sets image sizes and the
 * left image style from cardType, then fills the texts, then loads the images. The image URL
 * checks can override the visibility chosen earlier. Each click target gets its own listener class
 * with its own numeric argument.
 */
package app.ui.cards

import com.syvedex.uikit.utils.medOrUrl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.click.ClickDispatcher
import app.databinding.ImageCardBinding2
import app.dialog.dp
import app.dialog.loadSizedDefaults
import app.groups.ui2.ItemClickListener
import app.home.listener.HomeActionListener
import app.onboard.fragments.CardClickListener
import app.ui.adapter.ViewClickDispatcher
import com.syvedex.R
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TitleSubtitleImageCard
import com.syvedex.uikit.utils.bindTextCommon

class TitleSubtitleImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageCardBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_subtitle_image, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(
        card: TitleSubtitleImageCard,
        action: HomeBaseResponse.TapAction?,
        listener: HomeActionListener
    ) {
        // Only "profile_header" and "info_header" are handled; for any other cardType these views
        // keep their previous size and visibility. The right image hidden for info_header is shown
        // again below if the card has a right icon URL.
        if (card.cardType == "profile_header") {
            binding.rightImage.show()
            binding.rightImage.layoutParams = LinearLayout.LayoutParams(48f.dp, 48f.dp)

            binding.leftCircularImageView.show()
            binding.leftImage.hide()
        } else if (card.cardType == "info_header") {
            binding.rightImage.hide()
            binding.rightImage.layoutParams = LinearLayout.LayoutParams(32f.dp, 32f.dp)

            binding.leftCircularImageView.hide()
            binding.leftImage.show()
        }
        card.title?.let {
            binding.titleTv.bindTextCommon(it)
        }

        card.subTitle?.let {
            binding.subTitleTv.show()
            binding.subTitleTv.bindTextCommon(it)
        } ?: run {
            binding.subTitleTv.hide()
        }

        // The footer text comes from the right icon's text field, separate from its image URL.
        card.rightIcon?.text?.let {
            binding.imageFooter.show()
            binding.imageFooter.bindTextCommon(it)
        } ?: run {
            binding.imageFooter.hide()
        }

        val rightImageUrl = card.rightIcon?.medOrUrl
        if (!rightImageUrl.isNullOrEmpty()) {
            binding.rightImage.loadSizedDefaults(
                card.rightIcon?.medOrUrl ?: "",
                R.drawable.ic_circular_placeholder
            )
            binding.rightImage.show()
        } else {
            binding.rightImage.hide()
        }

        val leftImageUrl = card.leftIcon?.medOrUrl
        // Both left image views get the same URL so either style can show it. Which one is visible
        // stays as cardType set it, and without a URL both are hidden.
        if (!leftImageUrl.isNullOrEmpty()) {
            binding.leftImage.loadSizedDefaults(
                card.leftIcon?.medOrUrl ?: "",
                R.drawable.ic_circular_placeholder
            )
            binding.leftCircularImageView.loadSizedDefaults(
                card.leftIcon?.medOrUrl ?: "",
                R.drawable.ic_circular_placeholder
            )
            binding.leftImage.setOnClickListener(ItemClickListener(card, listener, 5))
            binding.leftCircularImageView.setOnClickListener(ClickDispatcher(card, listener, 6))
        } else {
            binding.leftImage.hide()
            binding.leftCircularImageView.hide()
        }

        // The right image and container listeners are set on every call, even when the right image
        // is hidden. The container click carries the tap action, which may be null.
        binding.rightImage.setOnClickListener(ViewClickDispatcher(card, listener, 7))
        binding.container.setOnClickListener(CardClickListener(listener, action, 3))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
