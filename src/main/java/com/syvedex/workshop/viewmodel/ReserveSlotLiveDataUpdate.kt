/*
 * Publishes the reservation result from the shared holder to reserveSlotDetailData; a null holder
 * leaves the previously published value untouched.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.BaseEvent
import kotlin.jvm.internal.Ref

internal fun reserveSlotLiveDataUpdate(
    event: Ref.ObjectRef<Resource<BaseEvent>?>,
    model: WorkshopViewModel,
) {
    event.element?.let {
        model.reserveSlotDetailData.value = it
    }
}
