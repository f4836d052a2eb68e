/*
 * Routes the fetched showcase result to one of three LiveData by the reviewed flag, so each list
 * is published separately; an empty holder publishes nothing.
 */
package com.syvedex.groups.viewmodel

import app.common.resource.Resource
import com.syvedex.groups.data.ShowcaseResponse
import kotlin.jvm.internal.Ref

fun showcaseUpdate(result: Ref.ObjectRef<Resource<ShowcaseResponse>?>, reviewed: Boolean?, model: GroupViewModel) {
        result.element?.let {
        when (reviewed) {
            false -> {
                model.toBeReviewedShowcaseLiveData.value = it
            }
            true -> {
                model.reviewedShowcaseLiveData.value = it
            }
            else -> {
                model.showcaseLiveData.value = it
            }
        }

    }
}
