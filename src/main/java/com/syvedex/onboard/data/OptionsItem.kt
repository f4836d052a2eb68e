/*
 * Holds one option with a text and a selected flag, read from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.syvedex.onboard.data

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, and only text and selected are var, so those two can be changed in
 * place.
 */
@Parcelize
data class OptionsItem(
    @Json(name = "isEditable")
    val isEditable: Boolean? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "selected")
    var selected: Boolean? = null,

    ) : Parcelable
