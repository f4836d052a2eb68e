/*
 * Models a membership inclusions payload: an optional Data wrapper holding a member card and a
 * list of inclusions, every field nullable, with the outer data defaulting to null.
 */
package com.syvedex.membership.data

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.TextCommon

data class MembershipInclusionsResponse(
    val data: Data? = null,
) : BaseModel() {
    data class Data(
        val memberCard: MemberCard? = null,
        val inclusions: List<Inclusion>? = null,
    )

    data class MemberCard(
        val points: Int?,
        val title: String?,
        val subtitle: TextCommon?,
        val tapAction: HomeBaseResponse.TapAction?,
    )

    data class Inclusion(
        val icon: String?,
        val title: String?,
        val subtitle: TextCommon?,
        val cta: com.syvedex.uikit.data.MemberCard.Cta?,
        val tapAction: HomeBaseResponse.TapAction?,
        val showNotification: Boolean?,
        val state: String?,
    )
}
