/*
 * Three kinds of tap action: app install, custom, or other.
 */
package app.tapaction

enum class TapActionType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER,
}
