// Stands in for the country picker library's CityPickerFragment (package country.picker, served by no registry).
package country.picker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.ui.StateNameAdapter

/**
 * A dialog listing the city names passed under "data"; a tap hands the chosen city to the listener
 * and closes.
 */
class CityPickerFragment : DialogFragment() {
    private var listener: ((String?) -> Any?)? = null

    fun setOnStateClickListener(listener: (String?) -> Any?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cities = arguments?.getStringArrayList("data").orEmpty()
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = StateNameAdapter(cities) { city ->
                listener?.invoke(city)
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext()).setView(list).create()
    }
}
