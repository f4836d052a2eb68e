/*
 * Gson envelope pairing a portfolio page with an untyped error and a success flag.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class AllPortFolioRes(

	@SerializedName("data") val data : AllPortFolioData,
	@SerializedName("error") val error : Any,
	@SerializedName("isSuccess") val isSuccess : Boolean
)
