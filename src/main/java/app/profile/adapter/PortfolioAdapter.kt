/*
 * Shows Result items in a grid-card layout whose look is set by porFolio: "0" shows the card, "1"
 * the right container and any other value the left container. Every row of one adapter gets the
 * same layout because porFolio is fixed at construction, and porFolio and
 * onUploadImageClickCallback are passed to each PortfolioViewHolder.
 */
package app.profile.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding.CardGridBaseBinding
import app.profile.adapter2.PortfolioViewHolder
import com.syvedex.profile.data.Result
import android.view.ViewGroup

internal class PortfolioAdapter(
    private val items: MutableList<Result>,
    private val porFolio: String,
    private val onUploadImageClickCallback: (() -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder, so it refers to the latest row created.
     */
    lateinit var binding: CardGridBaseBinding

    /**
     * Without shouldAppend the list is cleared first. When porFolio is "0", a Result with id
     * "add_look" is inserted at index 0 unless the list already starts with one.
     */
    fun updateItems(item: List<Result>, shouldAppend: Boolean) {
        if (!shouldAppend) {
            items.clear()
        }
        // Replacing with three results when porFolio is "0" leaves four entries, the placeholder
        // first; appending more adds no second placeholder because the first entry is already one.
        if (porFolio == "0" && items.firstOrNull()?.id != "add_look") {
            items.add(0, Result(id = "add_look"))
        }
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v = holder as PortfolioViewHolder
        val item = items[position]
        v.bindPortfolio(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = CardGridBaseBinding.inflate(inflater, parent, false)
        // All three are hidden first so exactly one is visible whichever branch runs.
        binding.card.hide()
        binding.rightContainer.hide()
        binding.leftContainer.hide()
        if (porFolio == "0") {
            binding.card.show()
        } else if (porFolio == "1") {
            binding.rightContainer.show()
        } else {
            binding.leftContainer.show()
        }
        return PortfolioViewHolder(binding, porFolio, onUploadImageClickCallback)
    }
}
