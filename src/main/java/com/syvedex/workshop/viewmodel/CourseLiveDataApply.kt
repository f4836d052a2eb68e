/*
 * Copies the course-criteria result from the holder into the model's criteria LiveData; call it
 * after the loader fills the holder, because a null element is skipped.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.CoursesCriteriaResponse
import kotlin.jvm.internal.Ref

/** Synchronous LiveData post for [WorkshopViewModel.getCourseLiveData]. */
class CourseLiveDataApply(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<CoursesCriteriaResponse>?>,
) {
    fun applyResult() {
        resultHolder.element?.let { WorkshopViewModel.getCourseCriteriaLiveData(model).value = it }
    }
}
