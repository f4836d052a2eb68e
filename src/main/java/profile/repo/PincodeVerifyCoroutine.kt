/*
 * Asks the profile API to verify the held pincode when invoked.
 */
package profile.repo

class PincodeVerifyCoroutine(
    private val repo: ProfileRepo,
    private val pincode: String
) {
    suspend operator fun invoke() = repo.profileApi.verifyPincode(pincode)
}
