/*
 * Gson envelope around TestimonialsData. Only data is public; error and isSuccess are private and
 * feed only equals, hashCode and toString. A missing isSuccess key keeps the default false.
 * Because error is typed Any?, it holds whatever JSON value Gson parses for it.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

class TestimonialsResponse {
    @SerializedName("data")
    var data: TestimonialsData? = null

    @SerializedName("error")
    private var error: Any? = null

    @SerializedName("isSuccess")
    private var isSuccess: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestimonialsResponse) return false

        if (data != other.data) return false
        if (error != other.error) return false
        if (isSuccess != other.isSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        // isSuccess adds 1 or 0 after the last multiplication by 31.
        result = 31 * result + (if (isSuccess) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TestimonialsRes(" +
            "data=$data, " +
            "error=$error, " +
            "isSuccess=$isSuccess)"
    }
}
