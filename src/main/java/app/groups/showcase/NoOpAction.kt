package app.groups.showcase

/**
 * Shared callback for places that require a Function0<Unit> but need no action.
 */
val NoOpAction = object : Function0<Unit> {
    override fun invoke() {
        // no op necessary
    }

}
