/*
 * Passes each request unchanged down the OkHttp chain and returns the response as received.
 */
package com.fenvovo.pluto

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

@Keep
class PlutoInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    return response
  }
}
