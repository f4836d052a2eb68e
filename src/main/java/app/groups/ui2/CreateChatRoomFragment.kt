/*
 * Shows a two-field form for a chat room's name and description, prefilled from the NAME and DES
 * arguments, under a toolbar whose send button is enabled only while both fields hold text. Each
 * field's text watcher calls updateCtaEnabled on every edit. The toolbar button hands off to
 * CreateGroupAction with the IS_NEW flag and the description read when the view was created.
 * Leaving the view hides the soft keyboard.
 */
package app.groups.ui2

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.syvedex.R
import app.databinding2.LoginFormBinding
import com.syvedex.groups.viewmodel.GroupViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.dialog.DimensionUtils
import app.listeners.BaseMediaFragment

class CreateChatRoomFragment : BaseMediaFragment() {

    val groupViewModel: GroupViewModel by sharedViewModel()

    var onChannelCreateCallback: (() -> Unit)? = null

    /**
     * Set in onCreateView and never cleared in this class, so every access goes through a safe
     * call.
     */
    var binding: LoginFormBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoginFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The focused view supplies the window token the keyboard is attached to, and with nothing
        // focused there is nothing to hide. Inside the let, activity is non-null because the focus
        // came from it.
        val view = activity?.currentFocus
        view?.let { v ->
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val channelName = arguments?.getString("NAME") ?: ""
        val channelDes = arguments?.getString("DES") ?: ""
        // A missing arguments bundle gives true, but a bundle without IS_NEW gives false, because
        // Bundle.getBoolean returns false for an absent key.
        val isNew = arguments?.getBoolean("IS_NEW") ?: true
        binding?.firstEditText?.setText(channelName)
        binding?.secondEditText?.setText(channelDes)
        // Watchers are added after setText, so prefilling does not fire them. The explicit
        // updateCtaEnabled call below sets the initial button state instead.
        binding?.secondEditText?.addTextChangedListener(ShareTextWatcher())
        binding?.firstEditText?.addTextChangedListener(ExamTextWatcher())

        updateCtaEnabled()

        binding?.firstEditText?.apply {
            val radius = DimensionUtils.dpToPx(4.0F).toFloat()
            val color = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            // Two equal colors make the gradient a solid fill, and the 4 dp corner radius turns it
            // into a rounded rectangle. Each field builds its own drawable instance.
            val bgDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color),
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
            background = bgDrawable
        }

        binding?.secondEditText?.apply {
            val radius = DimensionUtils.dpToPx(4.0F).toFloat()
            val color = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            val bgDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color),
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
            background = bgDrawable
        }

        binding?.toolbar?.setTitle(getString(R.string.chat_room))
        binding?.toolbar?.setToolbarCta(getString(R.string.send))
        // channelDes is the argument value captured at this point, not what the user later types.
        binding?.toolbar?.setToolbarCtaListener(
            CreateGroupAction(this, isNew, channelDes)
        )
    }

    inner class ExamTextWatcher(): TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateCtaEnabled()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    inner class ShareTextWatcher(): TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateCtaEnabled()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Enables the send button only when both fields are non-empty. For example, second "" with
     * first "Chess" disables it, and text in both enables it.
     */
    fun updateCtaEnabled() {
        val typedExam = binding?.secondEditText?.text?.toString() ?: ""
        val typedShare = binding?.firstEditText?.text?.toString() ?: ""

        when {
            typedExam.isEmpty() -> {
                binding?.toolbar?.setToolbarCtaEnabled(false)
            }
            typedShare.isEmpty() -> {
                binding?.toolbar?.setToolbarCtaEnabled(false)
            }
            else -> {
                binding?.toolbar?.setToolbarCtaEnabled(true)
            }
        }
    }
}
