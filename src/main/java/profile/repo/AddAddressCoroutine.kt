/*
 * Adds an address for a user by delegating unchanged to profileApi.
 */
package profile.repo

import com.syvedex.profile.data.AddressData

suspend fun ProfileRepo.addAddress(loggedInUserId: String, addressData: AddressData) =
    this.profileApi.addAddress(loggedInUserId = loggedInUserId, addressData = addressData)
