package app.ui.listeners

/**
 * Callback for a range of items. For example, 3 and 2 cover positions 3 and 4.
 */
interface OnRangeChangedListener {
    fun onRangeChanged(startPosition: Int, itemCount: Int)
}
