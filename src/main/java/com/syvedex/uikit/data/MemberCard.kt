/*
 * Describes a member card with a Gson-mapped call to action, an icon, three text blocks and a tap
 * action, compared by value across all six fields. The nested Cta is a Parcelize data class, so
 * its equality, hashing and Parcel handling are generated from its constructor properties.
 * MemberCard writes its own equality by hand and is not Parcelable.
 */
package com.syvedex.uikit.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * There are no constructor parameters, so every field starts as null and can only take a value
 * through reflection-based deserialization.
 */
class MemberCard {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberCard) return false
        if (cta != other.cta) return false
        if (icon != other.icon) return false
        if (des != other.des) return false
        if (title != other.title) return false
        if (subText != other.subText) return false
        if (tapAction != other.tapAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cta?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (des?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subText?.hashCode() ?: 0)
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemberCard(cta=$cta, icon=$icon, des=$des, title=$title, subText=$subText, tapAction=$tapAction)"
    }

    @Parcelize
    data class Cta(
        @SerializedName("color") val color: String? = null,
        @SerializedName("icon") val icon: String? = null,
        @Json(name = "leftDrawable") val leftDrawable: String? = null,
        @SerializedName("tapAction") val tapAction: HomeBaseResponse.TapAction? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("textColor") val textColor: String? = null,
        @SerializedName("enableAt") val enableAt: Int? = null
    ) : Parcelable {
        companion object
    }

    @SerializedName("cta")
    val cta: Cta? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("des")
    val des: TextCommon? = null

    @SerializedName("title")
    val title: TextCommon? = null

    @SerializedName("subText")
    val subText: TextCommon? = null

    @SerializedName("tapAction")
    val tapAction: HomeBaseResponse.TapAction? = null

}
