/*
 * Single click callback for a card, given a nullable tap action.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse.TapAction

interface NotiCardListener {
    fun onNotiClick(action: TapAction?)
}
