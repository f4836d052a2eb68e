/*
 * Cancel callback for the media picker; cancelling triggers nothing.
 */
package app.groups.ui2

internal class PermissionNoOpAction : Function0<Unit> {

    override operator fun invoke(): Unit {
    }
}
