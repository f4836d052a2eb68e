/*
 * Dialog callback as one shared object that ignores the dialog it receives.
 */
package app.home2

import android.app.Dialog

object DialogCallbackNoOp : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {}
}
