/*
 * Fetches one page of the workshop listing by running a TutorialListCoroutine built from the
 * repository and paging arguments, then stores the outcome in the shared holder.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.WorkShopsListingResponse
import profile.repo.TutorialListCoroutine
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class TutorialListFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<WorkShopsListingResponse>?>,
    private val viewModel: ProfileViewModel,
    private val query: String,
    private val page: Int,
    private val limit: Int
) {
    suspend fun fetch() {
        val repo = viewModel.repo
        pendingResult.element =
            repo.execute {
                // The object is built and invoked at once inside the execute block.
                TutorialListCoroutine(repo, query, page, limit)()
            }
    }
}
