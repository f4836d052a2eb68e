/*
 * Copies a signed-in user's profile and membership details into several analytics, crash-reporting
 * and debugging SDKs. syncUserProfile fans one profile object out to WebEngage user fields,
 * Sentry, Crashlytics, Pluto app properties, Firebase Analytics and Amplitude user properties,
 * then sets WebEngage attributes. trackSubscription does the same for membership data through the
 * shared forwardToTracker and setUserAttributes helpers. The object keeps no state of its own and
 * fetches each SDK instance on every call.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import app.dto.MembershipDetailResponse
import com.syvedex.onboard.data.VerifyOTPResponse
import io.sentry.Sentry
import io.sentry.protocol.User
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvovo.pluto.Pluto
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.utils.Gender
import com.google.gson.Gson
import org.json.JSONObject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.amplitude.api.Amplitude

object UserAnalyticsSync {

    @SuppressLint("SimpleDateFormat")
    fun syncUserProfile(data: VerifyOTPResponse.Data?, context: Context) {
        val user = WebEngage.get().user()
        if (!data?.firstName.isNullOrEmpty()) {
            user.setFirstName(data?.firstName)
        }
        if (!data?.lastName.isNullOrEmpty()) {
            user.setLastName(data?.lastName)
        }
        if (!data?.contact.isNullOrEmpty()) {
            user.setPhoneNumber(data?.contact)
        }
        data?.dob?.let { dob ->
            val serverFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            serverFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
            val userFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
            userFormat.timeZone = java.util.TimeZone.getDefault()
            var formattedDate = ""
            try {
                // A parse failure leaves formattedDate empty, and no birth date is sent then,
                // so the profile keeps its earlier value.
                val parsedDate = serverFormat.parse(dob)
                formattedDate = userFormat.format(parsedDate)
                    .replace("PM", "pm",false)
                    .replace("AM", "am",false)
            } catch (e: Exception) {}
            if (formattedDate.isNotEmpty()) user.setBirthDate(formattedDate)
        }
        data?.email?.let { user.setEmail(it) }
        data?.gender?.let {
            // The presence check is on gender, but the value sent is built from genderDisplay.
            user.setGender(Gender.valueByString(data.genderDisplay))
        }

        // The Sentry user is set even when data is null, with every field null.
        val userTrackingData = User()
        userTrackingData.id = data?._id
        userTrackingData.email = data?.email
        userTrackingData.username = data?.name
        Sentry.setUser(userTrackingData)

        data?._id?.let { userId ->
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }

        Pluto.setAppProperties(mapOf(
            Pair("User id", data?._id),
            Pair("User email", data?.email),
            Pair("Contact", data?.contact),
            Pair("User Type", data?.type)
        ))

        val mFA = FirebaseAnalytics.getInstance(context)
        // With no profile or no id, Firebase receives an empty string as the user id.
        mFA.setUserId(data?._id ?: "")

        // Gson turns the whole profile into JSON, so each serialized field becomes an Amplitude
        // user property.
        val jsonString: String? = data?.let { GsonInstrumentation.toJson(Gson(), it) }
        jsonString?.let {
            val jsonObject = JSONObject(it)
            // The auth token is not forwarded to the tracker.
            if (jsonObject.has("token")) jsonObject.remove("token")
            forwardToTracker(jsonObject)
            // Only the profile is passed here, so only the type attribute can be written.
            setUserAttributes(data,null)
        }
    }

    fun trackSubscription(membership: MembershipDetailResponse?) {
        membership?.let {
            val jsonString: String? = membership.data?.let { GsonInstrumentation.toJson(Gson(), it) }
            jsonString?.let { forwardToTracker(JSONObject(it)) }
            // This and the Pluto update run even when membership.data is null; isNewOffering then
            // reaches Pluto as the string "null".
            setUserAttributes(null,membership)
            Pluto.setAppProperties(
                mapOf(
                    Pair("PlanType", membership.data?.planType),
                    Pair("isNewOffering", membership.data?.isNewOffering.toString())
                )
            )
        }
    }

    fun forwardToTracker(jsonObject: JSONObject) {
        val instance = Amplitude.getInstance()
        instance.updateUserProperties(jsonObject)
    }

    /**
     * Each attribute is written only when its value is non-null, so an argument passed as null
     * leaves its attributes unchanged.
     */
    fun setUserAttributes(data: VerifyOTPResponse.Data?, membership: MembershipDetailResponse?) {
        val user = WebEngage.get().user()
        membership?.data?.isActive?.let {
            user.setAttribute("isActive", it)
        }
        data?.type?.let {
            user.setAttribute("type", it)
        }
        membership?.data?.planType?.let {
            user.setAttribute("planType", it)
        }
    }
}
