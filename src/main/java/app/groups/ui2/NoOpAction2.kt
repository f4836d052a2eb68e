/*
 * A zero-argument callback whose invocation does nothing.
 */
package app.groups.ui2


object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}

}
