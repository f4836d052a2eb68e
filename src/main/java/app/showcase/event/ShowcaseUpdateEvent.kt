/*
 * Pairs a nullable event type with an optional showcase post and occurrence id.
 */
package app.showcase.event

import com.syvedex.groups.data.ShowcaseResponse

data class ShowcaseUpdateEvent(
    val eventType: EventType?,
    val showcasePost: ShowcaseResponse.ShowCaseItem? = null,
    val sessionOccurrenceId: String? = null
)
