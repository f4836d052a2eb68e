package com.syvedex.profile.viewmodel

import app.profile.model.AllPortfolioResponse
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class PortfolioListApplier(
    private val pendingResult: Ref.ObjectRef<Resource<AllPortfolioResponse>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // Null means nothing was fetched yet; the LiveData then keeps its previous value.
        pendingResult.element?.let {
            viewModel.getPortFolioListLiveData().value = it
        }
    }
}
