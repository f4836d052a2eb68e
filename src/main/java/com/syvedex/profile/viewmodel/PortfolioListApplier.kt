/*
 * Publishes a stored portfolio list result to the view model's portfolio list value.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.AllPortFolioRes
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class PortfolioListApplier(
    private val pendingResult: Ref.ObjectRef<Resource<AllPortFolioRes>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // A null holder element means nothing was stored yet, so the previous value stays.
        pendingResult.element?.let {
            viewModel.portFolioListLiveData.value = it
        }
    }
}
