/*
 * Gson fills this class from one page of reviews plus rating totals. Only results is public; the
 * other counters reach code only through equals, hashCode and toString. Here page is a String, so
 * it is compared and hashed by its text, not as a number.
 */
package app.profile.model

import com.syvedex.profile.data.Reviews
import com.google.gson.annotations.SerializedName

class TopReviewData {

    @SerializedName("averageRating")
    private var averageRating: Double? = null

    @SerializedName("limit")
    private var limit: Int? = null

    @SerializedName("page")
    private var page: String? = null

    @SerializedName("results")
    var results: List<Reviews>? = null

    @SerializedName("totalCount")
    private var totalCount: Int? = null

    @SerializedName("totalRatingCount")
    private var totalRatingCount: Int? = null

    /**
     * Two instances are equal only when all six fields match. results is compared element by
     * element through each Reviews object's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopReviewData) return false

        if (averageRating != other.averageRating) return false
        if (limit != other.limit) return false
        if (page != other.page) return false
        if (results != other.results) return false
        if (totalCount != other.totalCount) return false
        if (totalRatingCount != other.totalRatingCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = averageRating?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        // The String hash of page joins the chain. For example, averageRating null, limit 10 and
        // page "2" (hash 50) give 10, then 31*10+50 = 360.
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (totalRatingCount ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopReviewData(" +
            "averageRating=$averageRating, " +
            "limit=$limit, " +
            "page=$page, " +
            "results=$results, " +
            "totalCount=$totalCount, " +
            "totalRatingCount=$totalRatingCount)"
    }

}
