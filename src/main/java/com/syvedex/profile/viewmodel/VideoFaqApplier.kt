/*
 * Publishes a stored video FAQ result to the view model's video FAQ value.
 */
package com.syvedex.profile.viewmodel

import com.syvedex.profile.data.VideoFAQResponse
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class VideoFaqApplier(
    private val pendingResult: Ref.ObjectRef<Resource<VideoFAQResponse>?>,
    private val viewModel: ProfileViewModel
) {
    fun applyResult() {
        // No assignment happens while the holder is null.
        pendingResult.element?.let {
            viewModel.videoFaqLiveData.value = it
        }
    }
}
