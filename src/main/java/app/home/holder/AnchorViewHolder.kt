/*
 * Draws one anchor tab: its title, an optional dot, and a selected or unselected look. A tap
 * reports the anchor's index to the home listener through onPositionChanged.
 */
package app.home.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding.ImageLabelBinding
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.Anchor

class AnchorViewHolder (private val binding: ImageLabelBinding, private val recyclerItemListener: HomeActionListener): RecyclerView.ViewHolder(binding.root) {
    fun bind(anchor: Anchor?){
        // A null anchor leaves the row exactly as the previous bind left it, including its click
        // listener.
        anchor?.let { item ->
            binding.labelView.text = item.title
            // Only true shows the dot; false and null both hide it.
            when(item.showDot){
                true -> binding.iconView.show()
                else -> binding.iconView.hide()
            }

            binding.container.setOnClickListener { onAnchorClick(this, item, it) }
            // Both branches set the background and the text colour. A recycled row therefore never
            // keeps the capsule from an earlier selected anchor. A null isSelected counts as
            // unselected.
            if(item.isSelected == true){
                binding.labelView.background = ContextCompat.getDrawable(binding.root.context,
                    R.drawable.capsule_shape)
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color_white_bold))
            }else{
                binding.labelView.background = null
                binding.labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color_gray))
            }
        }
    }

    /**
     * Only item.index reaches the listener.
     */
    fun onAnchorClick(viewHolder: AnchorViewHolder, item: Anchor, componentOrientation: View?) {
        viewHolder.recyclerItemListener.onPositionChanged(item.index)
    }
}
