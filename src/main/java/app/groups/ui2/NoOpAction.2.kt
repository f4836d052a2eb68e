package app.groups.ui2

/**
 * Does nothing; fills a Function0 slot where no action is wanted.
 */
internal class NoOpAction : Function0<Unit> {

    override operator fun invoke(): Unit {
        return Unit
    }
}
