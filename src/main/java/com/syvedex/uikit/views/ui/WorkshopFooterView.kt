/*
 * Renders a card footer in one of five layouts chosen by FooterData.type, all inflated together in
 * one data binding and switched by visibility. bindFooterData fills the chosen section's texts,
 * icons, colors and tap actions, then hides every section and shows only that one, so the same
 * view can be rebound with other data. Taps go to the CardActionListener passed in. Two layouts
 * run a countdown; the running timer sits in one field, is cancelled before a new one starts, and
 * is cancelled again when the view leaves the window.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.data.FooterData
import com.syvedex.uikit.data.FooterType
import com.syvedex.uikit.utils.bindTextCommon
import androidx.core.content.ContextCompat
import app.databinding.ItemCtaBaseBinding
import app.dialog.dpToPx
import app.dialog.loadSizedDefaults
import app.dialog.loadUrl
import app.analytics.hide
import app.analytics.show
import app.ui.cards.CardActionListener
import app.clicks.MultiActionClickListener
import app.ui.cards.FooterCountdownTimer
import app.ui.cards.WorkshopCountdownTimer

class WorkshopFooterView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Set before the init block below because Kotlin runs property initializers and init blocks in
     * declaration order; attachToRoot true adds the footer layout as this view's child.
     */
    private val binding: ItemCtaBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.workshop_footer,
        this,
        true
    )
    init {
        // Replaces any layout params so the footer fills the parent's width and wraps its
        // content's height; every section starts hidden until data is bound.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        hideAllLayouts()
    }

    /**
     * Declared after init, so this null initializer runs after init and would overwrite a timer
     * started there. Holds at most one started timer, shared by the two timed layouts.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Hides all five sections; each bind branch calls it before showing its own, so only one
     * section is visible at a time.
     */
    fun hideAllLayouts() {
        binding.plainTextTv.hide()
        binding.leftCtaRightCtaLayout.root.hide()
        binding.leftTextRightCtaLayout.root.hide()
        binding.leftTimerRightCtaLayout.root.hide()
        binding.itemCenterCta.root.hide()
    }

    fun bindFooterData(data: FooterData, listener: CardActionListener?) {
        // Types not handled reach the empty else branch and leave the previous footer showing.
        // Each branch sets only what its data provides, so on a rebound view a null text, drawable
        // or tapAction keeps the value or click listener from the earlier bind.
        when (data.type) {
            FooterType.LEFT_CTA_RIGHT_CTA -> {
                val footerBinding = binding.leftCtaRightCtaLayout
                data.leftCta?.let { cta ->
                    cta.text?.let { text ->
                        footerBinding.leftButton.setTextCommon(text)
                    }
                    // With no icon URL the icon is hidden and the padding is set to fixed values;
                    // setPadding takes pixels, so these are not scaled by density.
                    cta.leftDrawable?.let { imageUrl ->
                        footerBinding.leftButton.setIcon(imageUrl)
                    } ?: run {
                        footerBinding.leftButton.hideIcon()
                        footerBinding.leftButton.ctaLayout.setPadding(40, 20, 40, 20)
                    }
                    // The left button always gets the negative_cta_bg drawable; its
                    // backgroundColor is never read, unlike the right button's.
                    footerBinding.leftButton.ctaLayout.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.negative_cta_bg
                        )
                    cta.tapAction?.let { action ->
                        footerBinding.leftButton.setOnClickListener { listener?.onTapAction(action) }
                    }
                }
                data.rightCta?.let { cta ->
                    cta.text?.let { text ->
                        footerBinding.rightButton.setTextCommon(text)
                    }
                    cta.leftDrawable?.let { imageUrl ->
                        footerBinding.rightButton.setIcon(imageUrl)
                    } ?: run {
                        footerBinding.rightButton.hideIcon()
                        footerBinding.rightButton.ctaLayout.setPadding(40, 20, 40, 20)
                    }
                    // A color string that Color.parseColor rejects falls back to a fixed default
                    // color instead of throwing.
                    cta.backgroundColor?.let { colorString ->
                        val color = try {
                            Color.parseColor(colorString)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }

                        footerBinding.rightButton.setGradientBackground(
                            16.0f,
                            color
                        )
                    }
                    cta.tapAction?.let { action ->
                        footerBinding.rightButton.setOnClickListener { listener?.onTapAction(action) }
                    }
                }
                hideAllLayouts()
                footerBinding.root.show()
            }

            FooterType.LEFT_TEXT_RIGHT_CTA -> {
                val actionBar = binding.leftTextRightCtaLayout
                data.leftText?.let { text ->
                    actionBar.titleText.bindTextCommon(text)
                }

                // CTA
                data.rightCta?.let { cta ->
                    if (cta.type == "join_now") {
                        actionBar.closeButton.hide()
                        actionBar.buttonRow.show()
                        cta.text?.let { text ->
                            actionBar.actionText.bindTextCommon(text)
                        }

                        cta.rightDrawable?.let { imageUrl ->
                            actionBar.iconView.loadUrl(imageUrl)
                        }
                        cta.backgroundColor?.let { colorString ->
                            val color = try {
                                Color.parseColor(colorString)
                            } catch (e: Exception) {
                                Color.parseColor("#EDEDED")
                            }
                            // Equal start and end colors give a solid fill; 16.0f is applied as
                            // pixels, since cornerRadius takes pixels and no dp conversion is done
                            // here.
                            val gradientDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TL_BR,
                                intArrayOf(color, color)
                            ).apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = 16.0f
                            }

                            actionBar.buttonRow.background = gradientDrawable
                        }

                        cta.tapAction?.let { action ->
                            actionBar.buttonRow.setOnClickListener { listener?.onTapAction(action) }
                        }
                    } else {
                        actionBar.closeButton.show()
                        actionBar.buttonRow.hide()
                        cta.text?.let { text ->
                            actionBar.closeButton.setTextCommon(text)
                        }
                        cta.leftDrawable?.let { imageUrl ->
                            actionBar.closeButton.setIcon(imageUrl)
                        } ?: run {
                            actionBar.closeButton.hideIcon()
                            actionBar.closeButton.ctaLayout.setPadding(40, 20, 40, 20)
                        }
                        cta.backgroundColor?.let { colorString ->
                            val color = try {
                                Color.parseColor(colorString)
                            } catch (e: Exception) {
                                Color.parseColor("#EDEDED")
                            }

                            actionBar.closeButton.setGradientBackground(
                                16.0f,
                                color
                            )
                        }
                        cta.tapAction?.let { action ->
                            actionBar.closeButton.setOnClickListener { listener?.onTapAction(action) }
                        }
                    }
                }

                hideAllLayouts()
                actionBar.root.show()
            }

            FooterType.LEFT_TIMER_RIGHT_CTA -> {
                val footerBinding = binding.leftTimerRightCtaLayout
                // Runs only when timer is non-null, and uses startDate as the countdown's end. A
                // missing startDate gives 0 ms left and a past one a negative value; with
                // startDate 90 000 ms after now, the timer runs for 90 000 ms.
                data.timer.let { timerData ->
                    timerData?.let {
                        footerBinding.titleView.text = timerData.text
                        val currentTime = System.currentTimeMillis()
                        val endTime = timerData.startDate ?: currentTime
                        val timeLeftMillis = endTime - currentTime

                        // Cancelling first stops a rebind from leaving an earlier timer running.
                        // start() returns the timer itself, so the field holds the started
                        // instance.
                        countDownTimer?.cancel()
                        countDownTimer = WorkshopCountdownTimer(
                            timeLeftMillis,
                            footerBinding,
                            this,
                            listener,
                            data
                        )
                            .start()
                    }
                }
                data.rightCta?.let { cta ->
                    cta.tapAction?.let { action ->
                        footerBinding.actionButton.setOnClickListener(
                            MultiActionClickListener(
                                listener,
                                action,
                                4
                            )
                        )
                    }
                    cta.text?.let { text ->
                        footerBinding.actionButton.setTextCommon(text)
                    }
                    cta.leftDrawable?.let { imageUrl ->
                        footerBinding.actionButton.setIcon(imageUrl)
                    }?: run {
                        footerBinding.actionButton.hideIcon()
                        footerBinding.actionButton.ctaLayout.setPadding(40, 20, 40, 20)
                    }
                    cta.backgroundColor?.let { colorString ->
                        val color = try {
                            Color.parseColor(colorString)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }
                        footerBinding.actionButton.setGradientBackground(
                            16.0f,
                            color
                        )
                    }
                }
                hideAllLayouts()
                // Same view as footerBinding; shown only after all sections are hidden.
                binding.leftTimerRightCtaLayout.root.show()
            }

            FooterType.CENTER_CTA_TEXT -> {
                val footerBinding = binding.itemCenterCta
                data.timer?.let { timerData ->

                    footerBinding.subtitleText.text = timerData.text
                    // An empty string is passed when icon is null; the next line then hides the
                    // image view for a null or empty icon.
                    footerBinding.iconImage.loadSizedDefaults(
                        timerData.icon ?: "",
                        R.drawable.ic_circular_placeholder
                    )

                    footerBinding.iconImage.isVisible = !timerData.icon.isNullOrEmpty()
                    val currentTime = System.currentTimeMillis()
                    // Unlike the timer layout above, this countdown ends at endDate; a missing
                    // endDate gives 0 ms left.
                    val endTime = timerData.endDate ?: currentTime
                    val timeLeftMillis = endTime - currentTime

                    countDownTimer?.cancel()
                    countDownTimer = FooterCountdownTimer(
                        timeLeftMillis,
                        footerBinding,
                        data,
                        this,
                        listener
                    ).start()
                }

                data.centerCta?.let { centerCta ->
                    val radius = 8.0f.dpToPx().toFloat()
                    // The background is always set here: a missing or unparsable backgroundColor
                    // falls back to the default color, and the 8 dp radius is converted to pixels.
                    val color = try {
                        Color.parseColor(centerCta.backgroundColor)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                    footerBinding.titleText.background = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR, intArrayOf(color, color)
                    ).apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius
                    }
                    // One action is wired to both the overlay and the card layout.
                    centerCta.tapAction?.let { action ->
                        footerBinding.overlay.setOnClickListener { listener?.onTapAction(action) }
                        footerBinding.cardLayout.setOnClickListener { listener?.onTapAction(action) }
                    }
                    centerCta.text?.let { text ->
                        footerBinding.titleText.bindTextCommon(text)
                    }
                }

                hideAllLayouts()
                binding.itemCenterCta.root.show()
            }

            FooterType.PLAIN_TEXT -> {
                val footerBinding = binding.plainTextTv
                // Other sections are hidden only when text is non-null; with null text the footer
                // stays as the last bind left it.
                data.text?.let { text ->
                    footerBinding.bindTextCommon(text)
                    hideAllLayouts()
                    footerBinding.show()
                }
            }

            else -> {}
        }
    }

    /**
     * Cancels any running countdown before detaching so it stops ticking for a view that is off
     * screen; a later bind starts a new one.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Matches the literal 0 passed as defStyleAttr to the FrameLayout constructor above.
         */
        const val DEFAULT_STYLE = 0
    }
}
