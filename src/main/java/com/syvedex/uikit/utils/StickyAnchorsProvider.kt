package com.syvedex.uikit.utils

/**
 * Implemented by an adapter whose items may stay pinned (sticky) while the list scrolls.
 */
interface StickyAnchorsProvider {
    fun isStickyAnchors(position: Int): Boolean
}
