package profile.repo

import app.base.BaseRepo
import app.profile.api.ProfileApi

/**
 * Holds the profile API that the profile coroutine classes reach through repo.profileApi.
 */
class ProfileRepo(val profileApi: ProfileApi) : BaseRepo() {

}
