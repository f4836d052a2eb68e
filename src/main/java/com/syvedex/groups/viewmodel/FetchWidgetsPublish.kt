/*
 * Delivers the widgets result stored by the fetch step to widgetsListLiveData, and leaves the
 * LiveData unchanged while the holder is still null.
 */
package com.syvedex.groups.viewmodel

import com.syvedex.groups.data.WidgetsResponse
import kotlin.jvm.internal.Ref
import app.common.resource.Resource

internal class FetchWidgetsPublish(
    private val resultRef: Ref.ObjectRef<Resource<WidgetsResponse>?>,
    private val model: GroupViewModel,
) {
    operator fun invoke() {
        resultRef.element?.let { result ->
            model.widgetsListLiveData.value = result
        }
    }
}
