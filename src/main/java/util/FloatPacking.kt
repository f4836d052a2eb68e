package util

/**
 * Two floats in one Long: val1's bits fill the high 32, val2's the low 32 (masked, so a negative
 * val2 does not sign-extend over val1).
 */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
