/*
 * Base bottom sheet that inflates one shared layout with title, divider, content frame and
 * overlay, then fills it from the subclass. onCreate sets the dialog style, onCreateView inflates
 * the binding, and onViewCreated adds the subclass content, sets its title and paints the overlay.
 */
package app.listeners

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.analytics.OnboardPrefs
import app.analytics.ViewUtils
import app.dialog.DimensionUtils
import com.syvedex.R
import app.databinding.LayoutBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    val userManager : OnboardPrefs by inject()
    val eventTracker : AnalyticsTracker by inject()

    /**
     * Assigned in onCreateView; hideHeaderAndDivider before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ReactionsDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.base_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = createContentView()
        // A null content view leaves the frame empty.
        if (contentView != null)
            binding.frame.addView(contentView)
        binding.titleTv.text = getTitle()
        val color = DimensionUtils.getColorCompat(requireContext(), R.color.black_merlin_color)
        // Both gradient stops share one color, so the fill is solid; the corner radius is 8dp
        // converted to pixels.
        val bg = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                color,
                color,
            )
        )
        bg.shape = GradientDrawable.RECTANGLE
        bg.cornerRadius = DimensionUtils.dpToPx(8f).toFloat()
        binding.overlay.background = bg
    }

    /**
     * Called once per onViewCreated, so it runs again whenever the view is recreated.
     */
    abstract fun createContentView(): View?

    abstract fun getTitle() : String

    fun hideHeaderAndDivider(){
        ViewUtils.hide(binding.titleTv)
        ViewUtils.hide(binding.divider)
    }

}
