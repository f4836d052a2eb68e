/*
 * Callback with a TextCommon item and a tap action, both nullable.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.TextCommon

interface TextCommonListener {
    fun onTextCommonAction(item: TextCommon?, action: TapAction?)
}
