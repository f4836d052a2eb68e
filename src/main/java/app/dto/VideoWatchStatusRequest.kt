/*
 * Bundles a required url with an optional position, percentage and videoId.
 */
package app.dto

data class VideoWatchStatusRequest(
    val url: String,
    val position: Long?,
    val percentage: Int?,
    val videoId: String?
)
