/*
 * Gson fills this class from one page of testimonials. Only results is public. The paging counters
 * are private, so other code sees them only through equals, hashCode and toString. A key missing
 * from the JSON leaves its field null.
 */
package app.profile.model

import com.syvedex.profile.data.Testimonial
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TestimonialsData {

    @SerializedName("results")
    var results: ArrayList<Testimonial>? = null

    @SerializedName("totalCount")
    private var totalCount: Int? = null

    @SerializedName("limit")
    private var limit: Int? = null

    @SerializedName("page")
    private var page: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestimonialsData) return false

        if (results != other.results) return false
        if (totalCount != other.totalCount) return false
        if (limit != other.limit) return false
        if (page != other.page) return false

        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null field counts as 0. For
     * example, results null, totalCount 5, limit 10 and page 1 give 5, then 165, then 5116.
     */
    override fun hashCode(): Int {
        var result = results?.hashCode() ?: 0
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (page ?: 0)
        return result
    }

    override fun toString(): String {
        return "TestimonialsData(" +
            "results=$results, " +
            "totalCount=$totalCount, " +
            "limit=$limit, " +
            "page=$page)"
    }

}
