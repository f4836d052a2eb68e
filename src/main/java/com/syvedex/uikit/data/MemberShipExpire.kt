/*
 * Holds five nullable Gson-mapped blocks: a title, a subtitle, a cta and a support entry of type
 * TextData, and a workShop. Each stays null unless it appears in the JSON. Equality and hashing
 * cover all five fields in declaration order.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class MemberShipExpire {

    @SerializedName("title")
    val title: TextCommon? = null

    @SerializedName("subTitle")
    val subTitle: TextCommon? = null

    @SerializedName("cta")
    val cta: TextData? = null

    @SerializedName("workShop")
    val workShop: WorkShop? = null

    @SerializedName("support")
    val support: TextData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberShipExpire) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (cta != other.cta) return false
        if (workShop != other.workShop) return false
        if (support != other.support) return false
        return true
    }

    /**
     * For example, with only subTitle set, the other fields add 0, and the result is 31*31*31 =
     * 29791 times subTitle's hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (workShop?.hashCode() ?: 0)
        result = 31 * result + (support?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemberShipExpire(title=$title, subTitle=$subTitle, cta=$cta, workShop=$workShop, support=$support)"
    }
}
