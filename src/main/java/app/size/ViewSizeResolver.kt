/*
 * Adds to SizeResolver the view being measured and whether its padding is subtracted, and holds
 * shared helpers. computeSize resolves width, then height, and returns null as soon as either side
 * has no positive size yet; WRAP_CONTENT gives Undefined for that side.
 * removePreDrawListenerSafely unregisters a listener even after the observer captured earlier has
 * died.
 */
package app.size

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewTreeObserver

interface ViewSizeResolver<T : View> : SizeResolver {

    val view: T

    fun getSubtractPadding(): Boolean

    object ViewSizeUtils {
        fun removePreDrawListenerSafely(
            resolver: ViewSizeResolver<*>,
            observer: ViewTreeObserver,
            listener: ViewTreeObserver.OnPreDrawListener,
        ) {
            // An observer stops being alive when the view's tree changes, and removing a listener
            // through a dead one throws. In that case the view's current observer is used instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {

                resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }

        fun computeSize(resolver: ViewSizeResolver<*>): Size? {

            // With no layout params, MATCH_PARENT is used, which falls through to the measured
            // size.
            val widthParam = resolver.view.layoutParams?.width ?: LayoutParams.MATCH_PARENT
            val width = resolver.view.width
            val paddingWidth =
                if (resolver.getSubtractPadding()) resolver.view.paddingLeft + resolver.view.paddingRight else 0
            val widthDimen = resolveDimension(
                param = widthParam,
                size = width,
                padding = paddingWidth
            ) ?: return null

            val heightParam = resolver.view.layoutParams?.height ?: LayoutParams.MATCH_PARENT
            val height = resolver.view.height
            val paddingHeight =
                if (resolver.getSubtractPadding()) resolver.view.paddingTop + resolver.view.paddingBottom else 0
            val heightDimen = resolveDimension(
                param = heightParam,
                size = height,
                padding = paddingHeight
            ) ?: return null

            return Size(width = widthDimen, height = heightDimen)
        }

        // Prefers the layout param size, then the view's current size, both without padding.
        private fun resolveDimension(
            param: Int,
            size: Int,
            padding: Int
        ): Dimension? {
            return when {
                param == LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                // MATCH_PARENT (-1) and too-small params fail this test and fall through to the
                // measured size. For example, a 200px param with 16px padding gives 184, and
                // MATCH_PARENT on a 300px view without padding gives 300.
                param - padding > 0 -> Dimension.Pixels(pixels = param - padding)
                size - padding > 0 -> Dimension.Pixels(pixels = size - padding)
                else -> null
            }
        }
    }

}
