/*
 * Holds an ABProgressView as a list row; it has no bind step of its own.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.uikit.views.ABProgressView

class ABProgressViewHolder(private val view: ABProgressView) :
    RecyclerView.ViewHolder(view) {}
