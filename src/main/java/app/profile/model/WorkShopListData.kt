/*
 * Gson fills this class from one page of tutorial results with its paging counters. Every field is
 * val, so Kotlin code can read results but cannot reassign any field. The private counters show up
 * only in equals, hashCode and toString.
 */
package app.profile.model

import com.syvedex.profile.data.TutorialResult
import com.google.gson.annotations.SerializedName

class WorkShopListData {

    @SerializedName("currentCount")
    private val currentCount: Int? = null

    @SerializedName("limit")
    private val limit: Int? = null

    @SerializedName("nextCount")
    private val nextCount: Int? = null

    @SerializedName("nextPlusCount")
    private val nextPlusCount: Int? = null

    @SerializedName("page")
    private val page: Int? = null

    @SerializedName("results")
    val results: List<TutorialResult>? = null

    @SerializedName("totalCount")
    private val totalCount: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkShopListData) return false

        // Two instances are equal only when all seven fields match.
        if (currentCount != other.currentCount) return false
        if (limit != other.limit) return false
        if (nextCount != other.nextCount) return false
        if (nextPlusCount != other.nextPlusCount) return false
        if (page != other.page) return false
        if (results != other.results) return false
        if (totalCount != other.totalCount) return false

        return true
    }

    override fun hashCode(): Int {
        // The chain starts from currentCount itself rather than from a hash call. For example,
        // currentCount 3, limit 10 and the rest null give 3, 103, 3193, 98983, 3068473, 95122663,
        // then 2948802553, which wraps in Int to -1346164743.
        var result = currentCount ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextCount ?: 0)
        result = 31 * result + (nextPlusCount ?: 0)
        result = 31 * result + (page ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (totalCount ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkShopListData(" +
            "currentCount=$currentCount, " +
            "limit=$limit, " +
            "nextCount=$nextCount, " +
            "nextPlusCount=$nextPlusCount, " +
            "page=$page, " +
            "results=$results, " +
            "totalCount=$totalCount)"
    }

}
