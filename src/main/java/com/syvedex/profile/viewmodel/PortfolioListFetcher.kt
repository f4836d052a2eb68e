/*
 * Loads one portfolio list page through the view model's repository and stores the outcome in the
 * shared holder for later publishing.
 */
package com.syvedex.profile.viewmodel

import app.profile.model.AllPortFolioRes
import profile.repo.getPortFolioList
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class PortfolioListFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<AllPortFolioRes>?>,
    private val viewModel: ProfileViewModel,
    private val query: String?,
    private val page: Int,
    private val limit: Int
) {
    suspend fun fetch() {
        val repo = viewModel.repo
        pendingResult.element =
            repo.execute {
                // A null query is sent as an empty string; page and limit pass through unchanged.
                repo.getPortFolioList(query.orEmpty(), page, limit)
            }
    }
}
