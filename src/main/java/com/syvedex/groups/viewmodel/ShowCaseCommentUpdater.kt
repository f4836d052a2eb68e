/*
 * Copies a showcase-comment result from the shared Ref holder into postShowCaseCommentLiveData. A
 * null holder leaves it unchanged.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.CommentShowCaseResponse
import kotlin.jvm.internal.Ref

class ShowCaseCommentUpdater(
    private val resultHolder: Ref.ObjectRef<Resource<CommentShowCaseResponse>>,
    private val model: GroupViewModel
) {
    fun update() {
        resultHolder.element?.let {
            model.postShowCaseCommentLiveData.value = it
        }
    }
}
