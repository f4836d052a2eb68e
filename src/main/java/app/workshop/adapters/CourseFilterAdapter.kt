/*
 * Lists CourseInfo items as rows bound by CourseViewHolder. Each bind hands the holder a
 * CourseSelectionCallback, through which a row reports a pick: the adapter's onSelectedCallBack
 * receives the item and that row is redrawn.
 */
package app.workshop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LinearTextBinding
import app.workshop.CourseViewHolder
import com.syvedex.workshop.data.CourseInfo

class CourseFilterAdapter(
    private val items: MutableList<CourseInfo>,
    val onSelectedCallBack:(CourseInfo)->Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var currentSelected = -1
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The cast holds because onCreateViewHolder always creates a CourseViewHolder.
       val binder = holder as CourseViewHolder
        // A new callback is made on every bind, and the position it gets is the one at bind time.
        binder.bind(items[position],position,CourseSelectionCallback(this))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LinearTextBinding.inflate(
           inflater,
           parent, false)
        return CourseViewHolder(binding)
    }

}
