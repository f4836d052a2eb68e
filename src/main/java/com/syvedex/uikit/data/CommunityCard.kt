/*
 * Models a community card read by Gson: title and subtitle texts, an icon, a Description of text
 * lines, and a Data block holding a header and Community entries, each with MemberData and a cta.
 * Every Gson class here overrides equals, hashCode and toString field by field, so two cards
 * compare equal only when every nested value matches, down to the Member list. Member alone is a
 * Moshi data class, whose equality is generated from its two properties.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// This is the data model for community card
class CommunityCard {
    @SerializedName("title")
    val title: TextCommon? = null

    @SerializedName("subTitle")
    val subTitle: TextCommon? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("description")
    val description: Description? = null

    /**
     * Typed as the nested CommunityCard.Data below, which holds the header text and the list of
     * Community entries.
     */
    @SerializedName("communities")
    val communities: Data? = null

    /**
     * Each check uses ==, so nested values compare through their own equals, and lists compare
     * element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommunityCard) return false

        if (title != other.title) {
            return false
        }
        if (subTitle != other.subTitle) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (communities != other.communities) {
            return false
        }

        return true
    }

    /**
     * Five fields fold in declared order; with only icon set and hashing to 7, the steps give 0,
     * 0, 7, 217 and 6727.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (communities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommunityCard(title=$title, subTitle=$subTitle, icon=$icon, description=$description, communities=$communities)"
    }

    @JsonClass(generateAdapter = true)
    data class Member(
        @Json(name = "imageUrl") val imageUrl: String?,
        @Json(name = "name") val name: String?
    )

    /**
     * Wraps the description lines as a list of TextCommon; their order matters for equality.
     */
    class Description {
        @SerializedName("items")
        val items: List<TextCommon>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Description) return false

            if (items != other.items) {
                return false
            }

            return true
        }

        /**
         * With a single field, the hash is just the list's hash, or 0 when items is null.
         */
        override fun hashCode(): Int {
            return items?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Description(items=$items)"
        }
    }

    /**
     * Holds the communities block: a header text and its Community entries.
     */
    class Data {
        @SerializedName("headerText")
        val headerText: TextCommon? = null

        @SerializedName("items")
        val items: List<Community>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (headerText != other.headerText) {
                return false
            }
            if (items != other.items) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = headerText?.hashCode() ?: 0
            result = 31 * result + (items?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(headerText=$headerText, items=$items)"
        }
    }

    /**
     * One community entry; unlike the card title, its title is a plain String rather than
     * TextCommon.
     */
    class Community {
        @SerializedName("icon")
        val icon: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("memberData")
        val memberData: MemberData? = null

        @SerializedName("cta")
        val cta: PopupCta? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Community) return false

            if (icon != other.icon) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (memberData != other.memberData) {
                return false
            }
            if (cta != other.cta) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = icon?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (memberData?.hashCode() ?: 0)
            result = 31 * result + (cta?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Community(icon=$icon, title=$title, memberData=$memberData, cta=$cta)"
        }
    }

    /**
     * Member preview data: an optional more text and a list of Member image and name pairs.
     */
    class MemberData {
        @SerializedName("moreText")
        val moreText: String? = null

        @SerializedName("images")
        val images: List<Member>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MemberData) return false

            if (moreText != other.moreText) {
                return false
            }
            if (images != other.images) {
                return false
            }

            return true
        }

        /**
         * A null moreText starts the result at 0, so the hash then equals the images list's hash.
         */
        override fun hashCode(): Int {
            var result = moreText?.hashCode() ?: 0
            result = 31 * result + (images?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MemberData(moreText=$moreText, images=$images)"
        }
    }
}
