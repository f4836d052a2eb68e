/*
 * Holds a date text, a time text and a button style. Gson fills them from JSON through the
 * @SerializedName keys. Each field starts as null and stays null when its key is absent. DateTime
 * and its nested Button both define equals, hashCode and toString over all their fields, so two
 * instances holding equal values compare equal and hash alike.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

class DateTime {
    @SerializedName("date")
    val date: TextCommon? = null

    @SerializedName("time")
    val time: TextCommon? = null

    @SerializedName("button")
    val button: Button? = null

    /**
     * A null argument or an object of another class fails the as? cast, so the method falls
     * through and returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? DateTime)?.let {
            if (date != it.date) return false
            if (time != it.time) return false
            if (button != it.button) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DateTime(date=$date, time=$time, button=$button)"
    }

    /**
     * Carries the style of the button: size, font, label and color, each optional.
     */
    class Button {
        @SerializedName("textSize")
        val textSize: Int? = null

        @SerializedName("font")
        val font: String? = null

        @SerializedName("text")
        val text: String? = null

        @SerializedName("textColor")
        val textColor: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            (other as? Button)?.let {
                if (textSize != it.textSize) return false
                if (font != it.font) return false
                if (text != it.text) return false
                if (textColor != it.textColor) return false
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            var result = 0
            // Adds the Int directly, since an Int's hash is its own value. For example, textSize
            // 14 with the other fields null gives 14, then 434, 13454 and 417074.
            result = 31 * result + (textSize ?: 0)
            result = 31 * result + (font?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (textColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Button(textSize=$textSize, font=$font, text=$text, textColor=$textColor)"
        }
    }
}
