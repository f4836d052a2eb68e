/*
 * Wraps one mutable float as a one-element vector, with equality and hashing based on that float
 * alone.
 */
package compose.support

import compose.support.o_2

class AnimationVector1D(value: Float) : o_2() {
    var value: Float = value
        private set

    private val size = 1

    /**
     * Index 0 reads the value and every other index reads 0f; e likewise ignores writes to any
     * index but 0.
     */
    override fun a(index: Int) = if (index == 0) value else 0f

    override fun b(): Int = size

    override fun c(): o_2 = AnimationVector1D(0f)

    override fun d() {
        value = 0f
    }

    override fun e(index: Int, value: Float) {
        if (index == 0) {
            this.value = value
        }
    }

    override fun equals(other: Any?): Boolean = other is AnimationVector1D && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "AnimationVector1D: value = $value"

}
