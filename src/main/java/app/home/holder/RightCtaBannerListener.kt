/*
 * Callbacks for a banner: one reports its list position, the other a non-null tap action.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse.TapAction
import com.syvedex.uikit.data.RightCtaBanner

interface RightCtaBannerListener {
    fun onBannerPosition(banner: RightCtaBanner, position: Int)
    fun onBannerAction(banner: RightCtaBanner?, action: TapAction)
}
