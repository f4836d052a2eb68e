package com.fenvovo.pluto.modules.exceptions

import androidx.annotation.Keep

/**
 * Exception reporting an ANR, carrying the stack trace of the given thread.
 */
@Keep
class ANRException(
    thread: Thread
) : java.lang.Exception("ANR detected in Pluto-No-Op") {

  val threadStateMap: String = ""

  init {
    stackTrace = thread.stackTrace
  }
}
