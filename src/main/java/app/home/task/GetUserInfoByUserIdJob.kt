/*
 * Fetches one user's info through the view model's repository and reports it on the view model's
 * user info holder. execute first posts a loading Resource. It then runs the fetch job on the IO
 * dispatcher, which stores the repository result in the shared resultRef. Last, it runs the
 * publish job on the main dispatcher, which copies that result out. Each withContext suspends
 * until its block finishes, so publishing always sees the finished fetch, and the caller's
 * resultRef still holds the result after execute returns.
 */
package app.home.task

import app.common.resource.Resource
import app.home.repo.HomeRepo
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetUserInfoByUserIdJob(
    private val viewModel: HomeViewModel,
    private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>,
    private val userId: String
) {
    suspend fun execute() {
        // This runs in the caller's context before any dispatcher switch, so observers get the
        // loading state before the fetch starts.
        viewModel.userInfoLiveData.value = Resource(Resource.Status.LOADING, null, null)
        // Fetch on the IO dispatcher, then publish the result on the main thread
        withContext(Dispatchers.IO) {
            UserInfoFetchJob(viewModel, resultRef, userId).run()
        }
        withContext(Dispatchers.Main) {
            UserInfoPublishJob(viewModel, resultRef).run()
        }
    }

    private class UserInfoFetchJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>,
        private val userId: String
    ) {
        suspend fun run() {
            val homeRepo: HomeRepo = viewModel.homeRepo
            resultRef.element = homeRepo.getUserInfoByUserId(userId)
        }
    }

    private class UserInfoPublishJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<com.syvedex.home.data.UserInfo>?>
    ) {
        fun run() {
            val value: Resource<com.syvedex.home.data.UserInfo>? = resultRef.element
            // A null result publishes nothing, so the loading Resource stays as the last value.
            if (value != null) {
                viewModel.userInfoLiveData.value = value
            }
        }
    }
}
