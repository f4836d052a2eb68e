package app.groups.coroutines

import com.syvedex.groups.data.QuickFilter
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchFilterTask(
    private val model: GroupViewModel,
    private val filter: QuickFilter
) {
    /**
     * Selection state is updated at once, before the caller's reload builds its query; the refresh
     * is posted back to Main afterwards.
     */
    suspend fun run() {
        withContext(Dispatchers.Main.immediate) {
            model.currentFilters?.find { it.key == filter.category }?.let { adminFilter ->
                // The admin filter stays selected while any of its options is selected
                var selected = false
                adminFilter.subCategories?.forEach { subCategory ->
                    subCategory.options?.forEach { option ->
                        if (option.key == filter.key) {
                            // Only the option whose key matches the quick filter takes its state;
                            // other options keep theirs.
                            option.isSelected = filter.isSelected
                            if (filter.isSelected) {
                                adminFilter.isSelected = filter.isSelected
                                selected = true
                            }
                        } else if (option.isSelected) {
                            selected = true
                        }
                    }
                }
                // Ends false when there are no subcategories or options, or none is selected after
                // the update.
                adminFilter.isSelected = selected
            }
        }
        // Runs even when no admin filter matches the category.
        withContext(Dispatchers.Main) {
            model.refreshFilterSelection()
        }
    }
}
