/*
 * Shows a confirmation screen built from the ConfirmInfoModel in its arguments: a header, up to
 * two buttons, a centre image and a rounded info panel. Either button, or a matching move-forward
 * string on the default EventBus, advances the flow through a callback the host supplies. It
 * registers for events at the end of onViewCreated and unregisters in onDestroyView.
 */
package app.confirminfo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.analytics.updateVisibility
import app.form.FormBinder
import app.databinding2.ButtonsBinding
import app.dialog.loadImageModel
import app.home.tap.TapActionHandler
import app.listeners.BaseMediaFragment
import app.dialog.DimensionUtils
import com.syvedex.R
import com.syvedex.uikit.data.form.ConfirmInfoModel
import com.syvedex.uikit.utils.bindTextCommon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventNames

class ConfirmInfoFragment : BaseMediaFragment() {

    /**
     * Set in onCreateView; each use goes through a null check.
     */
    private var binding: ButtonsBinding? = null
    /**
     * Must be set through setMoveForwardCallBack before any button tap or move-forward event,
     * otherwise reading this lateinit property throws.
     */
    private lateinit var moveForwardCallBack: () -> Unit

    fun setMoveForwardCallBack(moveForwardCallBack: () -> Unit) {
        this.moveForwardCallBack = moveForwardCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_form_center_info,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for every String posted to the default bus; other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        if (message == EventNames.moveForward()) {
            moveForwardCallBack()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let { it.updateVisibility() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null arguments bundle or missing entry gives a null model, so every field below falls
        // back to hidden views or empty text.
        val confirmInfoModel = arguments?.getParcelable<ConfirmInfoModel>("tab_data")

        val binding = this.binding
        if (binding != null) {
            // Bind header
            FormBinder.bind(binding.contentBinding, confirmInfoModel)

            // Bind CTA buttons
            binding.firstButton.text = confirmInfoModel?.leftCta?.text
            binding.secondButton.text = confirmInfoModel?.rightCta?.text
            // A button with null or empty text is removed from layout rather than shown blank.
            binding.firstButton.visibility =
                if (confirmInfoModel?.leftCta?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.secondButton.visibility =
                if (confirmInfoModel?.rightCta?.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Load center image
            binding.imageView.loadImageModel(confirmInfoModel?.centerImage)
            // The image loader is still called when the URL is missing; only visibility decides
            // whether it shows.
            binding.imageView.visibility =
                if (confirmInfoModel?.centerImage?.url.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Apply rounded background to info layout
            val radius = DimensionUtils.dpToPx(8f)
            // If parsing the first colour throws, the second is used instead.
            val backgroundColor = try {
                Color.parseColor("#800A0A0F")
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            // Both gradient stops are the same colour, so the drawable is a solid fill with 8 dp
            // rounded corners.
            val background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(backgroundColor, backgroundColor)
            )
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = radius.toFloat()
            binding.actionsLayout.background = background

            // Set info texts
            binding.actionsLayout.visibility =
                if (confirmInfoModel?.info == null) View.GONE else View.VISIBLE
            // The panel is hidden when info is null, and the title then falls back to empty text.
            binding.subtitleTv.text = confirmInfoModel?.info?.title ?: ""
            // headerTv is bound only for a non-null subtitle, so otherwise it keeps its existing
            // text.
            confirmInfoModel?.info?.subTitle?.let {
                binding.headerTv.bindTextCommon(it)
            }

            // Set click listeners on CTA buttons
            ViewUtils.setDebouncedClickListener(binding.firstButton) {
                TapActionHandler.handleAction(
                    getBaseActivity(),
                    confirmInfoModel?.leftCta?.tapAction,
                    eventTracker
                )
                // The tap action always goes to the handler first; when its type is null or empty
                // the screen also advances, so a button without an action still moves forward.
                if (confirmInfoModel?.leftCta?.tapAction?.type.isNullOrEmpty()) {
                    moveForwardCallBack()
                }
            }
            ViewUtils.setDebouncedClickListener(binding.secondButton) {
                TapActionHandler.handleAction(
                    getBaseActivity(),
                    confirmInfoModel?.rightCta?.tapAction,
                    eventTracker
                )
                if (confirmInfoModel?.rightCta?.tapAction?.type.isNullOrEmpty()) {
                    moveForwardCallBack()
                }
            }
        }
        EventBus.getDefault().register(this)
    }
}
