/*
 * Builds a bordered text field by inflating ab_edit_text_border into this LinearLayout. It reads
 * the ABEditTextBorder attributes and applies them to the label and input views, as ABEditText
 * does with its own attributes. The input's own background is removed and the input container gets
 * a flat rounded fill, so the container draws the field's shape. After construction only the label
 * text, label color and error can be changed.
 */
package com.syvedex.uikit.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.syvedex.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.dialog.DimensionUtils
import app.analytics.hide
import app.analytics.show

class ABEditTextBorder(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(
    context,
    attributeSet,
    0,
) {
    private val inflate: View =
        LayoutInflater.from(context)
            .inflate(
                R.layout.ab_edit_text_border,
                this,
            )
    val editText =
        inflate.findViewById<TextInputEditText>(
            R.id.edit_text,
        )
    val topLabelTextView =
        inflate.findViewById<TextView>(
            R.id.label,
        )
    val inputLayout =
        inflate.findViewById<TextInputLayout>(
            R.id.input_layout,
        )

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ABEditTextBorder,
            )
        // Attributes are read by position, so each index must match that attribute's place in
        // R.styleable.ABEditTextBorder.
        val label = typedArray.getString(4)
        val editTextStartIcon = typedArray.getDrawable(6)
        val editTextHint = typedArray.getString(2)
        val editTextReadOnly =
            typedArray.getBoolean(
                0,
                false,
            )
        val editTextNormalText =
            typedArray.getBoolean(
                7,
                true,
            )
        val editTextEnabled =
            typedArray.getBoolean(
                3,
                true,
            )
        // The default of -1 is opaque white, so the label is white when no color is given.
        val labelColor =
            typedArray.getColor(
                5,
                -1,
            )
        topLabelTextView.text = label
        topLabelTextView.setTextColor(labelColor)
        val context = getContext()
        editText.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        // Clears the input's own background so that only the container's fill below is drawn.
        editText.setBackground(null)
        // 4dp in pixels, turned into a float for cornerRadius.
        val radius = DimensionUtils.dpToPx(4f).toFloat()
        val color = DimensionUtils.getColor(context, R.color.black_russian)
        // Both gradient stops are the same color, so this draws a solid rounded fill.
        inputLayout.background =
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(color, color),
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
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
        // There is no separate label-visibility attribute here, so a given label alone decides
        // whether the label shows; null leaves it as inflated.
        if (label != null) {
            if (label.isEmpty()) {
                topLabelTextView.hide()
            } else {
                topLabelTextView.show()
            }
        }
        if (editTextReadOnly) {
            editText.isFocusable = false
            editText.isCursorVisible = false
            editText.isFocusableInTouchMode = false
        }
        // Disabling only sets isEnabled here: unlike ABEditText, there is no disabled text color
        // and no lock icon.
        editText.isEnabled = editTextEnabled
        if (editTextHint != null) {
            editText.hint = editTextHint
        }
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

    fun setTopLabel(text: String) {
        topLabelTextView.text = text
    }

    fun setTopLabelColor(@ColorInt labelColor: Int) {
        topLabelTextView.setTextColor(labelColor)
    }
}
