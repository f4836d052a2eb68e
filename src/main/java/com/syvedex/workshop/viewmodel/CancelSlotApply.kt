/*
 * Publishes the cancel-slot result in the reference holder to the model's cancel-slot detail
 * LiveData; while the holder is null, nothing changes.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.HomeApiResponse
import kotlin.jvm.internal.Ref

/** Synchronous LiveData post for [WorkshopViewModel.cancelSlot]. */
class CancelSlotApply(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<HomeApiResponse>?>,
) {
    fun applyResult() {
        resultHolder.element?.let { WorkshopViewModel.getCancelSlotDetailData(model).value = it }
    }
}
