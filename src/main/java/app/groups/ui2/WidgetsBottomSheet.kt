/*
 * Bottom sheet that lists the widgets passed in its widget_list argument. A tap goes through
 * WidgetSelectListener to the onItemClick callback set by the caller, and then the sheet closes.
 */
package app.groups.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.databinding.ListBinding
import app.groups.ui.WidgetAdapter
import com.syvedex.R
import com.syvedex.groups.data.WidgetsResponse.Widget
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class WidgetsBottomSheet : BottomSheetDialogFragment() {
    private var binding: ListBinding? = null

    private val userManager by inject<OnboardPrefs>()

    /**
     * Set by the code that shows the sheet. If it is left null, a tap only dismisses the sheet.
     */
    var onItemClick: ((widget: Widget) -> Unit)? = null

    companion object {
        /**
         * Argument key for the parcelable Widget list.
         */
        private const val WIDGET_LIST = "widget_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies ReactionsDialogStyle. setStyle has to run here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.ReactionsDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_widgets, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument, no adapter is set and the sheet shows an empty list.
        val widgets = arguments?.getParcelableArrayList<Widget>(WIDGET_LIST)

        if (widgets != null) {
            binding?.recyclerView?.adapter = WidgetAdapter(widgets, WidgetSelectListener(this))
        }
    }
}
