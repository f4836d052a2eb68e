/*
 * Carries one optional encodedUrl string, mapped from the JSON key encodedUrl.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UrlData(

	@field:SerializedName("encodedUrl")
	val encodedUrl: String? = null
)
