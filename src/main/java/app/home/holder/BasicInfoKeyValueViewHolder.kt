/*
 * Passes a possibly null key-value model straight to BasicDetailListView.setData, without
 * filtering.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.BasicDetailListView
import com.syvedex.uikit.data.BasicInfoKeyValue

class BasicInfoKeyValueViewHolder (private val keyValueView: BasicDetailListView): RecyclerView.ViewHolder(keyValueView) {
    fun bind(data: BasicInfoKeyValue?){
        keyValueView.setData(data)
    }
}
