/*
 * Loads the syllabus for a category, duration and milestone through syllabusDataLambda inside the
 * repository's apiCall, replacing whatever the shared holder held before.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.workshop.continuation.syllabusDataLambda
import com.syvedex.workshop.data.SyllabusResponse
import kotlin.jvm.internal.Ref

internal suspend fun syllabusFetchCoroutine(
    syllabus: Ref.ObjectRef<Resource<SyllabusResponse>?>,
    model: WorkshopViewModel,
    category: String,
    duration: String,
    milestoneId: String,
) {
    syllabus.element = model.repo.apiCall {
        syllabusDataLambda(
            model.repo,
            category,
            duration,
            milestoneId,
        )
    }
}
