/*
 * Gson envelope for earned certificates; unlike the portfolio envelope, its data may be null.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class CertificateEarnedRes(

	@SerializedName("data") val data : CertificateEarned?,
	@SerializedName("error") val error : Any,
	@SerializedName("isSuccess") val isSuccess : Boolean
)
