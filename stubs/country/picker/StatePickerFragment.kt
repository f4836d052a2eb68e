// Stands in for the country picker library's StatePickerFragment (package country.picker, served by no registry).
package country.picker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.ui.StateItemAdapter
import com.syvedex.uikit.data.StateItem

/**
 * A dialog listing the states passed under "data"; a tap hands the chosen state to the listener and
 * closes.
 */
class StatePickerFragment : DialogFragment() {
    private var listener: ((StateItem?) -> Any?)? = null

    fun setOnStateClickListener(listener: (StateItem?) -> Any?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val states = arguments?.getParcelableArrayList<StateItem>("data").orEmpty()
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = StateItemAdapter(states) { state ->
                listener?.invoke(state)
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext()).setView(list).create()
    }
}
