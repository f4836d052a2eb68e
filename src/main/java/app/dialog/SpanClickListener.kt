/*
 * Click lambda that runs a wrapped callback and then opens the span's deeplink, if it has one.
 */
package app.dialog

import android.view.View
import com.syvedex.uikit.data.Span
import com.syvedex.uikit.listerner.ModuleCallback
import com.syvedex.uikit.views.ABTextView

class SpanClickListener(
    private val callback: (View) -> Unit,
    private val span: Span,
    private val textView: ABTextView
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        callback.invoke(view)
        // The application object must implement ModuleCallback or the cast throws. A tap action
        // without a deeplink URL returns from let and opens nothing.
        span.tapAction?.let { action ->
            (textView.context.applicationContext as ModuleCallback).openLink(
                textView.context,
                action.deeplink?.deeplinkUrl ?: return@let
            )
        }
    }
}
