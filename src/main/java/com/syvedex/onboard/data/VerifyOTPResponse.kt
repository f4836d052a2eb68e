/*
 * Maps the JSON body returned after an OTP check into Kotlin objects, using Moshi @Json key names.
 * A single "data" object carries the user's profile, account and invite fields. Nested types hold
 * free-trial banner dismissals, UTM parameters and feedback info, and an enum holds the onboarding
 * flow. Every property is nullable with a null default, so a key absent from the JSON simply stays
 * null. Only genderDisplay adds logic, turning the raw gender code into a label.
 */
package com.syvedex.onboard.data

import com.syvedex.data.BaseModel
import com.squareup.moshi.Json

/**
 * The generated equals, hashCode and toString use only the data property, so whatever BaseModel
 * holds plays no part in them. data is null when the body has no "data" key, so callers must check
 * it before reading profile fields.
 */
data class VerifyOTPResponse(
    @Json(name = "data")
    val data: Data? = null
) : BaseModel() {
    /**
     * Properties declared var, such as the names, contact, email and dob, can be changed in place
     * after parsing, and any such change also changes this object's equality and hash. Keys that
     * are not plain camelCase are renamed here, for example "__v" to V and
     * "membership_first_login" to membershipFirstLogin. socialInfo is typed List<Any>, so Moshi
     * fills it with its generic types: maps, lists, strings, booleans, and doubles for numbers.
     */
    data class Data(
        @Json(name = "platinumInviteState") val platinumInviteState: String? = null,
        @Json(name = "country") val country: String? = null,
        @Json(name = "isTrialActivated") val isTrialActivated: Boolean? = null,
        @Json(name = "loginCount") val loginCount: Int? = null,
        @Json(name = "lastName") var lastName: String? = null,
        @Json(name = "membership_first_login") val membershipFirstLogin: Boolean? = null,
        @Json(name = "holidayInviteState") val holidayInviteState: Boolean? = null,
        @Json(name = "role") val role: String? = null,
        @Json(name = "type") val type: String? = null,
        @Json(name = "logged_in_app") val loggedInApp: Boolean? = null,
        @Json(name = "memberInviteDiscount") val memberInviteDiscount: Int? = null,
        @Json(name = "createdAt") val createdAt: String? = null,
        @Json(name = "countryCode") val countryCode: String? = null,
        @Json(name = "contact") var contact: String? = null,
        @Json(name = "__v") val V: Int? = null,
        @Json(name = "portfolioEnabled") val portfolioEnabled: Boolean? = null,
        @Json(name = "membership_first_login_date") val membershipFirstLoginDate: String? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "obFlow") val obFlow: OnboardingFlow? = null,
        @Json(name = "goldInviteStateApplicable") val goldInviteStateApplicable: Boolean? = null,
        @Json(name = "updatedAt") val updatedAt: String? = null,
        @Json(name = "last_updated") val lastUpdated: String? = null,
        @Json(name = "operationPerformed") val operationPerformed: String? = null,
        @Json(name = "logged_in_app_time") val loggedInAppTime: String? = null,
        @Json(name = "token") val token: String? = null,
        @Json(name = "firstName") var firstName: String? = null,
        @Json(name = "memberInviteCode") val memberInviteCode: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "_id") var _id: String? = null,
        @Json(name = "category") val category: List<String>? = null,
        @Json(name = "memberInviteDiscountType") val memberInviteDiscountType: String? = null,
        @Json(name = "socialInfo") val socialInfo: List<Any>? = null,
        @Json(name = "username") val username: String? = null,
        @Json(name = "profileImg") var profileImg: String? = null,
        @Json(name = "email") var email: String? = null,
        @Json(name = "feedbackInfo") var feedbackInfo: FeedBackInfo? = null,
        @Json(name = "dob") var dob: String? = null,
        @Json(name = "clubType") var clubType: String? = null,
        @Json(name = "showClubSelect") var showClubSelect: Boolean? = null,
        @Json(name = "clubsOnboarded") var clubsOnboarded: List<String>? = null,
        @Json(name = "referralCode") var referralCode: String? = null,
        @Json(name = "gender") var gender: String? = null,
        @Json(name = "utmParams") var utmParams: UtmParams? = null,
        @Json(name = "instaAccessToken") var instaAccessToken: String? = null,
        @Json(name = "instaUsername") var instaUsername: String? = null,
        @Json(name = "dismissedFreeTrialBanners") var dismissedFreeTrialBanners: List<FreeTrialBannerDismiss>? = null,
        @Json(name = "whatsappOptIn") var whatsappOptIn: Boolean? = null,
        @Json(name = "fullAddress") var fullAddress: String? = null,
        @Json(name = "fullResidentialAddress") var fullResidentialAddress: String? = null
    ) {
        // Readable gender; a missing value reads "Not specified"
        val genderDisplay: String
            get() {
                // This getter writes nothing: a missing value is only returned, never put into
                // gender, since gender is a constructor property and a write would also change
                // equals, hashCode, toString, copy and anything later serialized from this object.
                if (gender == null) {
                    return "Not specified"
                }
                // Matching is exact and case-sensitive, so only "M" and "F" get their own labels.
                // Everything else, including lowercase "m", an empty string and a sent "Not
                // specified", shows as "Other".
                return when(gender) {
                    "M" -> "Male"
                    "F" -> "Female"
                    else -> "Other"
                }
            }
        // With no @Json annotations, the JSON keys must match the property names clubType and
        // isDismissed exactly.
        data class FreeTrialBannerDismiss(
            var clubType: String? = null,
            var isDismissed: Boolean? = null,
        )
        // Each field is null when its own key is missing, independently of the other two.
        data class UtmParams(
            @Json(name = "utmCampaign") var utmCampaign: String? = null,
            @Json(name = "utmSource") var utmSource: String? = null,
            @Json(name = "utmMedium") var utmMedium: String? = null
        )
        // All properties are val, so feedback data stays fixed once parsed. Its timestamp key is
        // "lastUpdated", unlike the "last_updated" key read into Data.lastUpdated.
        data class FeedBackInfo(
            @Json(name = "appStoreNotificationCount")
            val appStoreNotificationCount: Int? = null,
            @Json(name = "feedbackRating") val feedbackRating: Int? = null,
            @Json(name = "feedbackText") val feedbackText: String? = null,
            @Json(name = "lastUpdated") val lastUpdated: String? = null,
            @Json(name = "isStoreReviewSubmitted") val isStoreReviewSubmitted: Boolean? = null,
        )
    }

    /**
     * Moshi reads obFlow by matching the JSON string exactly to a constant name, so "new" would
     * not match NEW. Under Moshi's default enum adapter, an unmatched name makes parsing fail
     * rather than giving null, while a missing or JSON null obFlow leaves the property null.
     */
    enum class OnboardingFlow {
        NEW,
        NEW_FREE_TRIAL,
        TAB_DIRECT,
    }
}
