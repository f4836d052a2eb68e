/*
 * Posts a comment on a showcase post within a group and stores the result in a shared Ref holder.
 * It also tags that result with the list position given by the caller.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.CommentShowCaseResponse
import com.syvedex.groups.data.ShowcaseCommentRequest
import kotlin.jvm.internal.Ref

class ShowCaseCommentPoster(
    private val resultHolder: Ref.ObjectRef<Resource<CommentShowCaseResponse>>,
    private val model: GroupViewModel,
    private val groupId: String,
    private val request: ShowcaseCommentRequest,
    private val postId: String,
    private val position: Int
) {
    suspend fun send() {
        resultHolder.element = model.groupRepo.postComment(
                groupId,
                request,
                postId)
        // The position is set only when the response data is non-null. A failed call therefore
        // carries no position.
        resultHolder.element?.data?.data?.position = position
    }
}
