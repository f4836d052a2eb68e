/*
 * Runs a pincode check for the profile screen. It raises the shared loader counter and posts a
 * LOADING state, then calls the repository on the IO dispatcher. Back on Main, it posts the result
 * and lowers the counter.
 */
package app.profile.pincode

import app.common.resource.Resource
import com.syvedex.profile.data.VerifyPincodeResponse
import com.syvedex.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.repo.PincodeVerifyCoroutine

suspend fun verifyPincodeCoroutine(
    viewModel: ProfileViewModel,
    pincode: String
) {
    viewModel.showLoaderLiveData.value =
        viewModel.stackCount.incrementAndGet()
    viewModel.verifyPincodeLiveData.value = Resource(
        Resource.Status.LOADING,
        null,
        null
    )

    var resp: Resource<VerifyPincodeResponse>? = null
    withContext(Dispatchers.IO) {
        resp = viewModel.repo.apiCall {
            PincodeVerifyCoroutine(
                viewModel.repo,
                pincode,
            )()
        }
    }

    withContext(Dispatchers.Main) {
        resp?.let {
            viewModel.verifyPincodeLiveData.value = it
        }
        // The decrement runs even when resp is null, so every increment above is matched.
        viewModel.showLoaderLiveData.value =
            viewModel.stackCount.decrementAndGet()
    }
}
