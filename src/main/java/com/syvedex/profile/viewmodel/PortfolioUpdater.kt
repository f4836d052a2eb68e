/*
 * Sends a portfolio update through the view model's repository and stores the resulting profile
 * detail in the shared holder, replacing any earlier element.
 */
package com.syvedex.profile.viewmodel

import com.syvedex.profile.data.ProfileDetailRes
import app.profile.model.ProfileDataRequest
import profile.repo.PortfolioUpdateCoroutine
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class PortfolioUpdater(
    private val pendingResult: Ref.ObjectRef<Resource<ProfileDetailRes>?>,
    private val viewModel: ProfileViewModel,
    private val portfolio: ProfileDataRequest?,
    private val title: String?
) {
    suspend fun update() {
        val repo = viewModel.repo
        pendingResult.element = repo.execute {
            PortfolioUpdateCoroutine(
                repo,
                portfolio!!,
                title.orEmpty(),
            )()
        }
    }
}
