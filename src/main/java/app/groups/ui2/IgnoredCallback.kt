/*
 * Stateless () -> Unit whose invoke returns at once without doing anything.
 */
package app.groups.ui2

object IgnoredCallback : () -> Unit {
    override fun invoke() {}
}
