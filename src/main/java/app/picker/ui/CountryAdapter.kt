/*
 * Shows a searchable list of countries in a RecyclerView. The adapter keeps the full countryList
 * and a filterList that it displays. CountryFilter builds a new filterList from countryList when a
 * query arrives, then asks the attached RecyclerView to redraw. updateCountries replaces both
 * lists at once.
 */
package app.picker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryPickerBinding
import com.syvedex.uikit.countryPicker.data.Country
import com.bumptech.glide.Glide
import country.picker.CountryPickerDialog
import java.util.Locale

class CountryAdapter(
    val countryList: MutableList<Country>,
    private val countryClickListener: CountryPickerDialog.CountryClickListener
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {
    /**
     * This is a separate copy, so filtering never removes entries from countryList.
     */
    var filterList = countryList.toMutableList()
    var recyclerView: RecyclerView? = null
        private set

    private inner class CountryFilter : Filter() {
        /**
         * The filter keeps one FilterResults and reuses it, but getFilter creates a new filter on
         * each call.
         */
        private val filterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint turns into the text "null" through toString, so it is matched like
            // any other query. Only an empty string brings back the full list.
            val filtered = if (constraint.toString().isEmpty()) {
                countryList.toMutableList()
            } else {
                // Match on the country name or its phone code
                countryList.filter {
                    // Both sides are lowercased with the default locale. For example, the query
                    // "in" matches "India" by name, and "91" matches a country whose phone_code
                    // contains "91".
                    it.name.lowercase(Locale.getDefault())
                        .contains(constraint.toString().lowercase(Locale.getDefault())) ||
                            it.phone_code.lowercase(Locale.getDefault()).contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            )
                }.toMutableList()
            }

            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // toMutableList produces an ArrayList, and this cast relies on that. The field now
            // points to a new list, not the one made at construction.
            filterList = filterResults?.values as ArrayList<Country>
            // The refresh is posted to the RecyclerView's queue. If the adapter has not been
            // attached yet, filterList still changes but no redraw is requested.
            recyclerView?.post { notifyDataSetChanged() }
        }

    }

    override fun getFilter(): Filter {
        return CountryFilter()
    }

    /**
     * The passed-in MutableList is changed in place, so the caller's list is changed too. Any
     * active query is dropped, because filterList now holds every country.
     */
    fun updateCountries(countries: List<Country>) {
        countryList.clear()
        countryList.addAll(countries)
        filterList.clear()
        filterList.addAll(countries)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // publishResults needs this reference to post its refresh.
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = filterList.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(filterList[position], countryClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        // The row is inflated with no parent, so the RecyclerView sets the row's layout params.
        val binding = CountryPickerBinding.inflate(LayoutInflater.from(parent.context))
        return CountryViewHolder(binding)
    }

    class CountryViewHolder(private val binding: CountryPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }

        /**
         * The flag is an SVG whose file name comes from item.flag. Glide shows a thumbnail at 0.3
         * of full size first. A null listener makes clicks do nothing.
         */
        fun bind(item: Country, listener: CountryPickerDialog.CountryClickListener?) {
            binding.setSelectedCountry(item)
            Glide.with(binding.root)
                .load("https://raw.githubusercontent.com/lipis/flag-icons/main/flags/1x1/${item.flag}.svg")
                .thumbnail(0.3f)
                .into(binding.flagImage)

            binding.container.rootView.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }
}
