/*
 * Gives a zero-argument callback that does nothing when invoked.
 */
package app.groups.showcase

val NoOpUnitAction = object : Function0<Unit> {
    override fun invoke() {
        // no op
    }

}
