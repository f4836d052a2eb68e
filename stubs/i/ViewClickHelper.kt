// Stand-in for the outside click hook `i.ViewClickHelper` (a class R8 moved into the short package `i`;
// which library it came from is not known: LIBRARIES.md 2d). Click handlers (the exam widget's CTA, the
// onboarding story's next step) call it with the tapped view before they handle the tap; this stand-in
// records nothing and leaves the view as it is.
package i

import android.view.View

object ViewClickHelper {
    @JvmStatic
    fun onClick(view: View?) {
    }
}
