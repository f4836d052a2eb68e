/*
 * Keeps the onboarding user's profile, role, club and onboarding state as string preferences,
 * built on PrefsStore. Most getters follow one pattern. They return the stored key when it is
 * present; otherwise they take the field from the cached user response, store it and return it, so
 * the fallback runs once per missing key. saveUser writes all those keys at once and stores empty
 * strings for missing fields, so later reads find the key and don't fall back. The name getters
 * split the user's full name and fall back to the names entered during onboarding.
 */
package app.analytics

import android.app.Application

import com.syvedex.onboard.data.VerifyOTPResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import app.clubs.ClubTypes

import java.util.ArrayList

@Instrumented
class OnboardPrefs(application: Application) : PrefsStore(application) {

    /**
     * Gives Gson the ArrayList<String> generic type, which a plain class literal cannot express.
     */
    class ClubListToken : TypeToken<ArrayList<String>>() {

    }

    /**
     * Moves a saved previous club type into clubType, then blanks prevClubType so the move happens
     * only once. An empty value means there is nothing to migrate.
     */
    public fun migratePrevClubType() {
        val prevClubType = getString("prevClubType", "") ?: ""
        if (prevClubType.isNotEmpty()) {
            setClubType(ClubTypes.valueOf(getString("prevClubType", "") ?: ""))
            putString2("prevClubType", "")
        }
    }


    public fun getInstaAccessToken(): String? {
        return getString("insta_access_token", null)
    }

    public fun getProfileImage(): String {
        // This uses contains() rather than a non-empty check, so a stored empty string is returned
        // as it is instead of starting the fallback.
        if (getPreferences().contains("profile_image")) {

            return getString("profile_image", "") ?: ""

        } else {

            val imgUrl: String = getUserData()?.profileImg ?: ""
            setProfileImage(imgUrl)
            return imgUrl

        }
    }

    public fun getClubType(): String {
        return getString("clubType", "") ?: ""
    }

    public fun getClubsOnboarded(): List<String> {
        // A missing key passes null to Gson, which yields null, so callers get an empty list
        // instead.
        val clubs: List<String>? =
            GsonInstrumentation.fromJson(Gson(), getString("clubs_onboarded", null),  ClubListToken().type )
        return clubs ?: ArrayList()
    }

    public fun setClubType(value: Int) {
        // The club is stored as the text that ClubTypes.nameOf gives for the code; getClubType
        // returns that text and isBeautyClub compares it.
        putString2("clubType", ClubTypes.nameOf(value))

    }

    public fun setPrevClubType(value: String) {
        putString2("prevClubType", value)

    }

    public fun setProfileImage(value: String) {
        putString2("profile_image", value)
    }

    fun setInstaAccessToken(token: String) {
        putString2("insta_access_token", token)
    }

    fun setInstaUsername(username: String) {
        putString2("insta_username", username)
    }

    fun setFirstName(value: String) {
        putString2("ob_first_name", value)
    }

    fun setLastName(value: String) {
        putString2("ob_last_name", value)
    }

    fun setOnboardState(value: Int) {
        // The step is stored as its name; isOnboarded compares that name with ACTIVE.
        putString2("onboard_state", OnboardingSteps.stepName(value))
    }

    fun setUtmParams(value: VerifyOTPResponse.Data.UtmParams) {
        putString2("utm_params", GsonInstrumentation.toJson(Gson(), value))
    }

    val contact: String
        get() {
            if (getPreferences().contains("contact")) {

                return getString("contact", "") ?: ""

            } else {
                val contact: String = getUserData()?.contact ?: ""

                putString2("contact", contact)
                return contact

            }
        }


    val email: String
        get() {
            if (getPreferences().contains("email")) {

                return getString("email", "") ?: ""

            } else {

                val email: String =
                    getUserData()?.email ?: ""

                putString2("email", email)
                return email

            }
        }

