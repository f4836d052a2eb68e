/*
 * Type for parameterless click callbacks, plus a shared callback that does nothing.
 */
package app.home2

typealias CTAAction = () -> Unit

val NoOpAction: CTAAction = {}
