/*
 * Callback type for dialog dismissal, plus a default that ignores the dialog.
 */
package app.home2

import android.app.Dialog

typealias DialogDismissHandler = (Dialog) -> Unit
internal val DialogDismissNoOpHandler: DialogDismissHandler = {}
