package com.syvedex.workshop.viewmodel

import app.common.resource.Resource
import app.profile.model.TopReviewResponse
import app.workshop.continuation.reviewDataLambda
import kotlin.jvm.internal.Ref

/**
 * Suspending loader for [WorkshopViewModel.getAllReview]. Runs the review
 * call through the repository's `safeCall` and stores the outcome in
 * [resultHolder].
 */
class ReviewLoader(
    private val model: WorkshopViewModel,
    private val sessionId: String,
    private val rating: Int,
    private val page: Int,
    private val resultHolder: Ref.ObjectRef<Resource<TopReviewResponse>?>,
) {
    /**
     * The repository is read once so safeCall and the lambda share one instance. ReviewApply must
     * run only after this returns.
     */
    suspend fun load() {
        val repo = model.repo
        resultHolder.element = repo.apiCall { reviewDataLambda(repo, sessionId, rating, page) }
    }
}
