/*
 * Parameterless callback as one shared object that does nothing.
 */
package app.home2

object EmptyCallback : () -> Unit {
    override fun invoke() {}
}
