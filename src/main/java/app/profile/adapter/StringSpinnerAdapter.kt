/*
 * Feeds an array of strings to a spinner or dropdown, one trimmed string per row. The Filterable
 * part returns the whole array for any constraint, and publishResults ignores the results and only
 * redraws, so filtering never narrows the list.
 */
package app.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.syvedex.R

internal class StringSpinnerAdapter(
    private val context: Context,
    private var arrayItem: Array<String>,
) : BaseAdapter(), Filterable {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return arrayItem.size
    }

    fun getArrayItems(): Array<String> {
        return arrayItem
    }

    override fun getFilter(): Filter {
        return filter_that_does_nothing
    }

    private val filter_that_does_nothing: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = arrayItem
            filterResults.count = arrayItem.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): Any {
        return arrayItem[position]
    }

    /**
     * Ids are positions: the first string has id 0.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call and convertView is not reused; trimming means
        // leading and trailing spaces never show.
        val v = inflater.inflate(R.layout.spinner_dropdown_textview, parent, false)
        val textView = v.findViewById<View>(android.R.id.text1) as TextView
        textView.text = arrayItem[position].trim()
        return v
    }
}
