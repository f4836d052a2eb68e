/*
 * Posts a Firebase token request through the view model's repository and reports the outcome on
 * registerFCMLiveData. execute sets a loading Resource, then runs the register job on the IO
 * dispatcher, which stores the repository's BaseModel Resource in the shared resultRef. It then
 * runs the publish job on the main dispatcher. Because each withContext completes before the next
 * starts, publishing reads the finished result.
 */
package app.home.task

import app.common.resource.Resource
import app.home.repo.HomeRepo
import com.syvedex.data.BaseModel
import com.syvedex.home.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dto.FirebaseTokenRequest

internal class RegisterFcmTokenJob(
    private val viewModel: HomeViewModel,
    private val resultRef: Ref.ObjectRef<Resource<BaseModel>?>,
    private val tokenRequest: FirebaseTokenRequest
) {
    suspend fun execute() {
        // This runs before any dispatcher switch, in the caller's context, so observers see
        // loading first.
        viewModel.registerFCMLiveData.value = Resource(Resource.Status.LOADING, null, null)
        // Register on the IO dispatcher, then publish the result on the main thread
        withContext(Dispatchers.IO) {
            FcmTokenRegisterJob(viewModel, resultRef, tokenRequest).run()
        }
        withContext(Dispatchers.Main) {
            FcmTokenPublishJob(viewModel, resultRef).run()
        }
    }

    private class FcmTokenRegisterJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<BaseModel>?>,
        private val tokenRequest: FirebaseTokenRequest
    ) {
        suspend fun run() {
            val homeRepo: HomeRepo = viewModel.homeRepo
            // The whole request object goes to the repository unchanged.
            resultRef.element = homeRepo.postFcmToken(tokenRequest)
        }
    }

    private class FcmTokenPublishJob(
        private val viewModel: HomeViewModel,
        private val resultRef: Ref.ObjectRef<Resource<BaseModel>?>
    ) {
        fun run() {
            val value: Resource<BaseModel>? = resultRef.element
            // A null result leaves registerFCMLiveData at loading.
            if (value != null) {
                viewModel.registerFCMLiveData.value = value
            }
        }
    }
}
