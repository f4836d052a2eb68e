package app.groups.ui2

/**
 * Shared stateless callback for places where a () -> Unit is required; invoking it has no effect
 * at all.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
