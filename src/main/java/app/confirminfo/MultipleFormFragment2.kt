/*
 * Shows a grid-of-options form step: a MultipleImages model from the "tab_data" argument fills the
 * header, a grid of selectable options and two buttons. The option adapter reports selections to
 * MultipleOptionSelectionHandler, which reads this fragment's public binding to enable, relabel
 * and swap the buttons. The primary button runs the form's tap action through navigateForward and
 * then calls the callback given to setMoveForwardCallBack, which must be set before any click.
 */
package app.confirminfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.applyWindowInsets
import app.analytics.debounceClick
import app.analytics.hide
import app.analytics.show
import app.databinding2.ButtonsListBinding
import app.form.FormBinder
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.ui.ItemSpacingDecoration
import com.syvedex.R
import com.syvedex.uikit.data.form.MultipleImages
import form.adapters.MultipleOptionsAdapter

class MultipleFormFragment2 : BaseMediaFragment() {

    /**
     * Readable by MultipleOptionSelectionHandler, which updates the buttons through it; null until
     * onCreateView.
     */
    var binding: ButtonsListBinding? = null
        private set
    private var adapter: MultipleOptionsAdapter? = null
    private lateinit var moveForwardCallBack: () -> Unit

    fun setMoveForwardCallBack(moveForwardCallBack: () -> Unit) {
        this.moveForwardCallBack = moveForwardCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_multiple_form,
            container, false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.applyWindowInsets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabData = arguments?.getParcelable<MultipleImages>("tab_data")

        binding?.apply {
            FormBinder.bind(emptyBinding, tabData)
            // With options present and none selected, isDisabled is true; with options null or the
            // argument missing it falls back to false, leaving the button enabled.
            val isDisabled = tabData?.options?.none { it.selected == true } ?: false
            // A skippable form keeps the primary button enabled even with nothing selected.
            primaryButton.isEnabled = !isDisabled || tabData?.isSkippable == true
            primaryButton.text = tabData?.cta?.text
            secondaryButton.text = tabData?.cta?.text
            if (tabData?.isSkippable == true) {
               secondaryButton.show()
               primaryButton.hide()
            } else {
                secondaryButton.hide()
                primaryButton.show()
            }
            primaryButton.debounceClick(action = MultipleFormContinueAction(this@MultipleFormFragment2,tabData))
            secondaryButton.setOnClickListener(ItemClickListener(this@MultipleFormFragment2, tabData, 0))
            if (tabData != null) {
                // Copied into a mutable list for the adapter; null options give an empty grid.
                val items = tabData.options?.toMutableList() ?: ArrayList()
                val multiSelect = tabData.disableMultipleSelection
                val listener = MultipleOptionSelectionHandler(tabData, this@MultipleFormFragment2)
                adapter = MultipleOptionsAdapter(items, multiSelect, listener)
                binding?.itemsList?.adapter = adapter
            }
            // Columns come from spanCount, defaulting to 3 when it is absent.
            itemsList.layoutManager = GridLayoutManager(requireContext(), tabData?.spanCount ?: 3)
            itemsList.addItemDecoration(ItemSpacingDecoration(requireContext(), R.dimen.size10))
        }
    }

     /**
      * Runs the form's cta tap action first, then moves the flow on.
      */
     fun navigateForward(form: MultipleImages?) {
         TapActionHandler.handleAction(baseActivity, form?.cta?.tapAction, eventTracker)
         moveForwardCallBack.invoke()
     }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
