package app.linkpreview

/**
 * What a web page says about itself for a link preview: its title, description and preview image
 * (the page's Open Graph tags, else its title and description meta tags), and the url read.
 */
data class PreviewResult(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val url: String?
)
