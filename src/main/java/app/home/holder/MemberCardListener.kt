/*
 * Two callbacks for member cards, each given a nullable tap action.
 */
package app.home.holder

import com.syvedex.uikit.data.HomeBaseResponse.TapAction

interface MemberCardListener {
    fun onMemberDetailClick(action: TapAction?)
    fun onMemberClick(action: TapAction?)
}
