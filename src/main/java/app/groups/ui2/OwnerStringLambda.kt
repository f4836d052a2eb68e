/*
 * Text-change callback for the poll screen that ignores the text and re-counts filled options.
 */
package app.groups.ui2

class OwnerStringLambda(
    private val fragment: CreatePollFragment,
) : (
        String,
) -> Unit {
    override fun invoke(text: String) {
        fragment.countFilledOptions()
    }
}
