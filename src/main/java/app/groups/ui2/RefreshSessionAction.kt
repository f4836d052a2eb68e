package app.groups.ui2

/**
 * Runs when filters are applied in the chat filter sheet: the group list reloads from page 1
 * with the new selection.
 */
internal class RefreshSessionAction(private val fragment: GroupFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetAndReload()
    }
}
