/*
 * Error payload whose fields Gson maps from the JSON keys message, detail and code; code is 100
 * when built without one.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * [message] Message describing the error
 */
data class ApiError(
    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("detail")
    val detail: String? = null,
    @field:SerializedName("code")
    val code: Int = 100,
) {
    override fun toString(): String {
        return "Error(message=$message, detail=$detail, code=$code)"
    }
}
