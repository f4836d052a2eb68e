package app.media.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a media bucket (folder) list; a tap reports the row's adapter position to a
 * MediaClickListener.
 */
open class GroupMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
