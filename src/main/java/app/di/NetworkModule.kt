package app.di

import android.content.Context
import app.network2.OkHttpProvider
import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Json
import com.syvedex.R
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's base URL: the system property `base_url` when set (a run points the app at another
 * server with `-Dbase_url=http://localhost:8080/new/api/`), else the string resource `base_url`.
 */
fun baseUrl(context: Context): String =
    System.getProperty("base_url")?.takeIf { it.isNotBlank() } ?: context.getString(R.string.base_url)

/**
 * The models name their JSON keys with Gson's @SerializedName or with Moshi's @Json (which Kotlin
 * puts on the constructor parameter, not on the field). Gson reads @SerializedName itself; this
 * strategy gives it the @Json names, and the field name otherwise.
 */
object JsonNameStrategy : FieldNamingStrategy {
    private val names = ConcurrentHashMap<Field, String>()

    override fun translateName(f: Field): String = names.getOrPut(f) {
        val json = f.getAnnotation(Json::class.java) ?: runCatching {
            val type = f.declaringClass.kotlin
            type.primaryConstructor?.parameters?.firstOrNull { it.name == f.name }?.findAnnotation<Json>()
                ?: type.members.firstOrNull { it.name == f.name }?.findAnnotation<Json>()
        }.getOrNull()
        json?.name?.takeIf { it != Json.UNSET_NAME } ?: f.name
    }
}

/** The Gson that reads and writes the backend's JSON. */
val apiGson: Gson = GsonBuilder().setFieldNamingStrategy(JsonNameStrategy).create()

/**
 * OkHttp and Retrofit for the app's Retrofit interfaces; `app.network2.ApiServiceFactory` takes
 * the Retrofit from here.
 */
val networkModule: Module = module {
    single<OkHttpClient> { OkHttpProvider.createHttpClient(androidContext()) }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(baseUrl(androidContext()))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(apiGson))
            .build()
    }
}
