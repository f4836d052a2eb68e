/*
 * Fetches membership details from profileApi with no arguments and returns the result unchanged.
 */
package profile.repo

suspend fun ProfileRepo.getMembershipDetails() = this.profileApi.getMembershipDetails()
