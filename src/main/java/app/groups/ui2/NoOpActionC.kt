/*
 * Stateless singleton usable wherever a () -> Unit is expected; invoke does nothing.
 */
package app.groups.ui2

/**
 * No-op callback.
 */
internal object NoOpActionC : () -> Unit {
    override fun invoke() = Unit
}
