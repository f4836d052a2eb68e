package app.groups.ui2

/**
 * Stateless shared callback for places that need an action that does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
