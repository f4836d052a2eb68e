package app.profile.ui

/** Does nothing when invoked. */
object NoOpAction : () -> Unit {
    /**
     * Used where a () -> Unit action is required but no action should run.
     */
    override operator fun invoke() = Unit
}
