/*
 * Backs a reorderable, editable list of Result rows, each with a text input, a clear button and a
 * drag handle (searchIcon). onBindViewHolder wires each row to the constructor listeners: the
 * clear button reports the row's position to listener, gaining input focus hands the Result to
 * titleClickListener, and pressing the handle hands the holder to dragListener. moveItem reorders
 * items in place and reports the move to itemMoved and to RecyclerView. Each input carries one
 * ResultTextWatcher in its tag, replaced on every bind.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding.SearchInputBaseBinding
import app.profile.adapter2.ResultViewHolder
import app.ui.listeners.OnIndexChangedListener
import app.ui.listeners.OnRangeChangedListener
import app.ui.listeners.OnViewHolderBoundListener
import com.syvedex.profile.data.Result
import java.util.Collections

/**
 * moveItem swaps elements of items in place, so any list assigned here must allow set.
 */
internal class MyPortfolioAdapter(
    @get:JvmName("itemsProperty") var items: List<Result>,
    private val listener: OnIndexChangedListener,
    private val dragListener: OnViewHolderBoundListener,
    private val itemMoved: OnRangeChangedListener,
    private val titleClickListener: (Result) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder, so it refers to the latest row created.
     */
    lateinit var binding: SearchInputBaseBinding

    private fun onItemClicked(position: Int, view: View) {
        listener.onIndexChanged(position)
    }

    private fun onDragTouch(
        holder: ResultViewHolder,
        view: View,
        event: MotionEvent,
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dragListener.onViewHolderBound(holder)
        }
        // Returning false leaves the touch unconsumed, so the handle's own touch handling still
        // runs.
        return false
    }

    private fun onTitleFocusChanged(view: View, focus: Boolean, item: Result) {
        // Only gaining focus calls back; losing focus is ignored.
        if (focus) {
            titleClickListener.invoke(item)
        }
    }

    fun getItems(): List<Result> {
        return items
    }

    fun getItemList(): List<Result> {
        return items
    }

    /**
     * Shifts one item by adjacent swaps: from 1 to 3 swaps (1,2) then (2,3), so the item lands at
     * 3 and the items at 2 and 3 move up one; from 3 to 1 swaps (3,2) then (2,1). Equal positions
     * swap nothing but still notify both listeners.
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
        val v = holder as ResultViewHolder
        val binding = v.binding
        // With a single row there is nothing to reorder, so the drag handle is hidden.
        if (items.size == 1) {
            binding.searchIcon.hide()
        } else binding.searchIcon.show()
        val item = items[position]
        val current = items[position]
        // true when a later item has the same title as this one
        val hasDuplicate = position + 1 < items.size &&
            items.subList(position + 1, items.size).any { current.title == it.title }
        (binding.input.editText.tag as? ResultTextWatcher)?.let {
            // A recycled holder still has the previous bind's watcher; removing it before
            // bindResult keeps that watcher from seeing any text change this bind makes.
            binding.input.editText.removeTextChangedListener(it)
        }
        v.bindResult(item, hasDuplicate)
        binding.clearButton.tag = position
        // A click reports the row's position when tapped, as inserts and moves rebind no other row.
        binding.clearButton.setOnClickListener {
            onItemClicked(v.adapterPosition, it)
        }
        binding.input.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onTitleFocusChanged(v, hasFocus, item)
        }
        val watcher = ResultTextWatcher(v, this)
        binding.input.editText.tag = watcher
        binding.input.editText.addTextChangedListener(watcher)
        binding.searchIcon.setOnTouchListener { view, event ->
            onDragTouch(v, view, event)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = SearchInputBaseBinding.inflate(inflater, parent, false)
        return ResultViewHolder(binding)
    }
}
