/*
 * Backs a reorderable list of Link rows built from SettingsRowBinding and bound by LinkViewHolder,
 * which receives profileLinkListener for the row's actions. Pressing a row's divider hands its
 * holder to dragListener, and moveItem reorders items in place and reports the move to itemMoved
 * before telling RecyclerView.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsRowBinding
import app.profile.adapter2.LinkViewHolder
import app.ui.listeners.OnRangeChangedListener
import app.ui.listeners.OnViewHolderBoundListener
import com.syvedex.profile.data.Link
import java.util.Collections

internal class ProfileLinksAdapter(
    private val items: List<Link>,
    private val profileLinkListener: ProfileLinkListener,
    private val dragListener: OnViewHolderBoundListener,
    private val itemMoved: OnRangeChangedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: SettingsRowBinding

    private fun onDragTouch(
        holder: LinkViewHolder,
        view: View,
        event: MotionEvent,
    ): Boolean {
        // Only a press (ACTION_DOWN) hands the holder on; returning false leaves the touch
        // unconsumed.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_SCROLL){
            } else {
                dragListener.onViewHolderBound(holder)
            }
        }
        return false
    }

    /**
     * From 0 to 2 this swaps (0,1) then (1,2), moving the first item to the third slot; from 2 to
     * 0 it swaps (2,1) then (1,0). Equal positions swap nothing but still notify.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            var i = fromPosition
            while (i < toPosition) {
                Collections.swap(items, i, i + 1)
                i++
            }
        } else {
            if (toPosition + 1 <= fromPosition) {
                var i = fromPosition
                while (true) {
                    Collections.swap(items, i, i - 1)
                    if (i == toPosition + 1) break
                    i--
                }
            }
        }
        itemMoved.onRangeChanged(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as LinkViewHolder
        val item = items[position]
        // The holder gets its position and the list size as well as the item.
        v.bindLink(item, position, v, items.size)
        v.binding.divider.setOnTouchListener { view, event ->
            onDragTouch(v, view, event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = SettingsRowBinding.inflate(inflater, parent, false)
        return LinkViewHolder(binding, profileLinkListener)
    }
}
