/*
 * Toolbar with a back icon (the thumbnail view), a title text held in the subtitle view and an
 * optional call-to-action held in the title view. By default the back icon calls onBackPressed on
 * the hosting Activity, and setBackClickListener replaces that handler. setToolbarCta shows the
 * action and pads the title. The action's listener runs only while setToolbarCtaEnabled has left
 * the view enabled, and the enabled state also picks the text color.
 */
package com.syvedex.uikit.views.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding.ImageTextBinding
import app.analytics.visible
import app.dialog.dpToPx
import app.dialog.getColorCompat
import app.dialog.getThemeColor

class ABToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The action's click: the listener fires only while the action is enabled. */
        fun onCtaClicked(toolbar: ABToolbar, view: View) {
            // The companion can read the private binding and listener, so this check matches the
            // click handler set in init.
            if (toolbar.binding.title.isEnabled) {
                toolbar.rightCtalistener?.invoke()
            }
        }
    }

    private val binding: ImageTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ab_toolbar, this, true)

    /**
     * Null until setToolbarCtaListener is called; a tap before then does nothing.
     */
    private var rightCtalistener: (() -> Unit)? = null

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ABToolbar)

        // A null or empty value leaves the layout's own text in place.
        val title = styledAttributes.getString(0)

        if (!title.isNullOrEmpty())
            setTitle(title)

        styledAttributes.recycle()
        binding.title.setOnClickListener {
            if (binding.title.isEnabled) {
                rightCtalistener?.invoke()
            }
        }
        // The safe cast means nothing happens when the context is not an Activity itself, for
        // example a ContextWrapper around one.
        binding.thumbnail.setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
    }

    /**
     * Gives callers the back icon view so they can change its image or visibility.
     */
    val backIcon: ImageView
        get() = binding.thumbnail

    fun setBackClickListener(listener: () -> Unit) {
        binding.thumbnail.setOnClickListener {
            listener.invoke()
        }
    }

    fun setTitle(title: String) {
        binding.subtitle.text = title
    }

    /**
     * id is a drawable resource placed at the end side; the zeros leave the other sides empty.
     */
    fun setTitleRightDrawable(id: Int) {
        binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, id, 0
        )
    }

    fun setToolbarCta(title: String) {
        binding.title.text = title
        binding.title.visible()

        // The same 104 dp goes on the start and end sides, so the title text stays centered once
        // the action is visible.
        val padding = dpToPx(104f)
        binding.subtitle.setPadding(padding, 0, padding, 0)
    }

    fun setToolbarCtaEnabled(isEnabled: Boolean) {
        binding.title.isEnabled = isEnabled
        if (isEnabled) {
            binding.title.setTextColor(context.getThemeColor(R.attr.clubPrimary))
        } else {
            binding.title.setTextColor(context.getColorCompat(R.color.text_disabled_color))
        }
    }

    fun setToolbarCtaListener(listener: () -> Unit) {
        rightCtalistener = listener
    }
}
