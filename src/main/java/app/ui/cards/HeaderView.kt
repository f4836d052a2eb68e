/*
 * Binds a LabelTextCtaCard into a one-row header: a subtitle taken from the right CTA, a title
 * with its own colour, end icon, font, size, alignment and optional clickable span, a divider, and
 * an info icon. setData pushes every card field onto the inflated binding, then sets a subtitle
 * click handler that reads the card captured at bind time. That handler forwards the CTA's
 * tapAction to whichever LabelClickListener setListener stored last. Tapping the icon shows a
 * snackbar message.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.IconLabelRow
import app.dialog.ClickableSpanFactory.applyClickableSpan
import app.dialog.loadUrl
import androidx.core.content.res.ResourcesCompat
import app.home.holder.LabelClickListener
import com.syvedex.R
import com.syvedex.uikit.data.LabelTextCtaCard
import com.syvedex.uikit.utils.loadEndIcon
import com.syvedex.uikit.utils.setTextColorSafe
import com.syvedex.uikit.utils.showMessageSnackbar

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row layout becomes this FrameLayout's child as soon
     * as the view is constructed.
     */
    private val binding: IconLabelRow =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_view, this, true)

    /**
     * Read only when the subtitle is tapped, so setListener may be called before or after setData;
     * until it is called, taps do nothing.
     */
    private var labelClickListener: LabelClickListener? = null


    fun setData(labelTextCtaCard: LabelTextCtaCard) {
        if (TextUtils.isEmpty(labelTextCtaCard.rightCta?.text)) {
            ViewUtils.hide(binding.subtitleText)
        } else {
            binding.subtitleText.text = labelTextCtaCard.rightCta?.text
            ViewUtils.show(binding.subtitleText)
        }
        // A null or empty title hides the title view; the text is still assigned further down, so
        // a span or font set here has no visible effect while it stays GONE.
        if (TextUtils.isEmpty(labelTextCtaCard.text?.text)) {
            binding.titleText.visibility = GONE
        } else {
            binding.titleText.text = labelTextCtaCard.text?.text
            binding.titleText.visibility = VISIBLE
        }
        // The colour is applied only when the card supplies one; otherwise the colour already on
        // the view is left as it is.
        labelTextCtaCard.text?.textColor?.let {
            binding.titleText.setTextColorSafe(it)
        }

        val rightIcon = labelTextCtaCard.text?.rightIcon
        if (!rightIcon.isNullOrEmpty()) {
            binding.titleText.loadEndIcon(rightIcon)
        } else {
            // Clearing all four compound drawables stops an end icon from an earlier bind from
            // staying on a reused view.
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        if (labelTextCtaCard.showSeperator) {
            ViewUtils.show(binding.dividerView)
        } else {
            ViewUtils.hide(binding.dividerView)
        }
        val url = labelTextCtaCard.icon?.url
        // isNullOrBlank treats a whitespace-only URL as missing, whereas the text checks above use
        // isEmpty and would show a whitespace-only value.
        if (!url.isNullOrBlank()) {
            ViewUtils.show(binding.iconView)
            binding.iconView.loadUrl(url)
            binding.iconView.setOnClickListener {
                showIconTooltip(it)
            }
        } else
            ViewUtils.hide(binding.iconView)

        // Matching is exact and case-sensitive. A missing or unrecognised font gets the same face
        // as "bold", so "Semibold" renders bold.
        binding.titleText.typeface = when (labelTextCtaCard.text?.font ?: "") {
            "semibold" -> {
                ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
            }

            "bold" -> {
                ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
            }

            "regular" -> {
                ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
            }

            "medium" -> {
                ResourcesCompat.getFont(context, R.font.proxima_nova_medium)
            }

            else -> {
                ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
            }
        }
        // The size is read as sp; without one the title is 24sp, and a textSize of 18 gives 18sp.
        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            labelTextCtaCard.text?.textSize?.toFloat() ?: 24f
        )
        // Any value other than "center" or "right", including a missing one, aligns to START just
        // like "left".
        binding.titleText.gravity = when (labelTextCtaCard.text?.align ?: "") {
            "left" -> {
                Gravity.START
            }

            "center" -> {
                Gravity.CENTER
            }

            "right" -> {
                Gravity.END
            }

            else -> {
                Gravity.START
            }
        }

        val titleTv = binding.titleText
        val title = labelTextCtaCard.text?.text
        val span = labelTextCtaCard.text?.span
        val onSpanClick = DefaultSpanClick
        // A span is applied only when its text is non-empty. Tapping it runs DefaultSpanClick,
        // which does nothing.
        if (span != null && span.text.isNotEmpty()) {
            var spannable: SpannableString? = null
            if (title != null) {
                // Fall back to a light grey when the span colour can't be parsed
                val color = try {
                    Color.parseColor(span.textColor ?: "")
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                spannable = title.applyClickableSpan(
                    span.text,
                    context,
                    color,
                    span.isUnderLine,
                    false,
                    span.isBold,
                    null,
                    onSpanClick
                )
            }
            // Falls back to the plain title whenever no spannable was produced, including the case
            // where title is null.
            if (spannable != null) {
                titleTv.setSpannableText(spannable)
            } else {
                titleTv.text = title
            }
        } else {
            titleTv.text = title
        }
        // Keeps the title view out of accessibility services.
        titleTv.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Re-registered on every setData, so a tap always reports the most recently bound card.
        binding.subtitleText.setOnClickListener {
            onLabelClick(labelTextCtaCard, it)
        }
    }

    private fun onLabelClick(
        labelTextCtaCard: LabelTextCtaCard,
        view: View
    ) {
        // The tapAction is forwarded as is, even when it is null; the tapped view is not passed
        // on.
        labelClickListener?.onLabelCtaClick(labelTextCtaCard.rightCta?.tapAction)
    }


    fun setListener(headerClick: LabelClickListener) {
        labelClickListener = headerClick
    }

    /**
     * The snackbar is anchored on iconView whatever view is passed in.
     */
    private fun showIconTooltip(view: View) {
        showMessageSnackbar(
            binding.iconView,
            context.getString(R.string.available_to_syvedex_members)
        )
    }

    companion object {
        /** The info icon's tap, for the Java click dispatchers that pass the header. */
        @JvmStatic
        fun showIconTooltip(headerView: HeaderView, view: View) = headerView.showIconTooltip(view)
    }
}
