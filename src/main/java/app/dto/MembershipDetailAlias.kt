package app.dto

/** The name the callers give MemberShipDetailResponse. */
typealias MembershipDetailResponse = MemberShipDetailResponse
