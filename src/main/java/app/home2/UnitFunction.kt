package app.home2

/**
 * A no-op function object for places that need a () -> Unit.
 */
object UnitFunction : () -> Unit {
    override fun invoke() {
    }
}
