/*
 * Fetches the states of a country by delegating to profileApi.
 */
package profile.repo

suspend fun ProfileRepo.getStates(country: String) = this.profileApi.getStates(country = country)
