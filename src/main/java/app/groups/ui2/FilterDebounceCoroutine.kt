package app.groups.ui2

import kotlinx.coroutines.delay

/**
 * Debounce search: waits 300ms then applies filter
 */
internal suspend fun filterDebounceCoroutine(fragment: GroupFragment, text: String) {
	// If the job is cancelled during this wait, the search text is not set and nothing reloads.
	delay(300)
	fragment.groupViewModel.setSearchText(text)
	fragment.resetAndReload()
}
