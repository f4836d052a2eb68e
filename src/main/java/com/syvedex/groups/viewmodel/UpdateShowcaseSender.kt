/*
 * Sets whether a group's showcase is added to the portfolio and stores the wrapped result in a
 * shared Ref holder.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import app.groups.repo.UpdateShowcase
import com.syvedex.data.BaseModel
import com.syvedex.groups.data.ShowcaseAddedToPortfolioRequest
import kotlin.jvm.internal.Ref

class UpdateShowcaseSender(
    private val resultHolder: Ref.ObjectRef<Resource<BaseModel>>,
    private val model: GroupViewModel,
    private val groupId: String,
    private val isAddedToPortfolio: Boolean
) {
    suspend fun send() {
        // An UpdateShowcase object is built with the repository, group and flag, then invoked
        // inside groupRepo.apiCall. The value that apiCall returns becomes the holder's value.
        resultHolder.element = model.groupRepo.apiCall { UpdateShowcase(
                model.groupRepo,
                groupId,
                ShowcaseAddedToPortfolioRequest(isAddedToPortfolio))() }
    }
}
