/*
 * One country entry with a mutable name; @Keep protects it from code shrinking.
 */
package com.syvedex.uikit.countryPicker.data

import androidx.annotation.Keep

@Keep
data class Country(
    val phone_code: String,
    val code: String,
    val flag: String,
    var name: String
)
