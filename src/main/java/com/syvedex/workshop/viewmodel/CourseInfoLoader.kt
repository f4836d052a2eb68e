package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import com.syvedex.workshop.data.CoursesInfoResponseNew
import app.workshop.continuation.coursesInfoNewLambda
import kotlin.jvm.internal.Ref

/**
 * Suspending loader for [WorkshopViewModel.getCourseInfoNew]. Runs the
 * course-info call through the repository's `safeCall`. The outcome is
 * written to [resultHolder] and posted by [CourseInfoApply].
 */
class CourseInfoLoader(
    private val model: WorkshopViewModel,
    private val resultHolder: Ref.ObjectRef<Resource<CoursesInfoResponseNew>?>,
) {
    /**
     * The repository is read once, so safeCall and the lambda share it. CourseInfoApply sees a
     * result only after this returns.
     */
    suspend fun load() {
        val repo = model.repo
        resultHolder.element = repo.apiCall { coursesInfoNewLambda(repo) }
    }
}
