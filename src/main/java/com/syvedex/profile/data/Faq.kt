package com.syvedex.profile.data

import bm.k_2

/**
 * question may be null; solution is non-nullable.
 */
data class Faq(
    @k_2(name = "question")
    val question: String?,
    @k_2(name = "solution")
    val solution: String
)
