/*
 * A shared no-argument function object that does nothing when invoked.
 */
package app.chat.ui

object UnitCallback : () -> Unit {
    override fun invoke() = Unit
}
