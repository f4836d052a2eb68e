/*
 * Shows a reward card: once the view exists, six containers get solid rounded backgrounds and six
 * views get click handlers. The binding lives only from onCreateView to onDestroyView, and every
 * use goes through a null check, so calls outside that window do nothing. Five containers share
 * one style (8 dp, black_merlin_color) applied through ViewStyler, while the CTA layout gets 4 dp
 * and black_russian set directly.
 */
package app.groups.ui2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.RewardCardBinding
import app.dialog.DimensionUtils
import app.fragments.handlers.ViewStyler
import app.listeners.BaseMediaFragment
import app.listeners.MenuClickListener
import app.observers.ClickDispatcher2
import app.observers.ClickRouter
import app.observers.NavClickDispatcher
import app.viewholder.SwitchClickListener
import com.syvedex.R

class CreateWidgetFragment : BaseMediaFragment() {
    private var binding: RewardCardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself; attaching here would give the view a parent twice.
        binding = RewardCardBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself may be kept, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ctaLayout?.let {
            // The pixel value from dpToPx becomes a float because GradientDrawable takes its
            // corner radius in pixels as a float.
            val cornerRadius = DimensionUtils.dpToPx(4F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_russian)

            // Both gradient stops are the same color, so the TL_BR orientation makes no visible
            // difference and the result is a solid fill.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                this.cornerRadius = cornerRadius // Set the corner radius
            }
            it.background = gradientDrawable
        }

        binding?.linkContainer?.let {
            val cornerRadius = DimensionUtils.dpToPx(8F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)

            // Each container builds its own drawable instead of sharing one, since a Drawable
            // keeps per-view state such as bounds and callback.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            )
            // The drawable goes into both drawable positions along with 0 and the radius; how they
            // are applied is decided inside ViewStyler.
            ViewStyler.applyRoundedBackground(gradientDrawable, 0, cornerRadius, it, gradientDrawable)
        }

        binding?.footerLayout?.let {
            val cornerRadius = DimensionUtils.dpToPx(8F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            )
            ViewStyler.applyRoundedBackground(gradientDrawable, 0, cornerRadius, it, gradientDrawable)
        }

        binding?.sharedContainer?.let {
            val cornerRadius = DimensionUtils.dpToPx(8F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            )
            ViewStyler.applyRoundedBackground(gradientDrawable, 0, cornerRadius, it, gradientDrawable)        }

        binding?.itemsContainer?.let {
            val cornerRadius = DimensionUtils.dpToPx(8F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            )
            ViewStyler.applyRoundedBackground(gradientDrawable, 0, cornerRadius, it, gradientDrawable)
        }

        binding?.activationsContainer?.let {
            val cornerRadius = DimensionUtils.dpToPx(8F).toFloat()
            val colorBg = DimensionUtils.getColor(requireContext(), R.color.black_merlin_color)

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(colorBg, colorBg)
            )
            ViewStyler.applyRoundedBackground(gradientDrawable, 0, cornerRadius, it, gradientDrawable)
        }


        // Each listener receives this fragment and an integer whose meaning belongs to that
        // listener class; a view missing from the binding simply gets no listener.
        binding?.iconImage?.setOnClickListener(NavClickDispatcher(this, 1))

        binding?.linkContainer?.setOnClickListener(ClickRouter(this, 1))

        binding?.sharedContainer?.setOnClickListener(MenuClickListener(this, 2))

        binding?.footerLayout?.setOnClickListener(ClickDispatcher(this, 0))

        binding?.itemsContainer?.setOnClickListener(SwitchClickListener(this, 1))

        binding?.activationsContainer?.setOnClickListener(ClickDispatcher2(this, 0))
    }

    companion object

}
