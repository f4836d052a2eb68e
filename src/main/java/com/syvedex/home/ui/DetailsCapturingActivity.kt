/*
 * Shows a details-capture screen filled from a DetailPopupContent passed as the "data" extra, and
 * puts an exit confirmation in front of the back button. onCreate binds the layout, registers with
 * the default EventBus and fills in whichever optional fields the extra carries. onDestroy
 * unregisters, so the bus registration lasts exactly as long as the activity. While registered,
 * onEvent closes the screen when the close-screen event string is posted.
 */
package com.syvedex.home.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.callbacks.ViewClickListener2
import com.syvedex.R
import com.syvedex.uikit.data.DetailPopupContent
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.utils.bindTextCommon
import app.dialog.PopupDialogs
import app.dialog.dpToPx
import app.dialog.loadCircleCrop
import app.databinding2.CollectionAction
import unnamed.EventNames
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailsCapturingActivity : BaseActivity() {
    private var binding: CollectionAction? = null

    /**
     * Back press never finishes the screen directly; the dialog cannot be dismissed by tapping
     * outside it. Its positive action closes every activity in the task through finishAffinity,
     * while the negative action only logs and leaves the screen open.
     */
    override fun onBackPressed() {
        eventTracker.trackEventOptional("DETAIL CAPTURE EXIT POPUP", type = "Shown")

        PopupDialogs.showSaveDeliveryDialog(this, TextCommon(
            text = getString(R.string.exit_app_des),
            textColor = "#CECECE",
            align = "center"
        ),
            title = getString(R.string.exit_app_title),
            cancelable = false,
            ctaText = getString(R.string.exit),
            positiveCallback = {
                eventTracker.trackEventOptional("DETAIL CAPTURE POPUP", type = "Exit")
                finishAffinity()
            },
            leftCtaText = getString(R.string.go_back),
            negativeCallback = {
                eventTracker.trackEventOptional("DETAIL CAPTURE POPUP", type = "Go back")
            },
            tagId = null,
            tagIdCta = null
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_capturing)
        // Registration is paired with unregister in onDestroy; without that pairing the default
        // bus would keep a reference to this activity after it is destroyed.
        EventBus.getDefault().register(this)
        // A missing extra leaves the layout's defaults, and each null field skips only its own
        // view.
        intent?.getParcelableExtra<DetailPopupContent>("data")
            ?.run {
                title?.run {
                    binding?.countText?.bindTextCommon(this)
                }
                subTitle?.run {
                    binding?.bioText?.bindTextCommon(this)
                }
                title?.run {
                    binding?.countText?.bindTextCommon(this)
                }
                image?.run {
                    binding?.avatarImage?.loadCircleCrop(this)
                }
                // The CTA view gets its text, a click handler delegated to ViewClickListener2 and
                // a rounded single-colour background.
                cta?.run {
                    binding?.nameText?.setText(text)
                    binding?.nameText?.setOnClickListener(ViewClickListener2(this@DetailsCapturingActivity, this, 4))
                    // 8 dp is converted to pixels so the corner rounding looks the same at every
                    // screen density.
                    val radius = 8f.dpToPx().toFloat()
                    // A missing color gives white, and a string that cannot be parsed falls to
                    // the grey below.
                    val colorString = color ?: "#FFFFFF"
                    // Falls back to a light grey when the CTA colour cannot be parsed
                    val color = try {
                        Color.parseColor(colorString)
                    } catch (e: Exception) {
                        Color.parseColor("#EDEDED")
                    }
                    // Passing the same colour as both gradient stops makes the fill flat, so the
                    // orientation has no visible effect.
                    val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = radius
                    binding?.nameText?.background = drawable
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish() runs on the main thread whichever
     * thread posted; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.closeScreenEvent()) {
            finish()
        }
    }
}
