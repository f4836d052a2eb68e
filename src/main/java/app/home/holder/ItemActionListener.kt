/*
 * Callback that reports a tap action for a given list position.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse.TapAction

interface ItemActionListener {
    fun onItemAction(position: Int, action: TapAction?)
}
