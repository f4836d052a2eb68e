/*
 * Invoking it triggers the fragment's activity back press, or does nothing when detached.
 */
package app.observers

class BackPressAction(private val fragment: AssignmentMembersFragment) : () -> Unit{
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }

}
