/*
 * Offers static logging calls at five levels plus an event call, and every one of them ignores its
 * arguments and does nothing.
 */
package com.fenvovo.pluto

import androidx.annotation.Keep
import java.util.HashMap

@Keep
class PlutoLog private constructor() {

  companion object {

    @JvmStatic
    fun v(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
      // nop
    }

    @JvmStatic
    fun d(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
      // nop
    }

    @JvmStatic
    fun i(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
      // nop
    }

    @JvmStatic
    fun w(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
      // nop
    }

    @JvmStatic
    fun e(
        tag: String,
        message: String?,
        throwable: Throwable?
    ) {
      // nop
    }

    @JvmStatic
    fun event(
        tag: String,
        event: String,
        jsonMap: HashMap<String, Any?>?
    ) {
      // nop
    }
  }
}
