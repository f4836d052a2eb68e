/*
 * Shows a member card with an optional title, subtext button, description, icon, and a tinted
 * call-to-action button, all on a rounded background. Each optional field is shown when present
 * and hidden when absent. The CTA button has two click paths: clickCallBack from
 * setCtaClickListener before binding, and the listener's member and detail callbacks after
 * bindCard.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.CardItemBaseBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.home.holder.MemberCardListener
import com.syvedex.R
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.utils.bindTextCommon

class MemberCardView : FrameLayout {

    companion object {
        const val DEFAULT_VALUE: Int =  0
    }
    /**
     * Set by setCtaClickListener and run by onCtaClicked. While it is null, a tap does nothing.
     */
    private var clickCallBack: (() -> Unit)? = null


    private val binding: CardItemBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.member_card,
        this, true
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_VALUE)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // bindCard replaces this listener. After that, taps go to listener.onMemberClick(card.cta?.tapAction)
        // and clickCallBack is not invoked.
        binding.ctaButton.setOnClickListener { onCtaClicked(it) }
        // The root gets the romance color with 8 dp rounded corners.
        DimensionUtils.setRoundedBackground(
            binding.root, R.color.romance_color,
            DimensionUtils.dpToPx(8f)
        )
    }

    fun onCtaClicked(view: View) {
        clickCallBack?.invoke()
    }

    fun setCtaClickListener(onClickListener: () -> Unit) {
        this.clickCallBack = onClickListener
    }
    fun bindCard(card: MemberCard, listener: MemberCardListener) {
        card.title?.let {
            binding.titleText.bindTextCommon(it)
            ViewUtils.show(binding.titleText)
        } ?: ViewUtils.hide(binding.titleText)

        card.subText?.let {
            binding.subtextButton.text = it.text
            ViewUtils.show(binding.subtextButton)
        } ?: ViewUtils.hide(binding.subtextButton)

        card.des?.let {
            binding.descriptionText.bindTextCommon(it)
            ViewUtils.show(binding.descriptionText)
        } ?: ViewUtils.hide(binding.descriptionText)

        // A null icon becomes an empty string, which is still passed to loadUrl before the view is
        // hidden.
        val urlIcon = card.icon ?: ""
        binding.iconView.loadUrl(urlIcon)
        binding.iconView.visibility = if (!urlIcon.isNullOrEmpty()) {
            VISIBLE
        } else {
            GONE
        }

        card.cta?.let {
            // Null or empty text hides the button, but the tint below is still applied.
            if (it.text?.isNotEmpty() == true) {
                binding.ctaButton.text = it.text
                ViewUtils.show(binding.ctaButton)
            } else {
                ViewUtils.hide(binding.ctaButton)
            }
            // A missing color defaults to #F25757. A string Color.parseColor rejects, such as
            // F25757 without the '#', throws and falls back to #EDEDED.
            val bgColor = it.color ?: "#F25757"
            val parsedColor: Int = try {
                Color.parseColor(bgColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            binding.ctaButton.backgroundTintList = ColorStateList.valueOf(parsedColor)
        } ?: ViewUtils.hide(binding.ctaButton)

        // This handler passes the subText's tap action, not the card's.
        binding.subtextButton.setOnClickListener {
            listener.onMemberDetailClick(card.subText?.tapAction)
        }
        // card.cta is read at tap time, so a card with no cta reports a null action.
        binding.ctaButton.setOnClickListener {
            listener.onMemberClick(card.cta?.tapAction)
        }
    }
}
