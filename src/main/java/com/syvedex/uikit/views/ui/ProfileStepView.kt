package com.syvedex.uikit.views.ui

import app.analytics.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import animation.ViewModelResolver
import com.syvedex.R
import com.syvedex.uikit.data.ProfileCompletionData
import app.databinding.GroupedItemBinding
import app.databinding.IconTextBinding6
import app.dialog.DimensionUtils

/**
 * Collapsible card that shows profile completion counts above a checklist of steps.
 */
class ProfileStepView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: GroupedItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_profile_steps,
        this,
        true
    )

    init {
        DimensionUtils.setRoundBackground(
            binding.backgroundView,
            R.color.black_russian,
            DimensionUtils.dpToPx(5f)
        )
    }

    fun bindData(
        data: ProfileCompletionData,
        isReCodeEnabled: Boolean,
        showUpdateProfile: Boolean,
        needHelpClickCallback: () -> Unit
    ) {
        // The completed and total counts fill the string, for example 2 and 5 of the steps.
        binding.titleTv.text = String.format(
            context.getString(
                R.string.complete_your_portfolio,
                data.completedCount,
                data.totalCount
            )
        )
        // Steps are rebuilt on each bind. Clearing first keeps earlier rows from piling up.
        binding.stepsContainer.removeAllViews()
        for (i in data.items.indices) {
            val item = data.items[i]
            // The row is inflated without a parent, so it takes the container's default layout
            // params when added.
            val stepsBinding = DataBindingUtil.inflate<IconTextBinding6>(
                LayoutInflater.from(context), R.layout.item_profile_step, null, false
            )
            if (item.isCompleted) {
                stepsBinding.icon.setImageDrawable(
                    context?.let { DimensionUtils.getDrawable(it, R.drawable.ic_check_full) }
                )
            } else {
                stepsBinding.icon.setImageDrawable(
                    context?.let { DimensionUtils.getDrawable(it, R.drawable.empty_check) }
                )
            }
            stepsBinding.text.text = item.text
            binding.stepsContainer.addView(stepsBinding.root)
        }

        if (showUpdateProfile) {
            ViewUtils.show(binding.updateProfile)
            ViewUtils.hide(binding.spacer)
        } else {
            ViewUtils.hide(binding.updateProfile)
            ViewUtils.show(binding.spacer)
        }

        // Each bind replaces the listener, so only the latest callback runs.
        binding.analyticsLabel.setOnClickListener { needHelpClickCallback() }

        if (isReCodeEnabled) {
            ViewUtils.show(binding.infoGroup)
        } else {
            ViewUtils.hide(binding.infoGroup)
        }

        binding.dragView.setOnClickListener { toggleSteps() }
    }

    /**
     * The icon's rotation is the only record of whether the list is collapsed. A rotation of
     * exactly 180 shows the list and resets the icon. Any other value hides it and flips the icon.
     */
    fun toggleSteps() {
        if (binding.expendIcon.rotation == 180f) {
            ViewModelResolver.rotateIconToDefault(binding.expendIcon)
            ViewUtils.show(binding.stepsContainer)
        } else {
            ViewUtils.hide(binding.stepsContainer)
            ViewModelResolver.rotateIconToFlipped(binding.expendIcon)
        }
    }
}
