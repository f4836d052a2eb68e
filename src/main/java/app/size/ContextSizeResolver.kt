/*
 * Resolves a square size whose sides both equal the larger display dimension in pixels, with no
 * view involved. For example, 1080 by 2400 gives 2400 by 2400. Two resolvers are equal when they
 * wrap equal contexts.
 */
package app.size

import android.content.Context

class ContextSizeResolver(private val context: Context) : SizeResolver {


    override suspend fun resolveSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        val rawScreenWidth = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = Dimension.Pixels(rawScreenWidth)
        return Size(
            width = dimension,
            height = dimension
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
