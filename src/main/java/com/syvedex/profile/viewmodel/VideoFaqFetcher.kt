/*
 * Loads the video FAQ through the view model's repository, with no query or paging, and stores the
 * outcome in the shared holder.
 */
package com.syvedex.profile.viewmodel

import com.syvedex.profile.data.VideoFAQResponse
import profile.repo.VideoFaqCoroutine
import app.common.resource.Resource
import kotlin.jvm.internal.Ref

class VideoFaqFetcher(
    private val pendingResult: Ref.ObjectRef<Resource<VideoFAQResponse>?>,
    private val viewModel: ProfileViewModel
) {
    suspend fun fetch() {
        val repo = viewModel.repo
        pendingResult.element = repo.execute {
            // The coroutine object needs only the repository and is invoked immediately.
            VideoFaqCoroutine(repo)()
        }
    }
}
