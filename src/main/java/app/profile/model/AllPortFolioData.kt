/*
 * Gson-mapped page of portfolio results with its total count, limit and page number; every field
 * is nullable and defaults to null.
 */
package app.profile.model

import com.syvedex.profile.data.Result
import com.google.gson.annotations.SerializedName

data class AllPortFolioData(

	@SerializedName("results") val results : ArrayList<Result>? = null,
    @SerializedName("totalCount") val totalCount : Int? = null,
	@SerializedName("limit") val limit : Int? = null,
	@SerializedName("page") val page : Int? = null
    )
