/*
 * Single callback that receives an Int position when an index changes.
 */
package app.ui.listeners

interface OnIndexChangedListener {
    fun onIndexChanged(position: Int)
}
