/*
 * Moves the review result from the holder into the model's all-review LiveData, and assigns only
 * once the loader has stored a non-null result.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.profile.model.TopReviewResponse
import kotlin.jvm.internal.Ref

/** Synchronous LiveData post for [WorkshopViewModel.getAllReview]. */
class ReviewApply(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<TopReviewResponse>?>,
) {
    fun applyResult() {
        resultHolder.element?.let { WorkshopViewModel.getAllReviewData(model).value = it }
    }
}
