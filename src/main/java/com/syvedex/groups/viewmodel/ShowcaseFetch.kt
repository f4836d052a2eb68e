/*
 * Loads one page of showcase reviews for a group into the shared result holder; reviewed is passed
 * through unchanged, null included.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.ShowcaseResponse
import kotlin.jvm.internal.Ref

suspend fun showcaseFetch(result: Ref.ObjectRef<Resource<ShowcaseResponse>?>, model: GroupViewModel, groupId: String, showcaseId: String, page: Int, limit: Int, reviewed: Boolean?) {
        result.element = model.groupRepo.apiCall {
        model.groupRepo.groupApi.getShowcaseReviews(groupId, showcaseId, page, limit, reviewed)
    }
}
