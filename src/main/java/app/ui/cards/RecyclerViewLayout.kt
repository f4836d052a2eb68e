/*
 * Shows a RecyclerViewObj as a nested list. Its orientation picks the layout manager, its items
 * are copied into a new HomeAdapter together with the listener, and its margin flags pick the
 * list's margins. The layout manager and adapter are replaced only when items is non-null, while
 * the margins are reset on every call.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeAdapter
import app.databinding.ItemsListBinding2
import app.dialog.DimensionUtils
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.data.RecyclerViewObj

class RecyclerViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemsListBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_recycler_view,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(item: RecyclerViewObj, recyclerItemListener: HomeActionListener) {
        item.items?.let { itemList ->
            when (item.orientation) {
                ORIENTATION.HORIZONTAL -> {
                    // An initialPrefetchItemCount of 5 lets an enclosing RecyclerView prefetch
                    // that many inner items. recycleChildrenOnDetach returns the children to the
                    // pool when the list detaches.
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    layoutManager.initialPrefetchItemCount = 5
                    layoutManager.recycleChildrenOnDetach = true
                    binding.itemsRecyclerView.layoutManager = layoutManager
                }
                ORIENTATION.VERTICAL -> {
                    // spanCount is used as the column count, and GridLayoutManager rejects values
                    // below 1.
                    binding.itemsRecyclerView.layoutManager = GridLayoutManager(context, item.spanCount)
                }
                else -> {
                    // A null orientation lands here as a single-column grid, while the adapter
                    // below is told VERTICAL.
                    binding.itemsRecyclerView.layoutManager = GridLayoutManager(context, 1)
                }
            }
            // The adapter gets a new mutable list, so adding or removing entries there does not
            // alter item.items.
            val spreadAdapterList = itemList.toMutableList()
            val adapter = HomeAdapter(
                spreadAdapterList,
                recyclerItemListener,
                item.orientation ?: ORIENTATION.VERTICAL,

            )
            binding.itemsRecyclerView.adapter = adapter
        }
        // With both flags true, the list gets only a 16dp bottom margin. With only horizontal
        // removal, it gets 16dp top and bottom. Any other case, including removeVerticalMargin
        // alone, gives 16dp left, top and bottom with no right margin.
        if (item.removeHorizontalMargin == true && item.removeVerticalMargin == true) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, DimensionUtils.dpToPx(16f))
            binding.itemsRecyclerView.layoutParams = params
        } else if(item.removeHorizontalMargin == true){
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, DimensionUtils.dpToPx(16f), 0,DimensionUtils.dpToPx(16f))
            binding.itemsRecyclerView.layoutParams = params
        } else{
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.setMargins(DimensionUtils.dpToPx(16f), DimensionUtils.dpToPx(16f), 0, DimensionUtils.dpToPx(16f))
            binding.itemsRecyclerView.layoutParams = params
        }
    }

}
