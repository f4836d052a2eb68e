/*
 * Shows a numeric code as a row of boxes that are only drawn, while the digits live in one
 * transparent, cursorless field stretched over the row. Each change to that field's text redraws
 * the boxes and goes to the listener. The field starts disabled, so typing works only after
 * enableInput. setOTP, clear and reset all write to the field, so they reach the boxes and the
 * listener through the same text watcher. The attributes read in init fix the box count, size,
 * margins, text look and backgrounds for the view's lifetime.
 */
package com.syvedex.uikit.otptextview

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.otp.OtpEntryListener
import com.syvedex.R

/**
 * A row of `length` boxes that shows a numeric code as it is typed. The digits go into one
 * transparent field laid over the boxes; the listener hears every change and the full code once
 * every box is filled.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Number of boxes and the most digits the field accepts, taken from the length attribute with
     * a default of 4.
     */
    private val length: Int
    private val boxes = mutableListOf<TextView>()
    /**
     * Optional drawables from the attributes: one for ordinary boxes and one for the box awaiting
     * the next digit; when either is missing, showCode draws an outline instead.
     */
    private val boxBackground: Drawable?
    private val activeBoxBackground: Drawable?
    private val inputField = AppCompatEditText(context)
    /**
     * Null until setOtpListener is called, so the initial code that init sets through setOTP
     * reaches no listener.
     */
    private var otpListener: OtpEntryListener? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        length = a.getInt(R.styleable.OtpTextView_length, DEFAULT_LENGTH)
        val textColor = a.getColor(R.styleable.OtpTextView_android_textColor, Color.BLACK)
        // The defaults are given in dp and scaled by density into pixels: text size 18, boxes 48
        // by 48, margin 4.
        val textSize = a.getDimension(R.styleable.OtpTextView_otp_text_size, 18 * density)
        val boxWidth = a.getDimensionPixelSize(R.styleable.OtpTextView_width, (48 * density).toInt())
        val boxHeight = a.getDimensionPixelSize(R.styleable.OtpTextView_height, (48 * density).toInt())
        val boxMargin = a.getDimensionPixelSize(R.styleable.OtpTextView_box_margin, (4 * density).toInt())
        boxBackground = a.getDrawable(R.styleable.OtpTextView_otp_box_background)
        activeBoxBackground = a.getDrawable(R.styleable.OtpTextView_otp_box_background_active)
        val initialOtp = a.getString(R.styleable.OtpTextView_otp)
        a.recycle()

        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        // One TextView per digit, kept in boxes in order, so index i shows the code's i-th
        // character.
        repeat(length) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            row.addView(box, LinearLayout.LayoutParams(boxWidth, boxHeight).apply {
                setMargins(boxMargin, boxMargin, boxMargin, boxMargin)
            })
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        inputField.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Keeps typed input to length digits.
            filters = arrayOf(InputFilter.LengthFilter(length))
            // Transparent text, no background and no cursor hide the field while it still takes
            // input and focus; the boxes underneath show the digits.
            setTextColor(Color.TRANSPARENT)
            background = null
            isCursorVisible = false
            // Stays disabled until enableInput is called.
            isEnabled = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every change, whether typed or set by setOTP, clear or reset. It
                // redraws the boxes and always reports an interaction, but reports the code as
                // entered only at exactly length digits; with length 4, the fourth digit fires
                // onOtpEntered with the full "1234".
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString().orEmpty()
                    showCode(code)
                    otpListener?.onOtpInteraction()
                    if (code.length == length) otpListener?.onOtpEntered(code)
                }
            })
        }
        // The field is added after the row, so it lies on top and receives the touches.
        addView(inputField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Draws the empty state so the boxes have backgrounds even when no initial code is given.
        showCode("")
        if (!initialOtp.isNullOrEmpty()) setOTP(initialOtp)
    }

    /**
     * With length 4 and code "12", boxes 0 and 1 show 1 and 2, box 2 gets the active background
     * and box 3 the plain one; a full code leaves no box active, since no index equals 4.
     */
    private fun showCode(code: String) {
        boxes.forEachIndexed { index, box ->
            box.text = code.getOrNull(index)?.toString().orEmpty()
            val active = index == code.length
            // newDrawable from the constant state gives each box its own drawable rather than one
            // instance set on several views. Without a drawable or a constant state, an outline is
            // drawn: dark grey for the active box, light grey otherwise.
            box.background = (if (active) activeBoxBackground else boxBackground)?.constantState?.newDrawable()
                ?: defaultBox(if (active) Color.DKGRAY else Color.LTGRAY)
        }
    }

    /**
     * The stroke is at least 1 px wide even at low density, and the corners are 4 dp.
     */
    private fun defaultBox(strokeColor: Int) = GradientDrawable().apply {
        setStroke((1 * resources.displayMetrics.density).toInt().coerceAtLeast(1), strokeColor)
        cornerRadius = 4 * resources.displayMetrics.density
    }

    fun setOtpListener(listener: OtpEntryListener?) {
        otpListener = listener
    }

    fun setOTP(otp: String) {
        // A longer code is cut to length, after which the text watcher redraws and notifies.
        inputField.setText(otp.take(length))
        // Moves the cursor to the end, so further typing appends.
        inputField.setSelection(inputField.text?.length ?: 0)
    }

    fun clear() {
        inputField.setText("")
    }

    /**
     * Empties the field, which already redraws through the watcher, then draws the empty boxes
     * again.
     */
    fun reset() {
        clear()
        showCode("")
    }

    fun enableInput() {
        inputField.isEnabled = true
    }

    /**
     * Focus requested for this view goes to the hidden field, so typed keys reach it.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        inputField.requestFocus(direction, previouslyFocusedRect)

    private companion object {
        const val DEFAULT_LENGTH = 4
    }
}
