/*
 * Flags and posts whether any current filter is selected; a null filter list counts as none.
 */
package com.syvedex.groups.viewmodel

fun adminFilterCheck(model: GroupViewModel) {
        var count = model.currentFilters?.filter { it.isSelected }?.size ?: 0
    model.isFilterSelected = count > 0
    model.updateFilterIconLiveData.postValue(model.isFilterSelected)
}
