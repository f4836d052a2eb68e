/*
 * Shows a bottom sheet with a primary button and a secondary button bar, and reports the user's
 * choice to a Listener given through setListener. The button's clicks go to NavClickDispatcher and
 * the bar's to ClickRouter with code 5. The static onButtonClick forwards to onSecondaryClick,
 * which closes the sheet and then calls onDismiss, while onPrimaryClick only calls onConfirm and
 * leaves the sheet open. When the "source" argument is NPS, the bar is hidden and the message text
 * is replaced.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.utils.setUnderline
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.analytics.hide
import app.databinding.ButtonListBinding
import app.observers.ClickRouter
import app.observers.NavClickDispatcher

class DeliveryBottomSheet : BottomSheetDialogFragment() {
    private var binding: ButtonListBinding? = null
    /**
     * Null until setListener is called; the click handlers use ?. so taps before that report
     * nothing.
     */
    private var listener:Listener? = null
    fun onPrimaryClick(view: View) {
        listener?.onConfirm()
    }
    fun onSecondaryClick(view: View) {
        // Dismisses before notifying; dismissAllowingStateLoss still works after the host has
        // saved its state.
        dismissAllowingStateLoss()
        listener?.onDismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DeliveryDialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_delivery, container, false
        )
        binding?.apply {
            button.applyEnabledStyle()
            title.setUnderline()
        }
        // A missing argument becomes an empty string, so the default layout stays; uppercase()
        // makes the match ignore case, e.g. "nps" becomes "NPS".
        val source = arguments?.getString("source").orEmpty().uppercase()
        val npsFlow = source == "NPS"
        if (npsFlow) {
            binding?.buttonBar?.hide()
            binding?.message?.text = getString(R.string.ongoing_description_without_query)
        }

        // Both click listeners are attached in every case, the NPS flow included.
        binding?.apply {
            button.setOnClickListener(NavClickDispatcher(this@DeliveryBottomSheet))
            buttonBar.setOnClickListener(ClickRouter(this@DeliveryBottomSheet, 5))
        }
        return binding?.root
    }
    /**
     * The last call wins; only one listener is kept.
     */
    fun setListener(data:Listener){
        this.listener = data
    }

    interface Listener{
        fun onConfirm()
        fun onDismiss()
    }

    companion object {
        /** ClickRouter's entry for the secondary bar: it closes the sheet. */
        @JvmStatic
        fun onButtonClick(sheet: DeliveryBottomSheet, view: View) = sheet.onSecondaryClick(view)
    }
}
