/*
 * Gson-mapped page of earned tutorial certifications with total count, limit and page number; each
 * field defaults to null.
 */
package app.profile.model

import com.syvedex.profile.data.TutorialCertification
import com.google.gson.annotations.SerializedName

data class CertificateEarned(

	@SerializedName("results") val results : ArrayList<TutorialCertification>? = null,
    @SerializedName("totalCount") val totalCount : Int? = null,
	@SerializedName("limit") val limit : Int? = null,
	@SerializedName("page") val page : Int? = null
   )
