/*
 * Builds a labeled text field by inflating a layout into this LinearLayout. The layout is
 * ab_edit_text unless another id is passed, and the class exposes its input, top label, subtitle,
 * input container and edit marker views. The init block applies the ABEditText attributes to those
 * views: label text and color, hint, font, input type, read-only mode, enabled state with a lock
 * icon, edit marker visibility and a start icon on the label. The public setters afterwards change
 * single views directly.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.analytics.hide
import app.analytics.show

class ABEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutResId: Int =
        R.layout.ab_edit_text,
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr,
) {
    /**
     * With this as root, the children are attached here and inflate returns this view, so the
     * lookups below search this view's own subtree.
     */
    private val inflate: View =
        LayoutInflater.from(context)
            .inflate(
                layoutResId,
                this,
            )
    /**
     * These fields are platform types from findViewById, so a layout lacking an id leaves null
     * here and fails on first use.
     */
    val editText =
        inflate.findViewById<TextInputEditText>(
            R.id.edit_text,
        )
    val topLabelTextView =
        inflate.findViewById<TextView>(
            R.id.label,
        )
    val subtitleTextView =
        inflate.findViewById<TextView>(
            R.id.subtitle,
        )
    val inputLayout =
        inflate.findViewById<TextInputLayout>(
            R.id.input_layout,
        )
    val edit =
        inflate.findViewById<TextView>(
            R.id.edit,
        )

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ABEditText,
            )
        val label = typedArray.getString(R.styleable.ABEditText_topLabel)
        val editTextHintSmall = typedArray.getString(R.styleable.ABEditText_label)
        val editTextStartIcon = typedArray.getDrawable(R.styleable.ABEditText_left_drawable)
        val editTextHint = typedArray.getString(R.styleable.ABEditText_hint)
        val editTextReadOnly =
            typedArray.getBoolean(
                R.styleable.ABEditText_disabled,
                false,
            )
        val editTextShowEdit =
            typedArray.getBoolean(
                R.styleable.ABEditText_editVisible,
                false,
            )
        val editTextNormalText =
            typedArray.getBoolean(
                R.styleable.ABEditText_singleLine,
                true,
            )
        val editTextEnabled =
            typedArray.getBoolean(
                R.styleable.ABEditText_isEnabled,
                true,
            )
        val labelVisible =
            typedArray.getBoolean(
                R.styleable.ABEditText_useTopLabel,
                true,
            )
        // A color int of -1 is opaque white, so when labelColor is absent the label text is white.
        val labelColor =
            typedArray.getColor(
                R.styleable.ABEditText_labelColor,
                -1,
            )
        // A null label sets empty text.
        topLabelTextView.text = label
        topLabelTextView.setTextColor(labelColor)
        val context = getContext()
        editText.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        // The multi-line branch adds TYPE_TEXT_FLAG_MULTI_LINE. Both branches use TYPE_CLASS_TEXT
        // and keep sentence caps and no suggestions.
        if (editTextNormalText) {
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        // An empty label hides the label and a non-empty one shows it, while null leaves
        // visibility alone. The useTopLabel check below runs later and sets the final visibility
        // either way.
        if (label != null) {
            if (label.isEmpty()) {
                topLabelTextView.hide()
            } else {
                topLabelTextView.show()
            }
        }
        if (editTextHintSmall != null) {
            inputLayout.hint = editTextHintSmall
        }
        // The field stays enabled and normally colored, but it cannot take focus or show a cursor,
        // so typing into it is blocked.
        if (editTextReadOnly) {
            editText.isFocusable = false
            editText.isCursorVisible = false
            editText.isFocusableInTouchMode = false
        }
        if (editTextShowEdit) {
            edit.show()
        } else {
            edit.hide()
        }
        if (labelVisible) {
            topLabelTextView.show()
        } else {
            topLabelTextView.hide()
        }
        editText.isEnabled = editTextEnabled
        // Only a disabled field gets the disabled text color and the lock icon. Setting isEnabled
        // again later changes neither.
        if (!editTextEnabled) {
            editText.setTextColor(ContextCompat.getColorStateList(context, R.color.text_disabled_color))
            // Disabled fields show a lock icon at the end
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inputLayout.endIconDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lock_field,
                )
        }
        if (editTextHint != null) {
            editText.hint = editTextHint
        }
        // The start icon goes on the top label, not the input field, with a fixed 10px padding.
        if (editTextStartIcon != null) {
            topLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                editTextStartIcon,
                null,
                null,
                null,
            )
            topLabelTextView.compoundDrawablePadding = 10
        }
        typedArray.recycle()
    }

    fun setError(text: String?) {
        inputLayout.error = text
    }

    /**
     * Replaces the whole filter array, so any filter set earlier is dropped.
     */
    fun setMaxLength(maxLength: Int) {
        editText.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    maxLength,
                ),
            )
    }

    /**
     * Unlike the hint set in init on editText, this goes on inputLayout, so the rendered HTML
     * appears as the container's hint.
     */
    fun setHtmlHint(text: String) {
        inputLayout.hint =
            Html.fromHtml(
                text,
            )
    }

    /**
     * Replaces the whole input type, including the flags chosen in init.
     */
    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setTopHtmlLabel(text: String) {
        topLabelTextView.text =
            Html.fromHtml(
                text,
            )
    }

    /**
     * Makes the subtitle visible; no method here hides it again.
     */
    fun setSubtitle(text: String) {
        subtitleTextView.text = text
        subtitleTextView.show()
    }

    fun setTopLabel(text: String) {
        topLabelTextView.text = text
    }

    fun setTopLabelColor(@ColorInt labelColor: Int) {
        topLabelTextView.setTextColor(labelColor)
    }
}
