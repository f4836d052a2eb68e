/*
 * Sets workshopLiveData from the shared holder only when it holds a result, so a null keeps the
 * last published value.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.HomeApiResponse
import kotlin.jvm.internal.Ref

internal fun workshopDataLiveDataUpdate(
    workshop: Ref.ObjectRef<Resource<HomeApiResponse>?>,
    model: WorkshopViewModel,
) {
    workshop.element?.let {
        model.workshopLiveData.value = it
    }
}
