/*
 * Renders an Announce item into a card and runs a live countdown to its timer date. bindAnnounce
 * styles two groups of text views from the item's timer and timerTitle formats, wires and styles
 * the call-to-action button, and fills the bottom section. If the date lies in the future, it then
 * replaces any running countdown with a fresh AnnounceCountDownTimer. That timer writes days,
 * hours, minutes and seconds every second, posts a refresh event at fifteen minutes left, and
 * swaps in a live message when it finishes.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.ProfileDetailsBinding
import app.dialog.loadUrl
import org.greenrobot.eventbus.EventBus
import app.home.holder.OnTapActionListener
import com.syvedex.R
import com.syvedex.uikit.data.Announce
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.getProximaNovaTypeface
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AnnounceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProfileDetailsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_announce_section,
        this,
        true,
    ) as ProfileDetailsBinding

    /**
     * Holds the countdown started by the latest bindAnnounce. Each bind cancels and replaces it,
     * so a reused view never has two timers writing into the same fields.
     */
    var countDownTimer: CountDownTimer? = null
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    companion object {
        const val NO_INDEX = 0
    }

    fun bindAnnounce(
        item: Announce,
        recyclerItemListner: OnTapActionListener,
    ) {
        // Cleared first so a reused view does not keep the previous item's tap action when the new
        // item has no cta action.
        binding.followButton.setOnClickListener(null)
        item.cta?.tapAction?.let { action ->
            binding.followButton.setOnClickListener {
                recyclerItemListner.onTapAction(action)
            }
        }
        // The timer format styles texts and timerTitle styles headerTexts; a null format leaves
        // that group's current styling untouched.
        val texts = arrayOf(binding.bioText, binding.followingCount, binding.locationText, binding.tagText, binding.followersCount, binding.likesCount, binding.postsCount)
        val headerTexts = arrayOf(binding.websiteText, binding.emailText, binding.phoneText, binding.addressText)
        for (i in texts.indices) {
            val text = texts[i]
            val textFormat = item.timer
            if (textFormat != null) {
                // The size is cut to a whole number with toInt before it is set, and the TextView
                // setter reads it in sp.
                textFormat.textSize?.let { text.textSize = it.toInt().toFloat() }
                textFormat.font?.let {
                    text.typeface = getProximaNovaTypeface(context, it)
                }
                textFormat.textColor?.let {
                    // An unparseable color string makes parseColor throw, so the text falls back
                    // to the fixed #EDEDED instead.
                    val color = try {
                        Color.parseColor(it)
                    } catch (ex: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                    text.setTextColor(color)
                }
            }
        }
        for (i in headerTexts.indices) {
            val text = headerTexts[i]
            val textFormat = item.timerTitle
            if (textFormat != null) {
                textFormat.textSize?.let { text.textSize = it.toInt().toFloat() }
                textFormat.font?.let {
                    text.typeface = getProximaNovaTypeface(context, it)
                }
                textFormat.textColor?.let {
                    val color = try {
                        Color.parseColor(it)
                    } catch (ex: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                    text.setTextColor(color)
                }
            }
        }
        // The follow button takes its label and style from cta.text and is shown only on this
        // branch.
        item.cta?.text?.let {
            binding.followButton.text = it.text
            it.textSize?.let { textSize ->
                binding.followButton.textSize = textSize.toInt().toFloat()
            }
            it.font?.let { font ->
                binding.followButton.typeface = getProximaNovaTypeface(context, font)
            }
            it.textColor?.let { textColor ->
                val color = try {
                    Color.parseColor(textColor)
                } catch (ex: Exception) {
                    Color.parseColor("#EDEDED")
                }
                binding.followButton.setTextColor(color)
            }
            ViewUtils.show(binding.followButton)
        }

        // The stats container is shown whenever bottom exists, while the avatar and name are each
        // shown only when their own part is present.
        item.bottom?.let {
            ViewUtils.show(binding.statsContainer)
            it.image?.url?.let { url ->
                ViewUtils.show(binding.avatar)
                binding.avatar.loadUrl(url)
            }
            it.text?.let { text ->
                binding.nameText.bindTextCommon(text)
                ViewUtils.show(binding.nameText)
            }
        }

        countDownTimer?.cancel()
        countDownTimer = null
        val timerDate = item.timer?.date
        if (timerDate != null) {
            val c = Calendar.getInstance()

            // The date string must match this pattern, with a literal Z, and is read as UTC; a
            // string of any other shape makes parse throw a ParseException, which is not caught
            // here.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            val date: Date? = dateFormat.parse(timerDate)
            date?.let {
                // A past date hides the countdown block and starts no timer. A future date starts
                // counting down the milliseconds left until it.
                if (date.before(c.time)) {
                    ViewUtils.hide(binding.headerLayout)
                } else {
                    ViewUtils.show(binding.headerLayout)
                    val timeDiff = it.time - System.currentTimeMillis()
                    countDownTimer = AnnounceCountDownTimer(timeDiff, this).start()
                }
            }
        } else {
            ViewUtils.hide(binding.headerLayout)
        }

        // Bound after the timer setup; when the countdown finishes, onFinish overwrites this same
        // joinedDate text.
        item.header?.let {
            binding.joinedDate.bindTextCommon(it)
        }
    }

    /**
     * Stops ticks once the view leaves the window; the reference stays set and is cancelled again
     * on the next bind.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
    /**
     * A nested rather than inner class, it still reads the private binding through the view it is
     * given, and it ticks every 1000 ms.
     */
    class AnnounceCountDownTimer(millisInFuture: Long, private val announceView: AnnounceView) :
        CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val f: NumberFormat = DecimalFormat("00")
            // Each unit is the whole count modulo the next larger unit. For 90,061,000 ms: day =
            // 1, hour = 25 % 24 = 1, min = 1501 % 60 = 1 and sec = 90061 % 60 = 1, all shown
            // padded as 01.
            val day = millisUntilFinished / (24 * 60 * 60 * 1000)
            val hour = millisUntilFinished / (60 * 60 * 1000) % 24
            val min = millisUntilFinished / (60 * 1000) % 60
            val sec = millisUntilFinished / 1000 % 60
            announceView.binding.bioText.text = f.format(day)
            announceView.binding.locationText.text = f.format(hour)
            announceView.binding.followersCount.text = f.format(min)
            announceView.binding.postsCount.text = f.format(sec)
            // Posts the refresh event only on a tick whose values are exactly 0 days, 0 hours, 15
            // minutes and 0 seconds.
            if (day == 0L && hour == 0L && min == 15L && sec == 0L) {
                EventBus.getDefault().post("refresh_workshop")
            }
        }

        /**
         * Replaces the joinedDate text with the live message and hides the countdown block.
         */
        override fun onFinish() {
            announceView.binding.joinedDate
                .text = announceView.resources.getString(R.string.this_tutorial_is_live)
            ViewUtils.hide(announceView.binding.headerLayout)
        }
    }
}
