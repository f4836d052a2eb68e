package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.workshop.continuation.courseCriteriaDataLambda
import com.syvedex.workshop.data.CoursesCriteriaResponse
import kotlin.jvm.internal.Ref

/**
 * Suspending loader for [WorkshopViewModel.getCourseLiveData]. Runs the
 * course-criteria call through the repository's `safeCall` and stores the
 * outcome in [resultHolder].
 */
class CourseLiveDataLoader(
    private val model: WorkshopViewModel,
    private val type: String,
    private val grade: String,
    private val subject: String,
    private val resultHolder: Ref.ObjectRef<Resource<CoursesCriteriaResponse>?>,
) {
    /**
     * type, grade and subject pass through unchecked, including empty strings. The repository is
     * read once. CourseLiveDataApply must run only after this returns.
     */
    suspend fun load() {
        val repo = model.repo
        resultHolder.element = repo.apiCall { courseCriteriaDataLambda(repo, type, grade, subject) }
    }
}
