package app.model

/**
 * The assignment link of a session item: the button text and the page it opens.
 */
data class Assignment(
    val text: String? = null,
    val url: String? = null
)
