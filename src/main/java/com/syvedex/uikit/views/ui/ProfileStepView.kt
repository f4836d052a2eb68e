/*
 * Shows a collapsible checklist of profile-completion steps under a title built from the completed
 * and total counts. bindData rebuilds the step rows, sets which footer views and group are
 * visible, and hooks the drag handle to toggleSteps. toggleSteps reads the icon's current rotation
 * to decide whether to expand or collapse, so that rotation is the only record of whether the list
 * is open.
 */
package com.syvedex.uikit.views.ui

import app.analytics.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.syvedex.uikit.utils.rotateDown
import com.syvedex.uikit.utils.rotateUp
import com.syvedex.R
import com.syvedex.uikit.data.ProfileCompletionData
import app.databinding.GroupedItemBinding
import app.databinding.IconTextBinding6
import app.dialog.DimensionUtils

class ProfileStepView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated straight into this view with attach set to true, so the layout's root becomes a
     * child of this ConstraintLayout.
     */
    private val binding: GroupedItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_profile_steps,
        this,
        true
    )

    init {
        DimensionUtils.setRoundBackground(
            binding.topDivider,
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
        // The string resource receives completedCount and then totalCount as its format arguments.
        binding.titleTv.text = String.format(
            context.getString(
                R.string.complete_your_portfolio,
                data.completedCount,
                data.totalCount
            )
        )
        // Cleared first so that binding again does not stack a second set of rows.
        binding.container.removeAllViews()
        for (i in data.items.indices) {
            val item = data.items[i]
            // Each row is inflated without a parent and then added, so it gets the container's
            // default layout params.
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
            binding.container.addView(stepsBinding.root)
        }

        // Exactly one of analyticsTv and bottomView is visible after this.
        if (showUpdateProfile) {
            ViewUtils.show(binding.analyticsTv)
            ViewUtils.hide(binding.bottomView)
        } else {
            ViewUtils.hide(binding.analyticsTv)
            ViewUtils.show(binding.bottomView)
        }

        binding.analyticsLabel.setOnClickListener { needHelpClickCallback() }

        if (isReCodeEnabled) {
            ViewUtils.show(binding.group)
        } else {
            ViewUtils.hide(binding.group)
        }

        binding.dragView.setOnClickListener { toggleSteps() }
    }

    fun toggleSteps() {
        // A rotation of exactly 180 degrees counts as collapsed, so the icon rotates down and the
        // list is shown; any other angle hides the list and rotates the icon up.
        if (binding.icon.rotation == 180f) {
            binding.icon.rotateDown()
            ViewUtils.show(binding.container)
        } else {
            ViewUtils.hide(binding.container)
            binding.icon.rotateUp()
        }
    }
}
