/*
 * Wraps one private SharedPreferences file that holds the session: auth token, user and membership
 * JSON, deeplink, device id, rating and UI flags. Every write uses apply, so reads see the new
 * value at once while the disk write happens in the background. Most JSON values are parsed with
 * Gson on each read. The user response is parsed once and cached in userDataObj, and saveUser
 * replaces that cache directly. Subclasses build their getters on getString, getPreferences and
 * getUserData.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.syvedex.groups.data.MetaResponse
import com.syvedex.onboard.data.VerifyOTPResponse
import com.google.gson.Gson
import com.fenvovo.pluto.Pluto
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import app.dto.DeeplinkObj
import app.dto.MembershipDetailResponse
import com.amplitude.api.Amplitude

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

@Instrumented
open class PrefsStore(val application: Application) {

    /**
     * Holds the parsed user response; it is null until the first successful read.
     */
    private var userDataObj: VerifyOTPResponse.Data? = null
    private var sharedPreferences: SharedPreferences =
        application.getSharedPreferences("syvedex_pref", Context.MODE_PRIVATE)



    fun isBmartObComplete(): Boolean {
        return getBoolean("bmart_ob_complete", false)
    }



    fun shouldShowDeliveriesSpotlight(): Boolean {
        // Returns true at most once. That requires the deliveries spotlight to be unseen, the
        // bmart spotlight to be seen, and a first purchase recorded on a different local calendar
        // day than today. A purchase made yesterday qualifies; one made earlier today does not.
        // The seen flag is then written, so later calls return false.
        val firstPurchaseTimestamp = sharedPreferences.getLong("first_purchase_timestamp", 0)
        val isFirstPurchase = if (firstPurchaseTimestamp != 0L) {
            val firstPurchase = sharedPreferences.getLong("first_purchase_timestamp", 0)
           val dateFormat =  SimpleDateFormat("yyyyMMdd",Locale.getDefault())
            dateFormat.format(firstPurchase) != dateFormat.format(System.currentTimeMillis())
        } else false

        return if (!sharedPreferences.getBoolean("deliveries_spotlight_seen",false) && isFirstPurchase && sharedPreferences.getBoolean("bmart_spotlight_seen", false)) {
            sharedPreferences.edit().putBoolean("deliveries_spotlight_seen",true).apply()
            true
        }  else {
            false
        }
    }

    fun setRatingGiven(rating:Float) {
        sharedPreferences.edit().putFloat("rating_gave",rating).apply()
    }


    fun getRatingGiven():Float {
        // -1 means no rating has been recorded.
        return sharedPreferences.getFloat("rating_gave",-1F)
    }

    fun clearDeeplink(){
        sharedPreferences.edit().remove("deeplink_obj").apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    fun getAuthToken (): String? {
        return getString("auth_token",null)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }

    fun getDeeplink(): DeeplinkObj? {
        val json = getString("deeplink_obj", null)
        return GsonInstrumentation.fromJson(Gson(), json, DeeplinkObj::class.java)
    }

    fun getDeviceId(): String {

        if (sharedPreferences.contains("device_id")) {
            // The random UUID is only the default for getString and is not used while the key
            // exists.
            val uuid = UUID.randomUUID().toString()
            return getString("device_id", uuid)?:UUID.randomUUID().toString()
        }

       // The first call takes Amplitude's device id, or a random UUID when there is none, and
       // stores it so that later calls return the same id.
       val deviceId = Amplitude.getInstance().deviceId ?:UUID.randomUUID().toString()

        putString2("device_id", deviceId)
        return deviceId
    }

    fun getInt(key: String, default: Int): Int {
        return sharedPreferences.getInt(key, default)
    }

    fun getLastReadTime(id: String): Long {
        // For example, id "42" reads the key "last_read42". The result is Long.MAX_VALUE when
        // nothing was recorded.
        val key = "last_read" + id
        return sharedPreferences.getLong(key, Long.MAX_VALUE)
    }

    fun getMemberDataObj(): MembershipDetailResponse? {
        val json = getString("member_ship", null)
        // Malformed membership JSON yields null, which hasNoMembership treats as having no
        // membership.
        return try {
            GsonInstrumentation.fromJson(Gson(), json, MembershipDetailResponse::class.java)
        } catch (e: Exception){
            return null
        }
    }

    fun getMetaData(): MetaResponse? {
        val metaDataObject = getString("meta_data", "")
        return GsonInstrumentation.fromJson(Gson(), metaDataObject, MetaResponse::class.java)
    }

    fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }

    fun getString(key: String?, default: String?): String? {
        return sharedPreferences.getString(key, default)
    }

    open fun getUserData(): VerifyOTPResponse.Data? {
        // Parses "user_response" only while the cache is empty. A parse failure returns null and
        // leaves the cache empty, so the next call tries again.
        try {
            if (userDataObj == null) {
                val json = getString("user_response", null)
                userDataObj =
                    GsonInstrumentation.fromJson(Gson(), json, VerifyOTPResponse.Data::class.java)
            }
            return userDataObj
        } catch (e: Exception) {
            return null
        }
    }

    fun saveDeeplink(deeplinkObj: DeeplinkObj) {
        // A deeplink without a URL is ignored, and any deeplink stored earlier stays in place.
        if (deeplinkObj.url.isNullOrEmpty()) return
        val body = GsonInstrumentation.toJson(Gson(),deeplinkObj)
        putString2("deeplink_obj", body)
    }

    fun saveFirebaseToken(token: String) {
        putString2("FIREBASE_TOKEN", token)
    }

     fun saveMembership(response: MembershipDetailResponse?) {
         var metaJson: String? = null
         if (response != null) {
             val metaInfo = when (response.data) {
                 null -> null
                 else -> response.data
             }
             // Membership data is forwarded to the tracker only when it is present, as a
             // JSONObject built from its JSON.
             if (metaInfo != null) {
                 metaJson = GsonInstrumentation.toJson(Gson(),metaInfo)
                 val parsedObj = JSONObject(metaJson)
                 UserAnalyticsSync.forwardToTracker(parsedObj)
             }
             UserAnalyticsSync.setUserAttributes(null, response)
             Pluto.setAppProperties(
                 hashMapOf(
                     "PlanType" to response.data?.planType,
                     "isNewOffering" to response.data?.isNewOffering.toString()
                 )
             )
         }
         // The membership is stored even for a null response, as the JSON text "null", which
         // getMemberDataObj reads back as null.
         putString2("member_ship", GsonInstrumentation.toJson(Gson(),response))
     }

    fun setChatOpen(value: Boolean, id: String?) {
        putBoolean2("chat_open",value)
        putString2("current_group_open", id?:"")
    }

    open fun saveUser(response: VerifyOTPResponse.Data?) {
        // Marks the session as logged in. The token is overwritten only when the response carries
        // one; otherwise the earlier token stays.
        sharedPreferences.edit().putBoolean("is_logged_in", true).apply()
        if (response?.token != null) {
            putString2("auth_token", response.token)
        }

        // Sets the cache without reading storage. A null response clears the cache, so the next
        // getUserData parses the stored JSON again.
        userDataObj = response
    }

    fun putBoolean2(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun putInt2(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun putLong2(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun putString2(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun remove2(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    // The getters above as properties, the form the screens read them in.
    val userData: VerifyOTPResponse.Data?
        @JvmName("userDataValue") get() = getUserData()

    val metaData: MetaResponse?
        @JvmName("metaDataValue") get() = getMetaData()

    val preferences: SharedPreferences
        /**
         * JvmName avoids the clash between this property's default getter, getPreferences(), and
         * the method of the same name.
         */
        @JvmName("preferencesValue") get() = getPreferences()

    val ratingGiven: Float
        @JvmName("ratingGivenValue") get() = getRatingGiven()

    val deeplink: DeeplinkObj?
        @JvmName("deeplinkValue") get() = getDeeplink()
}
