package com.syvedex.profile.data

import bm.k_2
import com.syvedex.data.BaseModel

/**
 * Data resolves to a top-level type in this package, not the nested MembershipResponse.Data.
 */
data class PaymentHistoryResponse(
    @k_2(name = "data")
    val data: Data? = null
) : BaseModel()
