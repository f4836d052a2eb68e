/*
 * Fun interface whose action is non-null, so callers must resolve a null action before calling.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse

fun interface OnTapActionListener {
    fun onTapAction(item: HomeBaseResponse.TapAction)
}
