/*
 * Screen for writing feedback in a group. It shows an edit field under a toolbar, gives the field
 * a rounded dark background, and enables the toolbar's send button only while the field holds
 * text. A TextChangeWatcher is attached to the field and ShareFeedbackToGroupAction to the send
 * button. updateSubmitState and onFeedbackShared are public entry points. The binding exists only
 * between onCreateView and onDestroyView, so every access uses safe calls.
 */
package app.groups.ui2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.analytics.ViewUtils
import app.databinding2.EditToolbarBinding
import app.dialog.DimensionUtils
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.viewmodel.GroupViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FeedbackCreateFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window. Only
     * this class can assign it.
     */
    var binding: EditToolbarBinding? = null
        private set

    val groupViewModel: GroupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = EditToolbarBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // If a view still has focus, the soft keyboard is hidden so it does not stay up after this
        // screen is gone.
        val view = activity?.currentFocus
        if (view != null) {
            val inputManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
        // Drop the binding so the destroyed views are not held by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.editText?.let {
            // Both gradient colours are black_russian, so the fill is solid and the orientation
            // has no visible effect. Corners are 4dp converted to pixels.
            val normalCornerSize = DimensionUtils.dpToPx(4.0f)
            val colorId = DimensionUtils.getColor(requireContext(), R.color.black_russian)

            val gd = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorId, colorId)
            )
            gd.shape = GradientDrawable.RECTANGLE
            gd.cornerRadius = normalCornerSize.toFloat()
            it.background = gd
        }

        binding?.editText?.addTextChangedListener(TextChangeWatcher(this))

        binding?.toolbar?.setTitle(getString(R.string.feedback))
        binding?.toolbar?.setToolbarCta(getString(R.string.send))
        // Send starts disabled because the field starts empty.
        binding?.toolbar?.setToolbarCtaEnabled(false)

        binding?.toolbar?.setToolbarCtaListener(ShareFeedbackToGroupAction(this))
    }

    fun updateSubmitState() {
        val query = binding?.editText?.text?.toString() ?: ""

        // Any non-empty text enables send, even a single space. A missing binding or missing text
        // counts as empty.
        if (query.isEmpty()) {
            binding?.toolbar?.setToolbarCtaEnabled(false)
        } else {
            binding?.toolbar?.setToolbarCtaEnabled(true)
        }
    }

    /**
     * Runs a second after the feedback widget is posted: the progress hides and the screen closes,
     * back to the chat.
     */
    fun onFeedbackShared() {
        // Stop if the fragment is detached, so nothing runs against a screen that is gone.
        if (!isAdded) return
        binding?.progress?.let { ViewUtils.hide(it) }
        activity?.onBackPressed()
    }
}
