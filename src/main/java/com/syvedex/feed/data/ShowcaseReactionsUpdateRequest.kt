/*
 * Carries a nullable reaction type string and a ReactionEvent, both mutable and defaulting to
 * null.
 */
package com.syvedex.feed.data

import com.syvedex.groups.data.ReactionEvent

data class ShowcaseReactionsUpdateRequest(
    var reactionType: String? = null,
    var eventType: ReactionEvent? = null
)
