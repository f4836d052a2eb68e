package graphics.layer

import util.packFloats

/**
 * Origin for transformations, with x and y stored as float bits in one packed Long.
 */
@JvmInline
value class TransformOrigin(
    val packedValue: Long
) {

    /**
     * The high 32 bits hold x as float bits and the low 32 bits hold y.
     */
    fun getPivotFractionX(): Float {
        return Float.fromBits((packedValue shr 32).toInt())
    }

    fun getPivotFractionY(): Float {
        return Float.fromBits((packedValue and 0xffffffffL).toInt())
    }

    companion object {
        /**
         * Both fractions are 0.5f, so either getter returns 0.5f.
         */
        val Center: Long = packFloats(0.5f, 0.5f)
    }
}
