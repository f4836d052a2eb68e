/*
 * Sets quickFilterAdapterUpdateLiveData to true with setValue, so the call must run on the main
 * thread.
 */
package com.syvedex.groups.viewmodel

fun filterMatchFlagUpdate(model: GroupViewModel) {
        model.quickFilterAdapterUpdateLiveData.value = true
}
