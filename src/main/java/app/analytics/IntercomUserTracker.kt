/*
 * Registers the signed-in user with Intercom and sends name, phone and membership attributes.
 * OnboardPrefs is fetched from Koin on the first use of userManager, so Koin must be able to
 * supply it by the first updateIntercomUser call.
 */
package app.analytics

import android.util.Log
import app.dialog.DateUtils
import app.dto.MemberShipDetailResponse
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import org.koin.core.component.KoinComponent

class IntercomUserTracker : KoinComponent {

    private val userManager: OnboardPrefs by lazy {
        val holder = getKoin()
        holder.get(OnboardPrefs::class, null, null)
    }

    /**
     * Registration comes first, and then attributes are updated for the same id. Name and phone
     * come from the stored prefs, not from membershipDetails.
     */
    fun updateIntercomUser(userId: String, membershipDetails: MemberShipDetailResponse.Data?) {
        val registration = Registration.create()
            .withUserId(userId)

        Intercom.client().registerIdentifiedUser(registration)
        Intercom.client().updateUser(
            UserAttributes.Builder()
                .withUserId(userId)
                .withCustomAttributes(prepareMembershipDetailUpdateMap(membershipDetails))
                .withName(userManager.name)
                .withPhone(userManager.contact)
                .build()
        )
    }


    /**
     * membershipType is "VIP" only when planType is exactly "VIP". Any other non-null plan gives
     * "LDC", and null details or a null planType give "FREE". Each present date goes through
     * toLong() and is formatted as dd-MM-yyyy, and a null result is stored as an empty string.
     * Absent dates leave their key out.
     */
    fun prepareMembershipDetailUpdateMap(membershipDetails: MemberShipDetailResponse.Data?): Map<String, String> {
        val data = mutableMapOf<String, String>()
        if (membershipDetails?.planType!=null) {
            data["membershipType"] = if (membershipDetails.planType == "VIP") "VIP" else "LDC"
        } else {
            data["membershipType"] = "FREE"
        }
        membershipDetails?.startDate?.let {
            val startDate = DateUtils.formatMillis(it.toLong(), "dd-MM-yyyy", isGST = false)
            data["membershipStartDate"] = startDate ?: ""
        }
        membershipDetails?.endDate?.let {
            val endDate = DateUtils.formatMillis(it.toLong(), "dd-MM-yyyy", isGST = false)
            data["membershipEndDate"] = endDate ?: ""
        }
        Log.d("intercom", "getUserDetailByMember() called with: data = ${data.toList()}")
        return data
    }
}
