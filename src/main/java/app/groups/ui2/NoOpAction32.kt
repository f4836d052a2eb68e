package app.groups.ui2

/**
 * Action that does nothing when invoked, for callers needing a no-argument callback.
 */
object NoOpAction32 : () -> Unit {
    override fun invoke() {
    }
}
