/*
 * Opens the chat filter bottom sheet from a GroupFragment, hiding the keyboard first and attaching
 * RefreshSessionAction as the apply listener.
 */
package app.groups.ui2

import app.analytics.ViewUtils

internal class ChatFiltersLambda(private val fragment: GroupFragment) : Function0<Unit> {

    override operator fun invoke(): Unit {
        // Logged before the activity check, so it counts even when no sheet is shown.
        fragment.eventTracker.trackSimpleEvent("chat filters opened")

        val activity = fragment.activity
        activity?.let {
            val fragmentManager = it.supportFragmentManager ?: return
            fragment.binding?.root?.let { view -> ViewUtils.hideKeyboard(view) }
            val filterBottomSheet = FilterBottomSheet()

            val filterListener = RefreshSessionAction(fragment)
            filterBottomSheet.setOnApplyFilterListener(filterListener)
            filterBottomSheet.show(fragmentManager, "Filters")
        }
    }
}
