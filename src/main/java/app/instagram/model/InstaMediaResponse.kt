/*
 * Gson target for a paged media listing: a list of items plus optional paging data. An item may
 * hold child items of the same type, so nested media arrive as a tree of InstaData.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class InstaMediaResponse(
    @SerializedName("data")
    val data: List<InstaData>,
    @SerializedName("paging")
    val paging: Paging?
) {
    /**
     * One media item. children is null when the JSON has no children object. Gson does not enforce
     * Kotlin nullability, so a missing id or URL can still end up null.
     */
    data class InstaData(
        @SerializedName("id")
        val id: String,
        @SerializedName("media_type")
        val mediaType: String,
        @SerializedName("media_url")
        val mediaUrl: String,
        @SerializedName("children")
        val children: ChildInstaData?
    ) {
        /**
         * Wraps the child list under its own data key, the same layout as the top-level response.
         */
        data class ChildInstaData(
            @SerializedName("data")
            val data: List<InstaData>
        )
    }

    /**
     * Every paging field is nullable, so keys absent from the JSON stay null rather than failing.
     */
    data class Paging(
        @SerializedName("cursors")
        val cursors: Cursors?,
        @SerializedName("next")
        val next: String?,
        @SerializedName("previous")
        val previous: String?
    ) {
        data class Cursors(
            @SerializedName("after")
            val after: String?,
            @SerializedName("before")
            val before: String?
        )
    }
}
