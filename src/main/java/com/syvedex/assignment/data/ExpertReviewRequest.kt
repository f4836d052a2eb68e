/*
 * Request body pairing review details with an optional resubmit entry.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

data class ExpertReviewRequest(
    @Json(name = "reviewDetails")           var reviewDetails: ReviewDetail? = null,
    @Json(name = "resubmit")           val resubmit: Resubmit? = null
)
