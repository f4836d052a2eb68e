/*
 * Fun interface, so a lambda can implement it. The action it receives may be null.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse

fun interface OnActionClickListener {
    fun onActionClick(item: HomeBaseResponse.TapAction?)
}
