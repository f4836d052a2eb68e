/*
 * Describes a course card with a call-to-action, icon, image, subtitle and title, read by Moshi
 * through a generated adapter. Each field is nullable but has no default, so code that builds the
 * card must pass every one.
 */
package com.syvedex.uikit.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExploreCourseCard(
    @Json(name = "cta")
    val cta: MemberCard.Cta?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "image")
    val image: Image?,
    @Json(name = "subTitle")
    val subTitle: TextCommon?,
    @Json(name = "title")
    val title: TextCommon?
)
