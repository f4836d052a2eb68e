package com.syvedex.uikit.callbacks

import com.syvedex.uikit.data.HomeBaseResponse

/**
 * Told which item of a list of choices was tapped, with that item's tap action.
 */
interface LinearLayoutItemCallback {
    fun onItemClick(currentSelectedIndex: Int, tapAction: HomeBaseResponse.TapAction?)
}
