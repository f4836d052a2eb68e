/*
 * Groups a nullable title and subtitle with a required MemberCard.Cta.
 */
package com.syvedex.feed.data

import com.syvedex.uikit.data.MemberCard

data class EmptyStateData(
    val title: String?,
    val subtitle: String?,
    val cta: MemberCard.Cta
)
