/*
 * Collects a delivery or residential address by hosting one of two address fragments, chosen from
 * the "collection_flow" extra, and logs a landing event tagged with the "source" extra. Back
 * presses are intercepted: when opened for a product, a dialog offers to add the address now or
 * finish; otherwise unsaved edits flagged by ProfileViewModel trigger a discard confirmation.
 * createIntent writes the extras this screen reads, plus "isConfirm".
 */
package com.syvedex.profile.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import com.syvedex.R
import com.syvedex.profile.viewmodel.ProfileViewModel
import com.syvedex.uikit.data.GradientColor
import com.syvedex.uikit.data.TextCommon
import app.dialog.PopupDialogs
import app.profile.ui.AddressFragment
import app.profile.ui.DeliveryAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.AnalyticsTracker
import java.io.Serializable

class DeliveryAddressActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding
    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Callback with an empty body, passed as the "Add Delivery Address now" action so that choice
     * adds no behaviour of its own.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Passed by the caller as a Serializable extra; only RESIDENTIAL selects a different fragment.
     */
    enum class DeliveryFlow {
        DELIVERY,
        RESIDENTIAL,
        BOTH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val bundle = intent?.getStringExtra("source")
        var flow: Serializable? = null
        // Enum deserialization returns the same constant, so the == checks below match it; a
        // missing extra yields null and falls to the last branch.
        flow = intent?.getSerializableExtra("collection_flow")
        if (flow == DeliveryFlow.DELIVERY) {
            addFragment(
                R.id.fragment_container,
                DeliveryAddressFragment(),
                "Delivery Address Fragment"
            )
        } else if (flow == DeliveryFlow.RESIDENTIAL) {
            addFragment(
                R.id.fragment_container,
                AddressFragment(),
                "Delivery Address Fragment"
            )
        } else if (flow == DeliveryFlow.BOTH) {
            // BOTH shows the same DeliveryAddressFragment as DELIVERY, as does the fallback branch
            // below for a null flow.
            addFragment(
                R.id.fragment_container,
                DeliveryAddressFragment(),
                "Delivery Address Fragment"
            )
        } else {
            addFragment(
                R.id.fragment_container,
                DeliveryAddressFragment(),
                "Delivery Address Fragment"
            )
        }
        eventTracker.trackEventOptional(
            eventName = "landed on address screen",
            source = bundle
        )
    }

    /**
     * Calls the superclass handler directly so discarding goes back without re-entering this
     * class's onBackPressed checks.
     */
    fun onDiscardChanges(dialogInterface: DialogInterface, which: Int) {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        val productId = intent?.getStringExtra("productId")
        // A non-empty productId means the screen was opened for a purchase; back then never leaves
        // directly, and only the dialog's "Add Later" action finishes the activity.
        if (!productId.isNullOrEmpty())
            PopupDialogs.showSaveDeliveryDialog(
                this,
                TextCommon(text = "We will start packing your purchase only after your delivery address.", gradientColor = GradientColor(startColor = "#CECECE", endColor = "#CECECE"), align = "center"),
                "We need your delivery address to deliver the purchase to you.",
                false,
                "Add Delivery Address now",
                NoOpAction,
                "Add Later",
                {
                    finish()
                },
                R.drawable.delivery_dot,
                null
            )
        else {
            if (profileViewModel.addressChangeInProgress) {
                // On API 22 and above the builder is wrapped in the device-default alert dialog
                // theme; older devices use the activity's own theme.
                var dialog: AlertDialog.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    AlertDialog.Builder(
                        ContextThemeWrapper(
                            this,
                            android.R.style.Theme_DeviceDefault_Dialog_Alert
                        )
                    )
                } else {
                    AlertDialog.Builder(this)
                }
                dialog.setTitle(resources.getString(R.string.unsave_change))
                dialog.setMessage(resources.getString(R.string.would_you_like_discard_current_changes))
                dialog.setPositiveButton(resources.getString(R.string.discard)) { dialogInterface, which -> onDiscardChanges(dialogInterface, which) }
                // A null listener on the cancel button just dismisses the dialog and keeps the
                // user on this screen.
                dialog.setNegativeButton(resources.getString(R.string.cancel), null)
                val alertDialog: AlertDialog = dialog.create()
                alertDialog.show()
            } else
                super.onBackPressed()
        }

    }

    companion object {
        fun createIntent(
            context: Context,
            source: String,
            isConfirm: Boolean? = false,
            productId: String? = null,
            collectionFlow: DeliveryFlow? = DeliveryFlow.DELIVERY
        ): Intent {
            return Intent(context, DeliveryAddressActivity::class.java).apply {
                putExtra("source", source)
                putExtra("isConfirm", isConfirm)
                putExtra("productId", productId)
                // A null collectionFlow sends onCreate to its fallback branch, which also shows
                // DeliveryAddressFragment.
                putExtra("collection_flow", collectionFlow)
            }
        }
    }

}
