/*
 * Dialog list-selection callback that stores the chosen position on the owning fragment, then
 * makes the dialog's bottom button fully opaque and enabled, with bold white text, so it can be
 * used.
 */
package app.home2

import android.app.Dialog
import android.view.View
import androidx.core.content.ContextCompat
import com.syvedex.R
import com.syvedex.uikit.views.ABButton

class DialogButtonEnabler(private val owner: WorkshopDetailFragment, private val dialog: Dialog)
    : (Int) -> Unit {
    override fun invoke(pos: Int) {
        owner.selectedPos = pos
        (dialog.findViewById<View>(R.id.bottom_btn) as ABButton).apply {
            alpha = 1.0f
            isEnabled = true
            setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.text_color_white_bold))
        }
    }
}
