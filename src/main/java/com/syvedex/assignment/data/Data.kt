/*
 * Assignment payload mapped from JSON: the brief, instructions and inspiration, the submitted
 * images, submission and review flags, workshop and user details, reviewer, ratings and reasons.
 * Every field is nullable with a null default, so any key missing from the JSON leaves its field
 * null.
 */
package com.syvedex.assignment.data

import com.squareup.moshi.Json

/**
 * The status flags are nullable Booleans, so callers see null as well as true or false.
 */
data class Data(
    @Json(name = "submittedAssignment") var submittedAssignment: ArrayList<Images>? = null,
    @Json(name = "brief") var brief: String? = null,
    @Json(name = "submitInfo") var submitInfo: String? = null,
    @Json(name = "isSubmitted") var isSubmitted: Boolean? = null,
    @Json(name = "isReviewed") var isReviewed: Boolean? = null,
    @Json(name = "askedToResubmit") val askedToResubmit: Boolean? = null,
    @Json(name = "workshopInfo") var workshopInfo: ExpertInfo? = null,
    @Json(name = "userInfo") var userInfo: ExpertInfo? = null,
    @Json(name = "inspiration") var inspiration: SampleImages? = null,
    @Json(name = "instructions") var instructions: ArrayList<Instruction>? = null,
    @Json(name = "resubmitInfo") var resubmitInfo: String? = null,
    @Json(name = "resubmit") var resubmit: Resubmit? = null,
    @Json(name = "reviewDetails") var reviewDetails: ReviewDetail? = null,
    @Json(name = "reviewBy") var reviewBy: ReviewBy? = null,
    @Json(name = "ratings") var ratings: Ratings? = null,
    @Json(name = "reasons") var reasons: List<Reason>? = null
)
