/*
 * Holds any View as a list row, with no bind step of its own.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GenericViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
