/*
 * A shared lambda that does nothing when it is invoked.
 */
package app.groups.ui2

val NoOpCallback2: () -> Unit = {}
