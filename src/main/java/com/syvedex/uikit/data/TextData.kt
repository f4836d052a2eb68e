/*
 * Wraps an optional TextCommon together with its own tap action and image, as a Parcelable model
 * where every field may be absent.
 */
package com.syvedex.uikit.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextData(
    @SerializedName("text")
    val text: TextCommon? = null,
    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction? = null,
    @SerializedName("image")
    val image: ImageUrl? = null
) : Parcelable {
    companion object
}
