/*
 * Shows a rounded card with two lines of text, filled either from two strings or from a
 * RectangleBubbleCard.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.data.RectangleBubbleCard
import app.databinding.TwoTextBinding4
import app.dialog.DimensionUtils

class RectangleBubbleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val binding: TwoTextBinding4 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_workshop_status,
        this,
        true
    )

    init {
        // The radius 4 is passed as is, not converted with dpToPx as the radii in the other views
        // are.
        DimensionUtils.setRoundBackground(
            binding.root,
            R.color.black_russian,
            4
        )
    }

    /**
     * title goes into subtitleTv and subtitle into titleTv, and setData maps its fields the same
     * way.
     */
    fun setTitleAndSubtitle(title: String, subtitle: String?) {
        binding.apply {
            subtitleTv.text = title
            titleTv.text = subtitle
        }
    }

    fun setData(item: RectangleBubbleCard) {
        binding.apply {
            // A null title or subTitle sets null text, which clears that line.
            subtitleTv.text = item.title?.text
            titleTv.text = item.subTitle?.text
        }
    }
}
