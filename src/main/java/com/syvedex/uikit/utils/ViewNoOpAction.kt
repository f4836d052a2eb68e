/*
 * A View callback that does nothing; bindTextCommon passes it to SpanClickListener.
 */
package com.syvedex.uikit.utils

import android.view.View

object ViewNoOpAction : (View) -> Unit {
    override fun invoke(view: View) {
        //do nothing
    }
}
