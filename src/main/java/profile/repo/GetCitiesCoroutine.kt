/*
 * Fetches cities for a country and state through profileApi's snake_case parameters.
 */
package profile.repo

suspend fun ProfileRepo.getCities(countryId: String, stateId: String) = this.profileApi.getCities(country_id = countryId,state_id = stateId)
