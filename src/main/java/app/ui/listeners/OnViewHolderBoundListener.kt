package app.ui.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Callback that receives a holder as the base ViewHolder type, so an implementation must check the
 * concrete type itself.
 */
interface OnViewHolderBoundListener {
    fun onViewHolderBound(holder: RecyclerView.ViewHolder)
}
