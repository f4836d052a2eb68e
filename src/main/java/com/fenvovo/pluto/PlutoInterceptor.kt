package com.fenvovo.pluto

import androidx.annotation.Keep
import zq.a0_2
import zq.i0_2
import java.io.IOException

@Keep
class PlutoInterceptor : a0_2 {
  @Throws(IOException::class)
  override fun intercept(chain: a0_2.a_2): i0_2 {
    val response = chain.a(chain.request())
    return response
  }
}
