/*
 * A size component that is either a positive pixel count or Undefined, with Pixels compared by
 * value. Constructing Pixels with zero or a negative count throws IllegalArgumentException.
 */
package app.size

sealed class Dimension {
    class Pixels(val pixels: Int) : Dimension() {
        init {
            require(pixels > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Pixels && pixels == other.pixels
        }

        override fun hashCode(): Int {
            return pixels.hashCode()
        }

        override fun toString(): String {
            return pixels.toString()
        }
    }

    object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