    val firstName: String
        get() {
            // Takes the first word of the user name, so "Ana Maria Lopez" gives "Ana". With no
            // user data, or an empty first word from a leading space, it uses the name entered
            // during onboarding, and returns empty when neither exists.
            val name: String? = getUserData()?.name
            var parts: List<String?>?
            if (name != null) {
                parts = name.let {
                    it.split(" ")
                }
            } else {
                parts = null
            }
            var firstName: String? = null
            if (parts != null) {
                firstName = parts[0]
            }
            if (firstName == null || firstName.isEmpty()) {
                firstName = getString("ob_first_name", null)
            }
            return firstName ?: ""
        }


    val fullName: String
        get() = firstName +" "+lastName


    val id: String
        get() {
            if (getPreferences().contains("id")) {

                return getString("id", "") ?: ""

            } else {

                val id: String = (getUserData()?._id ?: "")
                putString2("id", id)
                return id

            }
        }

    val name: String
        get() {
            if (getPreferences().contains("name")) {

                return getString("name", "") ?: ""

            } else {
                val name: String =
                    getUserData()?.name ?: ""
                putString2("name", name)
                return name

            }
        }

    fun getObFlow(): VerifyOTPResponse.OnboardingFlow? {
        try {
            if (getPreferences().contains("ob_flow")) {
                // valueOf throws for a name outside the enum. That includes the text "null" that
                // saveUser writes when obFlow is absent, and the catch below then makes this
                // return null.
                return VerifyOTPResponse.OnboardingFlow.valueOf(getString("ob_flow", "NEW") ?: "NEW")
            } else {
                // When no flow is stored, a missing value in the user data is stored and returned
                // as NEW.
                val obFlow: VerifyOTPResponse.OnboardingFlow? = getUserData()?.obFlow
                putString2("ob_flow", (obFlow ?: VerifyOTPResponse.OnboardingFlow.NEW).toString())
                return obFlow ?: VerifyOTPResponse.OnboardingFlow.NEW
            }
        } catch (_: Exception) {
        }
        return null
    }

    public fun isBeautyClub(): Boolean {
        return getClubType() == "BEAUTY"
    }

    public fun isOnboarded(): Boolean {
        // The user counts as onboarded unless the state is PRE-ONBOARDED while the onboarding step
        // is not ACTIVE, and only when an auth token exists. For example, PRE-ONBOARDED with
        // PROFILE gives false, while PRE-ONBOARDED with ACTIVE and a token gives true.
        var b : Boolean = getState() == "PRE-ONBOARDED"
        b = (b && getOnboardState() != "ACTIVE").not()
        b = b && getAuthToken() != null
        return b
    }

    val lastName: String
        get() {
            val name: String? = getUserData()?.name
            var lastName: List<String?>?
            if (name != null) {
                lastName = name.let {
                    // Limit 2 keeps everything after the first space, so "Ana Maria Lopez" gives
                    // "Maria Lopez". A one-word name falls back to the last name entered during
                    // onboarding.
                    it.split(" ", limit = 2)
                }
            } else {
                lastName = null
            }
            var lastName2: String? = if ((lastName?.size ?: 0) > 1 == true) {
                lastName?.get(1)
            } else {
                getString("ob_last_name", "")
            }
            return lastName2 ?: ""
        }

    public fun getOnboardState(): String {
        return getString("onboard_state", "PROFILE") ?: "PROFILE"
    }

    public fun hasNoMembership(): Boolean {
        return getMemberDataObj() == null
    }

    public fun isAdmin(): Boolean {
        // Each role check ignores case.
        return getType().equals("ADMIN", ignoreCase = true)
    }

    public fun isInfluencer(): Boolean {
        return getType().equals("INFLUENCER", ignoreCase = true)
    }

    public fun isInfluencerOrReviewer(): Boolean {
        return isInfluencer() || isReviewer
    }
    public fun isRegularUser(): Boolean {
        // Returns true when the type matches none of the three roles. That includes the empty type
        // saveUser stores when the response has none.
        return if (isInfluencer() || isAdmin() || isReviewer) false else true
    }

