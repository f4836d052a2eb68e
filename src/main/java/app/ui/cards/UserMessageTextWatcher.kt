/*
 * Toggles the chat input's buttons as text changes: empty input shows the camera and gallery
 * buttons and hides send, and any text reverses this. Every change is forwarded as a String to
 * view.listener when it is set.
 */
package app.ui.cards

import android.text.Editable
import android.text.TextWatcher
import app.analytics.hide
import app.analytics.show
import com.syvedex.uikit.views.ui.UserMessageTypeView

class UserMessageTextWatcher(val view: UserMessageTypeView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            view.binding.cameraButton.show()
            view.binding.galleyButton.show()
            view.binding.buttonGroupChatSend.hide()
        } else {
            view.binding.cameraButton.hide()
            view.binding.galleyButton.hide()
            view.binding.buttonGroupChatSend.show()
        }
        view.listener?.onTextChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable) {}
}
