/*
 * Shows a multiple-choice form step from the FormMultiple in the "tab_data" argument. FormBinder
 * fills the header, and McqOptionsAdapter lists the options with a MultipleOptionsHandler that
 * gets this fragment. Either continue button runs the CTA tap action and then the move-forward
 * callback, which the host must set first. A layout listener hides the header section while the
 * soft keyboard takes more than 15% of the screen.
 */
package app.confirminfo

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.data.form.FormMultiple
import app.analytics.hide
import app.analytics.setOnDebouncedClickListener
import app.analytics.show
import app.analytics.updateVisibility
import app.listeners.BaseMediaFragment
import app.databinding2.ButtonsListBinding
import app.home.tap.TapActionHandler
import app.form.FormBinder
import com.syvedex.uikit.data.Gradient
import form.adapters.McqOptionsAdapter

class MultipleFormFragment : BaseMediaFragment() {

    /**
     * Null until onCreateView inflates the layout, so every access in this class goes through a
     * safe call.
     */
    private var binding: ButtonsListBinding?=null
    private var adapter: McqOptionsAdapter?=null
    /**
     * Lateinit: calling onContinueClicked before setMoveForwardCallBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moveForwardCallBack: (() -> Unit)

    fun getBinding(): ButtonsListBinding? = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_form, container,false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let { it.updateVisibility() }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formMultiple = arguments?.getParcelable<FormMultiple>("tab_data")
        val options = formMultiple?.options

        binding?.let {
             FormBinder.bind(it.emptyBinding, formMultiple)
            if (formMultiple != null && options != null) {
                adapter = McqOptionsAdapter(
                    options,
                    formMultiple.optionSelectedColors ?: Gradient(),
                    MultipleOptionsHandler(formMultiple, this)
                )
                // Runs after every layout pass of the list container, so a relayout from the
                // keyboard opening or closing re-checks the visible height.
                it.listContainer?.viewTreeObserver?.addOnGlobalLayoutListener {
                    onKeyboardVisibilityChanged()
                }
                it.itemsList?.adapter = adapter
            }

            // Without an options list the button stays enabled; otherwise one option must be selected
            val shouldEnable = options?.indexOfFirst { option -> option.selected == true } != -1 || formMultiple?.isSkippable == true
            it.primaryButton?.isEnabled = shouldEnable

            // Skippable forms swap the buttons: the secondary one is shown and the primary is
            // hidden. Both buttons carry the same CTA text and the same continue action.
            if(formMultiple?.isSkippable == true){
                it.secondaryButton.show()
                it.primaryButton.hide()
            } else{
                it.secondaryButton.hide()
            }
            it.primaryButton.text = formMultiple?.cta?.text
            it.secondaryButton.text = formMultiple?.cta?.text
            it.primaryButton.setOnDebouncedClickListener { onContinueClicked(formMultiple) }
            it.secondaryButton.setOnDebouncedClickListener { onContinueClicked(formMultiple) }
        }
    }

    private fun onKeyboardVisibilityChanged() {
        val outRect = Rect()
        binding?.listContainer?.getWindowVisibleDisplayFrame(outRect)
        val screenHeight = binding?.listContainer?.rootView?.height ?: 0
        // Keyboard height is the root view height minus the bottom of the visible window frame.
        // For example, 2000 - 1400 = 600, which is above the 300 threshold (15% of 2000), so the
        // header is hidden.
        val keypadHeight = screenHeight - outRect.bottom

        if (keypadHeight > screenHeight * 0.15) {
            binding?.emptyBinding?.root?.let { it.hide() }
        }
        else {
            binding?.emptyBinding?.root?.let { it.show() }
        }
    }
    fun onContinueClicked(formMultiple: FormMultiple?) {
        // The CTA tap action runs before the callback moves the host forward.
        TapActionHandler.handleAction(baseActivity, formMultiple?.cta?.tapAction, eventTracker)
        moveForwardCallBack.invoke()
    }

    fun setMoveForwardCallBack(moveNextCb: () -> Unit) {
        moveForwardCallBack = moveNextCb
    }
}
