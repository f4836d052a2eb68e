/*
 * Binds a promo banner with its texts, an optional countdown, a background, a CTA button, a close
 * icon and two images, and wires its click listeners. setData stores a closure of its own
 * arguments in lastBind. Detaching cancels a running countdown and marks it stopped, and
 * reattaching replays that closure so the countdown restarts from the current clock. When the
 * countdown ends, it clears the timer and posts "refresh_home" on the default EventBus.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.confirminfo.ItemClickListener
import app.databinding.PromoBannerBindingBase
import app.dialog.DimensionUtils
import app.dialog.loadDrawable
import app.dialog.loadImageModel
import app.groups.chat2.FilterClickListener
import app.home.holder.RightCtaBannerListener
import app.observers.ProfileClickRouter
import com.syvedex.R
import com.syvedex.uikit.data.RightCtaBanner
import com.syvedex.uikit.utils.bindTextCommon
import java.text.DecimalFormat

class RightCtaBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: PromoBannerBindingBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.right_cta_banner,
            this,
            true
        )

    companion object {
        // The day and hour parts of the countdown text are written only when they are above this
        // value.
        const val DEFAULT_VALUE = 0
    }

    /**
     * The running countdown, or null when none runs; onDetachedFromWindow checks it to decide
     * whether a replay is needed.
     */
    private var countDownTimer: CountDownTimer? = null

    private var lastBind: (() -> Unit)? = null

    /**
     * Set only when a detach cancelled a running timer, so banners without a countdown are not
     * rebound on reattach.
     */
    private var timerStopped = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            timerStopped = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timerStopped) {
            timerStopped = false
            lastBind?.invoke()
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(item: RightCtaBanner, listener: RightCtaBannerListener, position: Int) {
        // Each call replaces the replay closure, so a reattach rebinds the newest item and
        // position.
        lastBind = { setData(item, listener, position) }
        timerStopped = false
        item.title?.let {
            ViewUtils.show(binding.titleText)
            binding.titleText.bindTextCommon(it)
        } ?: run {
            ViewUtils.hide(binding.titleText)
        }

        item.subTitle?.let {
            ViewUtils.show(binding.subtitleText)
            binding.subtitleText.bindTextCommon(it)
        } ?: run {
            ViewUtils.hide(binding.subtitleText)
        }

        item.rightText?.let {
            ViewUtils.show(binding.rightText)
            binding.rightText.bindTextCommon(it)
        } ?: run {
            ViewUtils.gone(binding.rightText)
        }

        item.timer?.let {

            ViewUtils.show(binding.timerText)
        } ?: run {
            ViewUtils.gone(binding.timerText)
        }

        // Stops the timer from a previous bind, so a recycled view never runs two countdowns into
        // the same text.
        countDownTimer?.cancel()
        countDownTimer = null

        item.timer?.let {
            val currentTime = System.currentTimeMillis()
            // A null endDate makes the interval zero and a past one makes it negative. Either way,
            // start() finishes at once without ticking, and "refresh_home" is posted right away.
            val endDate = it.endDate ?: currentTime
            val countDownInterval = endDate - currentTime

            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(countDownInterval, 1000) {
                // Shows the remaining time as [dd d:][hh h:]mm m:ss s
                override fun onTick(millisUntilFinished: Long) {
                    val format = DecimalFormat("00")
                    // Example: 86,405,000 ms left gives 1 day, 0 hours, 0 minutes and 5 seconds,
                    // shown as "01d:00m:05s" because the zero hour part is skipped. 125,000 ms
                    // shows "02m:05s".
                    val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                    val hours = millisUntilFinished / (1000 * 60 * 60) % 24
                    val minutes = millisUntilFinished / (1000 * 60) % 60
                    val seconds = millisUntilFinished / 1000 % 60

                    val daysFormatted = format.format(days)
                    val minutesFormatted = format.format(minutes)
                    val secondsFormatted = format.format(seconds)
                    val hoursFormatted = format.format(hours)

                    val stringBuilder = StringBuilder().apply {
                        if (days > DEFAULT_VALUE) {
                            append(daysFormatted).append("d").append(":")
                        }
                        if (hours > DEFAULT_VALUE) {
                            append(hoursFormatted).append("h").append(":")
                        }
                        append(minutesFormatted).append("m").append(":")
                        append(secondsFormatted).append("s")
                    }
                    binding.timerText.text = stringBuilder.toString()
                }

                override fun onFinish() {
                    // The field is cleared before posting, so a later detach finds no timer and
                    // does not mark one stopped.
                    countDownTimer = null
                    org.greenrobot.eventbus.EventBus.getDefault().post("refresh_home")

                }
            }
            // Started once assigned, so a finish at once (a past end) also clears it.
            countDownTimer?.start()

        }

        // The image arrives through loadDrawable's callback, while backgroundColor is assigned
        // right after that call. When both are set, which one shows depends on when the callback
        // runs.
        item.backgroundImage?.let { background ->
            loadDrawable(binding.parentContainer.context, binding.parentContainer.resources, background) { drawable ->
                binding.parentContainer.background = drawable
            }
        }

        item.backgroundColor?.let { colorHex ->
            val radius = DimensionUtils.dpToPx(8f).toFloat()
            val colorInt = try {
                Color.parseColor(colorHex)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            // Both gradient ends use the same color, giving a solid rectangle with 8dp corners.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorInt, colorInt)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
            binding.parentContainer.background = gradientDrawable
        }

        item.cta?.let { cta ->
            binding.ctaButton.apply {
                text = cta.text
                val textColorInt = try {
                    Color.parseColor(cta.textColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                setTextColor(ColorStateList.valueOf(textColorInt))

                // A null cta color falls back to a fixed red, and an unparseable one falls back to
                // the grey.
                val bgColorHex = cta.color ?: "#F25757"
                val radius = DimensionUtils.dpToPx(8f).toFloat()
                val bgColorInt = try {
                    Color.parseColor(bgColorHex)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                setGradientBackground(radius, bgColorInt, bgColorInt, GradientDrawable.Orientation.RIGHT_LEFT)
            }
        }

        // Visibility depends only on the text, so a cta with null or empty text hides the button
        // even though it was styled above.
        if (item.cta?.text.isNullOrEmpty()) {
            ViewUtils.gone(binding.ctaButton)
        } else {
            ViewUtils.show(binding.ctaButton)
        }

        // A null isCancelable hides the close icon just as false does.
        if (item.isCancelable == true) {
            ViewUtils.show(binding.closeIcon)
        } else {
            ViewUtils.gone(binding.closeIcon)
        }

        item.leftImage?.let {
            binding.imageView.loadImageModel(it, null)
            ViewUtils.show(binding.imageView)
        } ?: run {
            ViewUtils.gone(binding.imageView)
        }

        item.rightIcon?.let {
            binding.rightIcon.loadImageModel(it, null)
            ViewUtils.show(binding.rightIcon)
        } ?: run {
            ViewUtils.gone(binding.rightIcon)
        }

        // Listeners are rebound on every call, so a recycled view reports its current item and
        // position.
        binding.ctaButton.setOnClickListener(ItemClickListener(item, listener, 8))
        binding.root.setOnClickListener(ProfileClickRouter(binding, 5))
        binding.closeIcon.setOnClickListener(FilterClickListener(listener, item, position, 1))
    }
}
