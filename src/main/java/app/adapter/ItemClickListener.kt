/*
 * A single-method callback for a clicked row, giving the clicked view, its adapter position and
 * the item at that position.
 */
package app.adapter

import android.view.View

fun interface ItemClickListener<T> {

    fun onItemClick(view: View, position: Int, item: T)
}
