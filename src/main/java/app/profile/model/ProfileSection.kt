/*
 * Enumerates the nine profile sections, from personal information through referral.
 */
package app.profile.model

enum class ProfileSection {
    PERSONAL_INFORMATION,
    PROFILE_DETAIL,
    MY_MEMBERSHIP,
    MY_WORKSHOP,
    MY_ASSIGNMENTS,
    SHOWCASE_WORKSHOPS,
    PAYMENT_HISTORY,
    TERMS_OF_USE,
    REFERRAL
}
