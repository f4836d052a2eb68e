/*
 * Request body carrying the identifier of a single link.
 */
package app.profile.model

data class LinkRequest(
    val linkId: String,
)
