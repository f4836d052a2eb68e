/*
 * Shows the chat room screen: it inflates a data-bound layout, gives its two side buttons matching
 * outlined backgrounds, sets the toolbar title and attaches three click listeners. The listeners
 * on rightLayout, leftLayout and titleText all get the same two Ref.ObjectRef holders, so they
 * share whatever is stored in name or description. The binding is held in a nullable field and
 * read only through safe calls.
 */
package app.groups.ui2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.DrawableUtils
import app.databinding2.ToolbarBinding2
import app.dialog.DimensionUtils
import app.fragments.handlers.ClickListener
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.viewmodel.GroupViewModel
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatRoomFragment : BaseMediaFragment() {
    /**
     * Set in onCreateView and null before that, so every safe-call step in onViewCreated does
     * nothing while it is null.
     */
    private var binding: ToolbarBinding2? = null

    // View model shared with the hosting activity
    private val groupViewModel: GroupViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false inflates the layout without attaching it to container, and the fragment
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate<ToolbarBinding2>(
            inflater,
            R.layout.fragment_chat_room_template, container, false,
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rightLayout?.let { button ->
            val cornerRadius = DimensionUtils.dpToPx(4f)
            val strokeWidth = 1
            val strokeColor = DimensionUtils.getColor(requireContext(), R.color.black_night_color)
            val backgroundColor1 = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            val backgroundColor2 = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            // Both gradient stops use the same color, so the fill is uniform, and styleDrawable
            // then applies the stroke and corner radius to it.
            val backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(backgroundColor1, backgroundColor2)
            )
            DrawableUtils.styleDrawable(
                backgroundDrawable, 0, strokeWidth, strokeColor, cornerRadius
            )
            button.background = backgroundDrawable
        }
        // Built the same way as rightLayout's background but as its own drawable instance, so the
        // two views do not share drawable state.
        binding?.leftLayout?.let { button ->
            val cornerRadius = DimensionUtils.dpToPx(4f)
            val strokeWidth = 1
            val strokeColor = DimensionUtils.getColor(requireContext(), R.color.black_night_color)
            val backgroundColor1 = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            val backgroundColor2 = DimensionUtils.getColor(requireContext(), R.color.black_russian)
            val backgroundDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(backgroundColor1, backgroundColor2)
            )
            DrawableUtils.styleDrawable(
                backgroundDrawable, 0, strokeWidth, strokeColor, cornerRadius
            )
            button.background = backgroundDrawable
        }
        binding?.toolbar?.setTitle(getString(R.string.chat_room))
        // Selections shared between the click listeners below
        val name = Ref.ObjectRef<String>()
        val description = Ref.ObjectRef<String>()
        binding?.rightLayout?.setOnClickListener(TemplateClickListener(name, this, description))
        binding?.leftLayout?.setOnClickListener(ClickListener(name, this, description, 1))
        binding?.titleText?.setOnClickListener(CreateGroupClickListener(name, description, this))
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
