/*
 * Fetches a user's macro info through the view model's repository and reports it on the view
 * model's macro info holder. The flow matches GetUserInfoByUserIdJob: it posts a loading Resource
 * first, fetches into the shared resultRef on the IO dispatcher, then publishes on the main
 * dispatcher. The result type is the same UserInfo Resource as the plain user info job, but it
 * comes from getUserMacroInfoByUserId.
 */
package app.home.task

import app.common.resource.Resource
import app.home.repo.HomeRepo
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetUserMacroInfoByUserIdJob(
    private val viewModel: HomeViewModel,
    private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>,
    private val userId: String
) {
    suspend fun execute() {
        // This is set in the caller's context before the IO switch, so the loading state reaches
        // observers first.
        viewModel.userMacroInfoLiveData.value = Resource(Resource.Status.LOADING, null, null)
        // Fetch on the IO dispatcher, then publish the result on the main thread
        withContext(Dispatchers.IO) {
            UserMacroInfoFetchJob(viewModel, resultRef, userId).run()
        }
        withContext(Dispatchers.Main) {
            UserMacroInfoPublishJob(viewModel, resultRef).run()
        }
    }

    private class UserMacroInfoFetchJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>,
        private val userId: String
    ) {
        suspend fun run() {
            val homeRepo: HomeRepo = viewModel.homeRepo
            // This overwrites whatever resultRef held before, so the caller's holder always
            // reflects the latest fetch.
            resultRef.element = homeRepo.getUserMacroInfoByUserId(userId)
        }
    }

    private class UserMacroInfoPublishJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>
    ) {
        fun run() {
            val value: Resource<com.syvedex.home.data.UserInfo>? = resultRef.element
            // When the repository returns null, nothing is published and the macro info holder
            // stays in the loading state.
            if (value != null) {
                viewModel.userMacroInfoLiveData.value = value
            }
        }
    }
}
