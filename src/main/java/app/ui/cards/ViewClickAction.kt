package app.ui.cards

import android.view.View

// Forwards the view to the wrapped action.
class ViewClickAction(
    @JvmField val action: (View) -> Unit
) : (View) -> Unit {

    /**
     * Calls action with the same view, with nothing added before or after.
     */
    override fun invoke(view: View) {
        action(view)
    }
}
