package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSubCommunityBinding
import app.home.holder.CommunityViewHolder
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.CommunityCard

class CommunityAdapter(
    private var items: MutableList<CommunityCard.Community>,
    private val recyclerItemListener: HomeActionListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommunityViewHolder).bindCommunity(items[position])
    }

    /**
     * There is no parent at inflation, so layout params from the item's root are not applied. The
     * listener may be null and is passed as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CommunityViewHolder(
            ItemSubCommunityBinding.inflate(
                inflater,
                null,
                false
            ),
            recyclerItemListener
        )
    }
}
