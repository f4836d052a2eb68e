/*
 * Click callback for the slot list in the choose-slot dialog: stores the tapped slot in the IntRef
 * shared with the booking action, then enables the dialog's bottom button at full opacity. The
 * non-null assertion throws if that button is absent.
 */
package app.home2

import android.app.Dialog
import android.content.Context
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref.IntRef
import com.syvedex.R
import com.syvedex.uikit.views.ABButton

class SlotSelectionListener(private val selectedSlot: IntRef,
                            private val dialog: Dialog,
                            private val context: Context,
): (Int) -> Unit {
    override fun invoke(slot: Int) {
        selectedSlot.element = slot
        val btnSubmit = dialog.findViewById<ABButton>(R.id.bottom_btn)
        btnSubmit!!.apply {
            alpha = 1f
            isEnabled = true
            setTextColor(ContextCompat.getColor(this@SlotSelectionListener.context, R.color.text_color_white_bold))
        }
    }
}
