/*
 * Each text change cancels the fragment's pending debounce job and starts filterDebounceCoroutine
 * on the main dispatcher. Only the last text typed within the delay is applied.
 */
package app.groups.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles text change with coroutine-based debounce
 */
class SearchTextChangeHandler(
    private val fragment: GroupFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.textChangeCountDownJob?.cancel()
        fragment.textChangeCountDownJob = GlobalScope.launch(Dispatchers.Main) {
            filterDebounceCoroutine(fragment, text)
        }
    }
}
