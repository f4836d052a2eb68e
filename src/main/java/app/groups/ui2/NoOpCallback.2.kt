package app.groups.ui2

/**
 * Shared stateless callback; invoking it has no effect at all.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
