/*
 * Two constants, passed to FeaturedShowcaseAdapter as its source.
 */
package app.click

enum class ShowcaseSource {
    USER_INFO,
    MY_SHOWCASES
}
