/*
 * Carries an optional height read from JSON, which defaults to null.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class SpaceData(
    @SerializedName("height")
    val height: Int? = null
)
