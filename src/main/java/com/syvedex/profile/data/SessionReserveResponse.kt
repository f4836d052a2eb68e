package com.syvedex.profile.data

import bm.k_2

/**
 * No property has a default, so data, error and isSuccess must all be supplied.
 */
data class SessionReserveResponse(
    @k_2(name = "data")
    private val data: DataSession,
    @k_2(name = "error")
    private val error: Any,
    @k_2(name = "isSuccess")
    private val isSuccess: Boolean
)
