/*
 * Shows a date text, a time text and a tappable button label, and reports taps on that label to a
 * listener. The constructor inflates the layout and gives the label a red rounded background.
 * setData fills the three texts and installs the click handler. setCallbacks stores the listener
 * and tap action, which the click handler reads only when a tap happens, so taps made before
 * setCallbacks reach nothing.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeTextBinding
import app.dialog.DimensionUtils
import app.home.holder.TextCommonListener
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.DateTime
import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getProximaNovaTypeface

class SessionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ThreeTextBinding
    /**
     * Gets the date text and the stored tap action on each label tap. While it is null, taps do
     * nothing.
     */
    var itemCallback1: TextCommonListener? = null

    var itemCallback: TapAction? = null
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_session_info_section,
            this, true
        )
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Both gradient stops use the same color, so the drawable paints one flat fill with 4dp
        // rounded corners.
        val cornerRadiusPx = DimensionUtils.dpToPx(4f)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.error_red),
                ContextCompat.getColor(binding.root.context, R.color.error_red)
            )
        )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = cornerRadiusPx.toFloat()
        binding.subtitleText.background = gradientDrawable
    }

    /**
     * Order against setData does not matter, because the click handler reads both fields at tap
     * time.
     */
    fun setCallbacks(itemCallback1: HomeActionListener, itemCallback: TapAction?) {
        this.itemCallback = itemCallback
        this.itemCallback1 = itemCallback1
    }

    fun setData(sessionInfo: DateTime?) {
        sessionInfo?.date?.let { binding.titleText.bindTextCommon(it) }
        sessionInfo?.time?.let { binding.valueText.bindTextCommon(it) }

        sessionInfo?.button?.let { button ->
            binding.subtitleText.apply {
                text = button.text

                // The size is cut to a whole number before use, so 14.7 becomes 14. The
                // one-argument setTextSize reads the value as sp.
                button.textSize?.let { setTextSize(it.toInt().toFloat()) }

                button.font?.let { fontName ->
                    typeface = getProximaNovaTypeface(this@SessionInfoView.context, fontName)
                }

                // A color string that cannot be parsed falls back to a fixed light color instead
                // of throwing.
                button.textColor?.let { textColor ->
                    val color = try {
                        Color.parseColor(textColor)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED") // Default color in case of parsing error
                    }
                    setTextColor(color)
                }
            }
            }
        // Installed even when sessionInfo or its button is null. A tap then passes a null date to
        // the listener.
        binding.subtitleText.setOnClickListener {
            onSessionClicked(sessionInfo, it)
        }
        }

    companion object {
        /** DispatchClickListener's entry for a tap on the session's date and time button. */
        @JvmStatic
        fun onTimeDateClick(infoView: SessionInfoView, sessionInfo: DateTime?, view: View) =
            infoView.onSessionClicked(sessionInfo, view)
    }

    /**
     * Forwards only the date text and the stored tap action.
     */
    private fun onSessionClicked(sessionInfo: DateTime?, view: View) {
        itemCallback1?.onTextCommonAction(sessionInfo?.date,itemCallback)
    }

    }
