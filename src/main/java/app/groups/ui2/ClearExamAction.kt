/*
 * No-argument action that makes CreatePollFragment collect its poll options.
 */
package app.groups.ui2

class ClearExamAction(val fragment: CreatePollFragment) : () -> Unit {
    override fun invoke() {
        fragment.collectPollOptions()
    }
}
