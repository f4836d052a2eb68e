/*
 * Pushes a non-null syllabus result from the shared holder to syllabusLiveData; a null holder
 * publishes nothing.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.SyllabusResponse
import kotlin.jvm.internal.Ref

internal fun syllabusLiveDataUpdate(
    syllabus: Ref.ObjectRef<Resource<SyllabusResponse>?>,
    model: WorkshopViewModel,
) {
    syllabus.element?.let {
        model.syllabusLiveData.value = it
    }
}
