package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.dto.HomeApiResponse
import app.workshop.continuation.getWorkshopData
import kotlin.jvm.internal.Ref

internal suspend fun workshopDataFetchCoroutine(
    workshop: Ref.ObjectRef<Resource<HomeApiResponse>?>,
    model: WorkshopViewModel,
    category: String,
    countFrom: String,
    countTill: String,
) {
    // The holder is assigned before updateFilterIndex runs, so the index always comes from this
    // call's response and never from a previous one.
    workshop.element = model.repo.apiCall {
        model.repo.getWorkshopData(
            category,
            countFrom,
            countTill,
        )
    }
    // Passes the fetched results (or null when absent) on to the view model
    model.updateFilterIndex(workshop.element?.data?.data?.results)
}
