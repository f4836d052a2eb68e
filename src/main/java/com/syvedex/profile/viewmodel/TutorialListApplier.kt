/*
 * Publishes a stored workshop listing result to the view model's tutorial list value.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.WorkShopsListingResponse
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class TutorialListApplier(
    private val pendingResult: Ref.ObjectRef<Resource<WorkShopsListingResponse>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // An empty holder leaves the previous listing in place.
        pendingResult.element?.let {
            viewModel.tutorialListLiveData.value = it
        }
    }
}
