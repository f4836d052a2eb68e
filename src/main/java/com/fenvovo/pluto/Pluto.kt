package com.fenvovo.pluto

import androidx.annotation.Keep

/**
 * Entry point of the Pluto debugger, in its no-op form like PlutoLog and PlutoInterceptor: the
 * app's properties it would show are not kept.
 */
@Keep
object Pluto {

  @JvmStatic
  fun setAppProperties(properties: Map<String, String?>) {
    // nop
  }
}
