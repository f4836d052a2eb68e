/*
 * Loads a page of comments for one showcase post in a group, in the same order as the other
 * fetches: LOADING is published first, the repository is called on the IO dispatcher with every
 * argument passed through unchanged, and the result is published on the Main dispatcher.
 */
package app.groups.coroutines

import app.common.resource.Resource
import com.syvedex.groups.data.ShowCaseCommentListResponse
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch showcase comments via coroutines.
 */
suspend fun GroupViewModel.fetchShowcaseComments(
    groupId: String,
    showCasePostId: String,
    skip: Int,
    limit: Int,
    filter: Boolean,
    commentId: String,
) {
    var result: Resource<ShowCaseCommentListResponse>? = null
    showCaseCommentsListLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        result =
            this@fetchShowcaseComments.groupRepo.getShowcaseComments(
                    groupId,
                    showCasePostId,
                    skip,
                    limit,
                    filter,
                    commentId,
            )
    }
    withContext(Dispatchers.Main) {
        // A null result leaves LOADING published.
        result?.let {
            showCaseCommentsListLiveData.value = it
        }
    }
}
