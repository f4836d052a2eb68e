/*
 * Hosts a horizontally scrolling RecyclerView inside a LinearLayout. The constructor inflates the
 * layout into this view, and setAnchors later attaches a horizontal layout manager and the
 * caller's adapter, then sets the list's margins.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AnchorAdapter
import app.databinding.RecyclerListBinding
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.HorizontalAnchors

class AnchorsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: RecyclerListBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true makes the inflated layout a child of this view, and
        // the binding keeps the references that setAnchors uses.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_anchors_recycler_view, this, true
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setAnchors(
        anchors: HorizontalAnchors,
        recyclerItemListener: HomeActionListener,
        adapter: AnchorAdapter?
    ) {
        // When items is null, the layout manager and adapter are left as they were, but the
        // margins below are still reset.
        anchors.items?.let {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter =  adapter
        }
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) // Take full width
        // setMargins takes pixel values, so this left inset is 16 raw pixels.
        params.setMargins(16, 0, 0, 0) // Adjust the margin as needed
        binding.recyclerView.layoutParams = params
    }


}
