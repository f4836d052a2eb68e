/*
 * Holds an announcement's header, timer, timer title, call to action and bottom block; each is
 * null when its key is missing.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class Announce(
    @SerializedName("header")
    val header: TextCommon? = null,
    @SerializedName("timer")
    val timer: TextCommon? = null,
    @SerializedName("timerTitle")
    val timerTitle: TextCommon? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("bottom")
    val bottom: Bottom? = null
)
