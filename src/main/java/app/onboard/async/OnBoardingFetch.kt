/*
 * Extension on AuthViewModel that puts storyOnboardLiveData in LOADING, fetches the story for rid
 * from authRepo on the IO dispatcher, then posts the result.
 */
package app.onboard.async

import app.common.resource.Resource
import com.syvedex.onboard.data.OnBoardStoryResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the onboarding story in the background and publishes the result on the main thread
suspend fun AuthViewModel.fetchOnBoardingData(
    rid: String
) {
    var onBoardStoryResp: Resource<OnBoardStoryResponse>? = null
    // Written directly, so this must start on the main thread.
    storyOnboardLiveData.value =
        Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        onBoardStoryResp =
            this@fetchOnBoardingData.authRepo
                .getOnBoardingData(rid)
    }

    // A null repository result leaves LOADING in place.
    withContext(Dispatchers.Main) {
        onBoardStoryResp?.let {
            storyOnboardLiveData.setValue(it)
        }
    }
}
