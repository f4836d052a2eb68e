/*
 * Extension on AuthViewModel that moves membershipInclusionsResponseLiveData into LOADING, fetches
 * from authRepo on the IO dispatcher, then posts the result.
 */
package app.onboard.async

import app.common.resource.Resource
import com.syvedex.membership.data.MembershipInclusionsResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the membership inclusions in the background and publishes the result on the main thread
suspend fun AuthViewModel.fetchMembershipInclusions() {
    var membershipInclusionsResp: Resource<MembershipInclusionsResponse>? = null
    // Set directly with value before any thread switch, so the caller must already be on the main
    // thread.
    membershipInclusionsResponseLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        membershipInclusionsResp =
            this@fetchMembershipInclusions.authRepo.getMembershipInclusionsData()
    }

    // If the repository returns null, LOADING stays published.
    withContext(Dispatchers.Main) {
        membershipInclusionsResp?.let {
            membershipInclusionsResponseLiveData.setValue(it)
        }
    }
}
