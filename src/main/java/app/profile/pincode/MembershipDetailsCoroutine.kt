/*
 * Loads membership details: publishes a LOADING Resource, runs the repository call on the IO
 * dispatcher, then publishes its result on the Main dispatcher.
 */
package app.profile.pincode

import app.common.resource.Resource
import com.syvedex.profile.data.MembershipResponse
import com.syvedex.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.repo.getMembershipDetails

internal suspend fun ProfileViewModel.membershipDetailsCoroutine() {
    membershipLiveData.value = Resource(Resource.Status.LOADING, null, null)
    var resource: Resource<MembershipResponse>? = null
    withContext(Dispatchers.IO) {
        resource = repo.execute { repo.getMembershipDetails() }
    }
    // Unlike the states loader, this assigns the result even when it is null.
    withContext(Dispatchers.Main) {
        membershipLiveData.value = resource
    }
}
