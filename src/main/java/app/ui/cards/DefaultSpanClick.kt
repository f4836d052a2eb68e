package app.ui.cards

import android.view.View

// No-op click handler for spans in the header title
object DefaultSpanClick : (View) -> Unit {
    /**
     * Does nothing, so a span using it is styled but not interactive.
     */
    override fun invoke(view: View) {
    }
}
