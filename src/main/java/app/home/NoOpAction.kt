/*
 * A shared do-nothing action for callers that require a () -> Unit.
 */
package app.home

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
