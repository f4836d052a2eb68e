/*
 * ABProgressView is a full-width FrameLayout that inflates the full-screen loader layout and can
 * be given a fixed height in dp.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvedex.R
import app.dialog.dpToPx

class ABProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    init {
        // These params apply until a parent adds the view with params of its own.
        this.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.full_screen_loader, this)
    }

    /**
     * This mutates whatever params the view holds now; for example, 48 becomes dpToPx(48f) pixels.
     */
    fun setHeight(heightInDp: Int) {
        getLayoutParams().height = dpToPx(heightInDp.toFloat())
    }

}
