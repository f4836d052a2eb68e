/*
 * Callback pair for a label tap and its call-to-action tap, each given a nullable action.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse

interface LabelClickListener {
    fun onLabelClick(action: HomeBaseResponse.TapAction?)
    fun onLabelCtaClick(action: HomeBaseResponse.TapAction?)
}
