/*
 * Shows one text-input step of a form: an InputModel read from the "tab_data" argument fills the
 * header, the input field and two continue buttons, one plain and one outlined. Each edit goes
 * through InputTextChangeHandler, which stores the trimmed text back into that same model and
 * enables or swaps the buttons, so navigateForward later sees the typed value.
 * setMoveForwardCallBack must be called before a button moves the flow on, since the lateinit
 * callback throws UninitializedPropertyAccessException otherwise.
 */
package app.confirminfo

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.applyWindowInsets
import app.analytics.debounceClick
import app.analytics.hide
import app.analytics.show
import app.dialog.DimensionUtils
import app.databinding2.InputFormBinding
import app.form.FormBinder
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.uikit.data.form.InputModel
import com.syvedex.uikit.utils.addAfterTextChangedListener

class InputFormFragment : BaseMediaFragment() {

    private var binding: InputFormBinding? = null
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
            R.layout.fragment_input_form,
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

        val tabData = arguments?.getParcelable<InputModel>("tab_data")

        binding?.apply {
            FormBinder.bind(formHeader, tabData)
            continueCta.text = tabData?.cta?.text
            continueCtaBorder.text = tabData?.cta?.text
            // Enabled for a skippable form even when empty; otherwise only with prefilled text.
            // For example, text "" on a non-skippable form gives a disabled button, and a missing
            // argument always disables it.
            continueCta.isEnabled = tabData != null && (tabData.isSkippable || !tabData.text.isNullOrEmpty())
            continueCta.debounceClick(action = SetFirstInputModelAction(this@InputFormFragment, tabData))
            continueCtaBorder.debounceClick(action = SetSecondInputModelAction(this@InputFormFragment, tabData))
            // A skippable form starts with only the outlined button visible; the plain one already
            // carries the Next label for when text is entered.
            if (tabData != null && tabData.isSkippable) {
                continueCta.text = getString(R.string.next)
                continueCtaBorder.show()
                continueCta.hide()
            } else {
                continueCtaBorder.hide()
            }
            inputText.backgroundTintList =
                ColorStateList.valueOf(
                    DimensionUtils.getColor(baseActivity,
                    R.color.text_color_light_white)
                )
            inputText.addAfterTextChangedListener(
                InputTextChangeHandler(binding = this, fragment = this@InputFormFragment, inputModel = tabData)
            )
            // Filled after the listener is attached, so prefilled text also passes through the
            // handler and sets the buttons.
            inputText.setText(tabData?.text)
        }
    }

    fun navigateForward(input: InputModel?) {
        TapActionHandler.handleAction(baseActivity, input?.cta?.tapAction, this.eventTracker)
        moveForwardCallBack.invoke()
    }
}
