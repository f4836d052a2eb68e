/*
 * Loads the widgets for one group id through the repository's apiCall and stores the response in a
 * holder that FetchWidgetsPublish reads afterwards.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.WidgetsResponse
import kotlin.jvm.internal.Ref
import app.groups.repo.FetchWidgets
import app.common.resource.Resource

internal class FetchWidgetsFetch(
    private val resultRef: Ref.ObjectRef<Resource<WidgetsResponse>?>,
    private val model: GroupViewModel,
    private val groupId: String,
) {
    suspend operator fun invoke() {
        resultRef.element =
            model.groupRepo.apiCall { FetchWidgets(model.groupRepo, groupId)() }
    }
}
