package app.showcase.event

/**
 * An image's orientation: wider than tall is LANDSCAPE, anything else PORTRAIT. The showcase
 * upload sends the name as text.
 */
enum class Orientation {
    LANDSCAPE,
    PORTRAIT
}
