package profile.repo

import app.base.BaseRepo
import app.common.resource.Resource
import app.profile.api.ProfileApi
import app.profile.model.LinkRequest
import app.upload.FileHolder
import com.syvedex.data.BaseModel

/**
 * Holds the profile API that the profile coroutine classes reach through repo.profileApi.
 */
class ProfileRepo(val profileApi: ProfileApi) : BaseRepo() {

    /** Runs one backend call of the profile screens and hands back its outcome as a Resource. */
    suspend fun <T> execute(call: suspend () -> T): Resource<T> = apiCall(call)

    suspend fun countLink(link: LinkRequest?): Resource<BaseModel> = apiCall { LinkCounterCoroutine(this, link!!)() }

    suspend fun uploadFile(file: FileHolder?): Resource<String> = apiCall { UploadFileCoroutine(file!!, this)() }
}
