/*
 * Shared stateless no-op for any parameter typed as () -> Unit.
 */
package app.groups.ui2

object EmptyAction : Function0<Unit> {

    override operator fun invoke(): Unit {
    }
}
