/*
 * Returns the size it was built with, and is equal to any resolver holding an equal Size.
 */
package app.size

class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun resolveSize() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
