/*
 * Posts the result that CourseInfoLoader leaves in the holder to the model's courses-info
 * LiveData; a still-null holder leaves the current value in place.
 */
package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.CoursesInfoResponseNew
import kotlin.jvm.internal.Ref

/** Synchronous LiveData post for [WorkshopViewModel.getCourseInfoNew]. */
class CourseInfoApply(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<CoursesInfoResponseNew>?>,
) {
    fun applyResult() {
        resultHolder.element?.let { WorkshopViewModel.getCoursesInfoLiveDataNew(model).value = it }
    }
}
