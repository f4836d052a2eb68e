/*
 * String callback that ignores the text and recounts filled poll options.
 */
package app.groups.ui2

class ChatStringCallback(private val fragment: CreatePollFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.countFilledOptions()
    }
}
