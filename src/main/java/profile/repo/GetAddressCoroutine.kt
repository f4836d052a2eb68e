/*
 * Fetches an address, passing the BooleanRef's current value as billingAddress.
 */
package profile.repo

import kotlin.jvm.internal.Ref

suspend fun ProfileRepo.getAddress(
    addressType: Ref.BooleanRef,
) = this.profileApi.getAddress(billingAddress = addressType.element)
