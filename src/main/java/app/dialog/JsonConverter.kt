package app.dialog

import android.util.Pair
import com.syvedex.uikit.data.HomeBaseResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONObject
import java.lang.reflect.Type

@Instrumented
object JsonConverter {

    fun getGson(): Gson {
        return sGson
    }

    /**
     * Built once, when the object is first used. HomeBaseResponse values are parsed through
     * HomeCardDeserializer.
     */
    private val sGson: Gson = GsonBuilder().let { builder ->
        builder.serializeNulls()
        val typeAdapters = arrayListOf(
            Pair<Type, Any>(
                HomeBaseResponse::class.java,
                HomeCardDeserializer()
            ),
        )
        for (pair in typeAdapters) {
            builder.registerTypeAdapter(pair.first, pair.second)
        }
        for (factory in arrayListOf<TypeAdapterFactory>()) {
            builder.registerTypeAdapterFactory(factory)
        }
        builder.create()
    }

    /**
     * Converts an object to a JSON object.
     *
     * @param object the object to serialize
     * @return the JSON object, or null if the serialization fails for some reason
     */
    fun toJson(`object`: Any?): JSONObject? {
        return try {
            // Null input throws at the !! and is caught, so it returns null just like a
            // serialization or JSON parse failure. The runtime class drives serialization.
            val json = JSONObject(sGson.toJson(`object`!!, `object`.javaClass))
            json
        } catch (ignored: Exception) {
            null
        }
    }
}
