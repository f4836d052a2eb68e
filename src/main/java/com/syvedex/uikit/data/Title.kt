/*
 * Models a Gson-parsed title with optional text, a tag and an icon, where Icon carries an image
 * url and tooltip text.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike its neighbours, this class is not Parcelable.
 */
data class Title(
	@SerializedName("icon")
	val icon: Icon? = null,
	@SerializedName("text")
	val text: String? = null,
	@SerializedName("tag")
	val tag: String? = null
) {
    data class Icon(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("toolTipText")
        val toolTipText: String? = null
    )
}
