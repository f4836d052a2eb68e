/*
 * Shows the confirmation screen after a paid result. The companion turns PaymentActivity's result
 * Intent into a launch Intent that carries a PaymentSuccess under "data", and onCreate reads that
 * object back. Each text view or button is shown only when its content is non-empty, and click
 * handlers are bound for the two calls to action. Without a "data" extra the layout is inflated
 * but nothing is bound, and back presses are ignored.
 */
package com.syvedex.payment.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.listeners.ItemClickListener
import com.syvedex.R
import com.syvedex.uikit.data.PaymentSuccess
import com.syvedex.uikit.utils.bindTextCommon
import app.databinding2.ButtonsBinding2
import app.onboard.fragments.DialogClickListener
import app.dialog.DimensionUtils

class PaymentSuccessActivity : BaseActivity() {
    companion object{
        const val DEFAULT_FLAG = 0

        /** This screen for PaymentActivity's paid result ("payment" true and the "successObj" it was given), else null. */
        fun intentForResult(context: Context, result: Intent?): Intent? =
            result?.takeIf { it.getBooleanExtra("payment", false) }?.getParcelableExtra<PaymentSuccess>("successObj")
                ?.let { Intent(context, PaymentSuccessActivity::class.java).putExtra("data", it) }
    }

    private lateinit var binding : ButtonsBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_payment_success)
        val state = intent?.getParcelableExtra<PaymentSuccess>("data")
        state?.let {
            with(binding){
                // Visibility is decided from the text alone, before binding. A null part and an
                // empty text both hide the view: a subText whose text is "" hides thirdText, yet
                // bindTextCommon still runs on it below.
                fourthText.isVisible = it.text?.text.orEmpty().isNotEmpty()
                thirdText.isVisible = it.subText?.text.orEmpty().isNotEmpty()
                firstText.isVisible = it.description?.text.orEmpty().isNotEmpty()
                primaryButton.isVisible = it.cta?.text.orEmpty().isNotEmpty()

                it.text?.let {common->
                    fourthText.bindTextCommon(common)
                }
                it.subText?.let {common->
                    thirdText.bindTextCommon(common)
                }
                it.description?.let {common->
                    firstText.bindTextCommon(common)
                }
                // The primary button gets the cta text and an ItemClickListener built from this
                // activity, the cta and 2. secondText gets no visibility change, only its text and
                // a DialogClickListener built with 1.
                it.cta?.let { common->
                    primaryButton.text = common.text
                    primaryButton.setOnClickListener(
                        ItemClickListener(
                            this@PaymentSuccessActivity,
                            common,
                            2
                        )
                    )
                }
                it.secondaryCta?.let { common->
                    secondText.text = common.text
                    secondText.setOnClickListener(DialogClickListener(common, this@PaymentSuccessActivity, 1))
                }
            }
            // The gradient is applied whenever data exists, even if primaryButton was hidden
            // above. Both disabled colours read the same theme attribute, so the disabled start
            // and end colours are identical.
            binding.primaryButton.setGradientBackground(
                radius = DimensionUtils.dp(8f).toFloat(),
                disabledColorStart = DimensionUtils.getThemeColor(
                    this,
                    R.attr.clubPrimary
                ),
                disabledColorEnd = DimensionUtils.getThemeColor(
                    this,
                    R.attr.clubPrimary
                ),
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
            )
        }
    }

    /**
     * Back is overridden without calling super, so the system back action does nothing on this
     * screen.
     */
    override fun onBackPressed() {
        return
    }
}
