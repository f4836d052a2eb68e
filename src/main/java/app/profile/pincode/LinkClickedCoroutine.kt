/*
 * Runs repo.countLink for the given link on the IO dispatcher and returns its Resource to the
 * suspended caller.
 */
package app.profile.pincode

import app.profile.model.LinkRequest
import app.common.resource.Resource
import com.syvedex.data.BaseModel
import com.syvedex.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.linkClickedCoroutine(link : LinkRequest?) : Resource<BaseModel>? {
    return withContext(Dispatchers.IO) {
        repo.countLink(link)
    }
}