    val isReviewer: Boolean
        get() = getType().equals("REVIEWER", ignoreCase = true)

    public fun getState(): String {
        if (getPreferences().contains("state")) {

            return getString("state", "") ?: ""

        } else {
            val state: String = getUserData()?.state ?: ""

            putString2("state", state)
            return state

        }
    }

    public fun getType(): String {
        if (getPreferences().contains("type")) {

            return getString("type", "") ?: "User"

        } else {
            // "User" is the default only when the user data has no type. A stored empty string is
            // returned as empty.
            val type: String = getUserData()?.type ?: "User"
            putString2("type", type)
            return type

        }
    }

    // The getters above as properties, the form the screens read them in.
    val clubType: String
        /**
         * JvmName is needed because this property's default JVM getter would clash with the
         * getClubType() method. The same clash applies to each property below, including isX
         * properties against the isX() methods.
         */
        @JvmName("clubTypeValue") get() = getClubType()

    val profileImage: String
        @JvmName("profileImageValue") get() = getProfileImage()

    val obFlow: VerifyOTPResponse.OnboardingFlow?
        @JvmName("obFlowValue") get() = getObFlow()

    val isAdmin: Boolean
        @JvmName("isAdminValue") get() = isAdmin()

    val isRegularUser: Boolean
        @JvmName("isRegularUserValue") get() = isRegularUser()

    val isBeautyClub: Boolean
        @JvmName("isBeautyClubValue") get() = isBeautyClub()

    val isInfluencer: Boolean
        @JvmName("isInfluencerValue") get() = isInfluencer()

    val isInfluencerOrReviewer: Boolean
        @JvmName("isInfluencerOrReviewerValue") get() = isInfluencerOrReviewer()

    /**
     * super.saveUser runs first, which sets the logged-in flag, the auth token and the cached user
     * object before the analytics sync and the field copies below.
     */
    override fun saveUser(response: VerifyOTPResponse.Data?) {
        super.saveUser(response)
        UserAnalyticsSync.syncUserProfile(response, application.applicationContext)
        // A null response stores the text "null", which parses back to no user data.
        putString2(
            "user_response",
            (if (response != null) GsonInstrumentation.toJson(Gson(), response) else null).toString()
        )
        // Each field is written even when it is missing, as an empty string. The getters above
        // then return empty values instead of reading the user data again.
        putString2("id", response?._id ?: "")
        putString2("name", response?.name ?: "")
        putString2("profile_image", response?.profileImg ?: "")
        putString2("email", response?.email ?: "")
        putString2("contact", response?.contact ?: "")
        putString2("country_code", response?.countryCode ?: "")
        putString2("type", response?.type ?: "")
        putString2("state", response?.state ?: "")
        putString2("referral_code", response?.referralCode ?: "")
        putString2(
            "feedback_info",
            response?.feedbackInfo?.let { GsonInstrumentation.toJson(Gson(), it) } ?: ""
        )
        // A missing obFlow is stored as the text "null", which getObFlow cannot parse.
        putString2("ob_flow", response?.obFlow.toString())
        putString2("gender", response?.gender ?: "")
        putString2("dob", response?.dob ?: "")
        putString2("insta_access_token", response?.instaAccessToken ?: "")
        putString2("insta_username", response?.instaUsername ?: "")
        val clubType: String? = response?.clubType
        // Only a non-empty club type replaces the stored one; otherwise the previous clubType is
        // kept.
        if (clubType != null && clubType.isNotEmpty()) {
            setClubType(ClubTypes.valueOf(clubType))
        }
        putBoolean2("ob_show_club_select", response?.showClubSelect ?: false)
        val clubs: List<String> = response?.clubsOnboarded ?: ArrayList()
        // The clubs are stored as a JSON array, "[]" when the response has none, for
        // getClubsOnboarded to parse.
        val json = GsonInstrumentation.toJson(Gson(), clubs)
        putString2("clubs_onboarded", json)
    }
}
