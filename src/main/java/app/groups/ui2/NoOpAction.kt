package app.groups.ui2

/**
 * Stateless shared callback for places that need an action that does nothing; fills a Function0
 * slot where no action is wanted.
 */
object NoOpAction : () -> Unit {
    override operator fun invoke(): Unit {
    }
}
