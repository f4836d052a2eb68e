/*
 * Holds a Gson-mapped card with an orientation string, a selected index and a list of items. Each
 * item carries text, a type, a tap action, a nested HomeBaseResponse and an optional set of
 * colours. Every class here compares by value: equals checks each field in turn, and hashCode
 * folds the same fields with the multiply-by-31 pattern, so two instances read from identical JSON
 * are equal and hash alike. defaultSelected is the only mutable field, so changing it after the
 * card is put in a hash-based collection changes its hash.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and fields
 * missing from the JSON keep these defaults; for example, defaultSelected stays 0.
 */
class LinearLayoutCard(
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("defaultSelected") var defaultSelected: Int = 0,
    @SerializedName("items") val items: List<ItemsItem>? = null
) {
    /**
     * List equality compares items pairwise and in order through ItemsItem.equals, so the same
     * items in a different order make two cards unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearLayoutCard) return false
        if (orientation != other.orientation) return false
        if (defaultSelected != other.defaultSelected) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Null fields contribute 0. For example, orientation null, defaultSelected 2 and items null
     * give (0*31+2)*31+0 = 62.
     */
    override fun hashCode(): Int {
        var result = orientation?.hashCode() ?: 0
        result = 31 * result + defaultSelected
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinearLayoutCard(orientation=$orientation, defaultSelected=$defaultSelected, items=$items)"
    }


    /**
     * data and color are declared outside the constructor and are private, so code that builds an
     * item directly leaves them null and cannot read them afterwards.
     */
    class ItemsItem(
        @SerializedName("text") val text: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("tapAction") val tapAction: HomeBaseResponse.TapAction? = null
    ) {
        // Only set through JSON deserialization.
        @SerializedName("data")
        private val data: HomeBaseResponse? = null

        // Only set through JSON deserialization.
        @SerializedName("color")
        private val color: Color? = null

        /**
         * The four colour strings are kept exactly as they arrive, with no parsing, and can only
         * be observed through toString and equality.
         */
        class Color {
            @SerializedName("unSelectedTextColor")
            private val unSelectedTextColor: String? = null

            @SerializedName("selectedTextColor")
            private val selectedTextColor: String? = null

            @SerializedName("unSelectedBoderColor")
            private val unSelectedBoderColor: String? = null

            @SerializedName("selectedBgColor")
            private val selectedBgColor: String? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Color) return false
                if (unSelectedTextColor != other.unSelectedTextColor) return false
                if (selectedTextColor != other.selectedTextColor) return false
                if (unSelectedBoderColor != other.unSelectedBoderColor) return false
                if (selectedBgColor != other.selectedBgColor) return false
                return true
            }

            override fun hashCode(): Int {
                var result = unSelectedTextColor?.hashCode() ?: 0
                result = 31 * result + (selectedTextColor?.hashCode() ?: 0)
                result = 31 * result + (unSelectedBoderColor?.hashCode() ?: 0)
                result = 31 * result + (selectedBgColor?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Color(unSelectedTextColor=$unSelectedTextColor, selectedTextColor=$selectedTextColor, unSelectedBoderColor=$unSelectedBoderColor, selectedBgColor=$selectedBgColor)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemsItem) return false
            if (text != other.text) return false
            if (type != other.type) return false
            if (data != other.data) return false
            if (tapAction != other.tapAction) return false
            if (color != other.color) return false
            return true
        }

        /**
         * Hashes the same five fields that equals compares, in the same order, so equal items
         * always have equal hashes.
         */
        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (data?.hashCode() ?: 0)
            result = 31 * result + (tapAction?.hashCode() ?: 0)
            result = 31 * result + (color?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ItemsItem(text=$text, type=$type, data=$data, tapAction=$tapAction, color=$color)"
        }
    }
}
