/*
 * Copies the selection state of every option in the current filters' subcategories onto the entry
 * with the same key in permanentFilterMap, then asks the model to refresh its filter selection.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.QuickFilter

fun filterMatcher(model: GroupViewModel, permanentFilterMap: HashMap<String, QuickFilter>) {
        model.currentFilters?.forEach {
        it.subCategories?.forEach { subCategory ->
            subCategory.options?.forEach { data ->
                if (permanentFilterMap.containsKey(data.key)) {
                    permanentFilterMap[data.key]?.isSelected = data.isSelected
                }
            }
        }
    }
    model.refreshFilterSelection()
}
