/*
 * Moshi model of one FAQ entry; solution is non-nullable, question may be null.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

data class Faq(
    @Json(name = "question")
    val question: String?,
    @Json(name = "solution")
    val solution: String
)
