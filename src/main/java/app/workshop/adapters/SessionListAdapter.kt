/*
 * Shows a paged list of sessions, where an item with loading set stands for a progress row at the
 * end. Callers add that row with addLoader while fetching; appendItems then drops it and adds the
 * new page, while replaceItems swaps the whole list. When binding, each session is told whether to
 * show a header, which happens when it starts the list or its week label differs from the item
 * above, and also gets the tab text from setCurrentTab.
 */
package app.workshop.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserDetailBinding
import app.dialog.DateUtils
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder
import app.workshop.SessionViewHolder
import com.syvedex.uikit.views.ABProgressView
import com.syvedex.workshop.data.SessionNewListResponse.SessionNewItem

class SessionListAdapter(
    private val items: MutableList<SessionNewItem>,
    private val listener: SessionViewHolder.SessionActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var currentTab: String? = null
    private val TYPE_SESSION = 1
    private val TYPE_LOADER = 2


    /**
     * The loading flag makes getItemViewType return TYPE_LOADER for this placeholder.
     */
    fun addLoader() {
        items.add(SessionNewItem(loading = true))
        notifyItemInserted(items.lastIndex)
    }
    fun appendItems(list: List<SessionNewItem>){
        // At most one item is removed, and only when the last item is a loader; a loader anywhere
        // else stays.
        if(items.isNotEmpty()){
            if (items[items.lastIndex].loading) {
                items.removeAt(items.lastIndex)
            }
        }

        items.addAll(list)
        // A single full refresh covers both the loader's removal and the inserted items.
        notifyDataSetChanged()
    }
    fun setCurrentTab(el:String?){
        currentTab = el
    }
    fun replaceItems(list: List<SessionNewItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        return if (items[position].loading) TYPE_LOADER else TYPE_SESSION
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // At position 0 the item is compared with itself, but showHeader is forced true there
        // anyway. Example: week labels A, A, B give headers at positions 0 and 2.
        val prevItem = items[if (position == 0) 0 else position - 1]
        // A missing date on either item always starts a new header
        val dateChanged = if (item.date != null && prevItem.date != null) {
            DateUtils.getWeekLabel(item.date) != DateUtils.getWeekLabel(prevItem.date)
        } else {
            true
        }
        val showHeader = position == 0 || dateChanged
        // Loader rows need no data, so only SessionViewHolder rows are bound.
        if (holder is SessionViewHolder) {
            holder.bind(item, currentTab.orEmpty(), showHeader, listener)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SESSION) {
            val binding = UserDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SessionViewHolder(binding)
        } else if(viewType == TYPE_LOADER) {
            val progressBar = ABProgressView(parent.context)
            ABProgressViewHolder(progressBar)
        }else{
            GenericViewHolder(View(parent.context))
        }
    }
}
