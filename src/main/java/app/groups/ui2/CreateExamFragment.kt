/*
 * Screen for sharing an exam widget to the current group, with two text fields and a toolbar send
 * button; ExamShareAction reads the first field as the domain and the second as the exam title.
 * Text watchers on both fields re-run updateSendButtonState, which enables the button only while
 * both fields hold text. ExamShareAction is set as the button's listener, reads the fields through
 * getBinding and posts through the shared GroupViewModel. onDestroyView hides the soft keyboard.
 */
package app.groups.ui2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.databinding2.EditTextPairBaseBinding
import app.dialog.DimensionUtils
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.viewmodel.GroupViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateExamFragment : BaseMediaFragment() {
    private var binding: EditTextPairBaseBinding? = null

    /**
     * Koin scopes this to the host activity, so ExamShareAction posts through the same
     * GroupViewModel that holds currentGroupItem.
     */
    val groupViewModel: GroupViewModel by sharedViewModel()
    private var onChannelCreateCallback: (() -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_exam_widget,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The keyboard is hidden from whichever view has focus in the activity; if no view has
        // focus, nothing is done.
        val view: View? = activity?.currentFocus
        if (view != null) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.firstEditText?.addTextChangedListener(InputTextWatcher(this))
        binding?.secondEditText?.addTextChangedListener(ChatTextWatcher(this))
        // Sets the state before any typing, so a newly opened screen with empty fields starts with
        // the send button disabled.
        updateSendButtonState()

        binding?.secondEditText?.background = getDrawableColor(4f)

        binding?.firstEditText?.background = getDrawableColor(4f)

        binding?.toolbar?.setTitle(getString(R.string.chat_room))
        binding?.toolbar?.setToolbarCta(getString(R.string.send))
        binding?.toolbar?.setToolbarCtaListener(ExamShareAction(this))
    }

    /**
     * The argument is converted as dp, so 4f gives a 4dp corner radius. Both gradient stops use
     * the same color, so the fill looks solid.
     */
    private fun getDrawableColor(percentage: Float): GradientDrawable {
        val radius = DimensionUtils.dpToPx(percentage)

        val startGradient =
            DimensionUtils.getColor(
                requireContext(),
                R.color.black_russian
            )
        val endGradient =
            DimensionUtils.getColor(
                requireContext(),
                R.color.black_russian
            )

        val gradientDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(startGradient, endGradient)
            )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = radius.toFloat()
        return gradientDrawable
    }

    fun updateSendButtonState() {
        if (binding?.secondEditText?.text?.toString().isNullOrEmpty()) {
            binding?.toolbar?.setToolbarCtaEnabled(false)
        } else if (binding?.firstEditText?.text?.toString().isNullOrEmpty()) {
            binding?.toolbar?.setToolbarCtaEnabled(false)
        } else {
            binding?.toolbar?.setToolbarCtaEnabled(true)
        }
    }

    fun getBinding(): EditTextPairBaseBinding? = binding
}
