/*
 * Shows CommunityCard.Community entries in a RecyclerView. Each row is inflated from
 * item_sub_community and bound by CommunityViewHolder, which also receives the optional
 * HomeActionListener for its interactions.
 */
package app.adapter

import android.view.LayoutInflater
import com.syvedex.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BubbleItemBaseBinding
import app.home.holder.CommunityViewHolder
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.CommunityCard

class CommunityAdapter(
    private var items: MutableList<CommunityCard.Community>,
    private val recyclerItemListener: HomeActionListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The cast is valid because onCreateViewHolder only creates CommunityViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommunityViewHolder).bindCommunity(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is inflated without a parent, and the nullable listener is passed through
        // unchanged.
        return CommunityViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_sub_community,
                null,
                false
            ),
            recyclerItemListener
        )
    }
}
