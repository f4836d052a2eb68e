/*
 * Extension and helper functions that style TextViews and EditTexts: inline drawables, text-change
 * callbacks, font choice by weight name, date display, remote compound icons loaded with Glide,
 * clickable web links, an underline flag and a self-dismissing snackbar. The central path is
 * bindTextCommon. It takes a TextCommon item, shows its text or formatted date, and loads its
 * icons. It then builds a SpannableString from the item's spans. replaceDateInText rewrites raw
 * dates in the full text and stores each span's replacedDate, and only afterwards does
 * applySpanStyle search for that replaced text and attach click, size and colour spans. Colour
 * strings that fail to parse fall back to "#EDEDED" throughout.
 */
@file:JvmName("TextViewUtilsKt")

package com.syvedex.uikit.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.syvedex.R
import com.syvedex.uikit.data.Info
import com.syvedex.uikit.data.Span
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.views.ABEditText
import com.syvedex.uikit.views.ABTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.dialog.CenteredImageSpan
import app.dialog.ClickableSpanFactory.ClickableTextSpan
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.GradientApplier
import app.dialog.SpanClickListener
import app.dialog.SpanImageTarget

import app.home.listener.LinkOpener

import com.google.android.material.snackbar.Snackbar

import java.util.Locale

/**
 * Puts an image over the first occurrence of original in the current text, sized to width by
 * height pixels. Nothing changes if the text lacks original or the drawable resource cannot be
 * loaded.
 */
fun TextView.appendDrawableSpan(
    original: String,
    @DrawableRes iconRes: Int,
    width: Int,
    height: Int
) {
    if (!text.contains(original)) return

    val spannable = SpannableStringBuilder(text)
    val drawable = ContextCompat.getDrawable(context, iconRes) ?: return

    // mutate() detaches this instance's shared constant state, so changes made to it do not carry
    // over to other drawables loaded from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, width, height)

    // The contains check above guarantees start is not -1. For example, with original "[i]" at
    // index 6, the image covers indices 6 to 9.
    val start = this.text.indexOf(original, 0, false)
    val end = start + original.length
    val imageSpan = CenteredImageSpan(drawable)

    spannable.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    setText(spannable, TextView.BufferType.SPANNABLE)
    // The text now carries an image span, and the view is removed from accessibility services.
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
}


/**
 * Wraps a TextWatcher so the caller only receives the full text after each change. A null Editable
 * reaches the callback as the string "null", because that is what Kotlin's toString gives for
 * null.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Applies the same wrapping to the inner editText of ABEditText. Despite its name, the
 * onTextChanged callback fires from afterTextChanged.
 */
fun ABEditText.addABEditTextAfterTextChangedListener(onTextChanged: (String) -> Unit) {
    this.editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Matches weight case-sensitively against four names. Any other value, including "Regular", falls
 * back to the bold font. applyFontStyle differs: it lowercases first and falls back to regular.
 */
fun getProximaNovaTypeface(context: Context, weight: String): Typeface? {
    return when (weight) {
        "regular" -> ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        "bold" -> ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        "semibold" -> ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
        "medium" -> ResourcesCompat.getFont(context, R.font.proxima_nova_medium)
        else -> ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
    }
}


/**
 * Compares type case-sensitively. A null info, or an unknown type, yields "". A "date" item with
 * no date yields "". The result is null only for a "text" item whose text is null.
 */
fun getInfoDisplayText(info: Info?): String? {
    return when {
        "text".equals(info?.type, ignoreCase = false) -> info?.text
        "date".equals(info?.type, ignoreCase = false) -> {
            val rawDate = info?.date ?: return ""
            val formatted = DateUtils.formatDate(rawDate, "d MMMM, hh:mm aa", false)
            formatted
        }

        else -> ""
    }
}

/**
 * Lowercases the name with the default locale before matching. A null or unknown name selects the
 * regular font.
 */
fun String?.applyFontStyle(paint: TextPaint, context: Context) {
    when (this?.lowercase(Locale.getDefault())) {
        "bold" -> paint.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        "semibold" -> paint.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_semibold)
        "medium" -> paint.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_medium)
        else -> paint.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
    }
}

/**
 * Acts only on "date" spans whose raw text contains "Z". It replaces every occurrence of the raw
 * date in fullText with the formatted date, using "dd MM yy" when no format is given. It also
 * stores the formatted date in replacedDate, which applySpanStyle later searches for. The span
 * object is therefore mutated. Any other span returns the text unchanged.
 */
fun replaceDateInText(it: Span, fullText: String): String {
    var fullText1 = fullText
    val rawDate = it.text
    if (it.type == "date" && it.text.contains("Z")) {
        Log.d("textview", "setTextCommon() called with: it = $it")
        val displayDate = DateUtils.formatDate(
            rawDate,
            it.dateFormat ?: "dd MM yy"
        )
        fullText1 = fullText1.replace(rawDate, displayDate)
        val toSpan = DateUtils.formatDate(rawDate, it.dateFormat ?: "dd MM yy")
        it.replacedDate = displayDate
        Log.d("textview", "fullText = $fullText1")
        Log.d("textview", "toSpan = $toSpan")
    }
    return fullText1
}

/**
 * Loads url as a bitmap and sets it as the left compound drawable.
 */
fun TextView.loadStartIcon(
    url: String?,
    @ColorRes tintColorRes: Int? = null
) {
    val view = this
    val builder = Glide.with(view)
        .asBitmap()
        .load(url)

    builder.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val drawable = BitmapDrawable(view.resources, resource).apply {
                setBounds(10, 0, 0, 0)
            }
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            // The tint is applied after setting the drawable, because compoundDrawables[0] is the
            // left slot that was just filled.
            tintColorRes?.let {
                view.compoundDrawables[0].setTint(ContextCompat.getColor(view.context, it))

            }
        }
        // Leaves the drawable in place when Glide clears the request.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Any colour string that cannot be parsed, including an empty one, gives "#EDEDED".
 */
fun TextView.setTextColorSafe(color: String) {
    val resolved = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.parseColor("#EDEDED")
    }
    setTextColor(resolved)
}

/**
 * Styles the first occurrence of the span's text in fullText. For a date span, the text searched
 * is replacedDate, so replaceDateInText must run first. The whole body sits in a try. If the text
 * is missing, start is -1, setSpan throws, and the exception is swallowed, leaving any spans
 * already attached.
 */
fun applySpanStyle(
    textCommon: TextCommon,
    it: Span,
    fullText: String,
    context: Context,
    spannableText: SpannableString
) {
    try {
        // Returns without styling when the hosting activity is already destroyed.
        if (context is Activity && context.isDestroyed) return
        val spanText = if (it.type == "date") it.replacedDate else it.text

        val spanTapListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.cancelPendingInputEvents()
                // A tap opens the deeplink through the application context, which must implement
                // LinkOpener. A span with no tapAction or no deeplinkUrl ignores taps.
                if (it.tapAction != null) {

                    val moduleCallback =
                        context.applicationContext as LinkOpener
                    if (it.tapAction?.deeplink?.deeplinkUrl != null) {
                        moduleCallback.openLink(context, it.tapAction!!.deeplink!!.deeplinkUrl)
                    }
                }
            }

            // Underline is removed unless isUnderLine is set. isBold is applied last, so it
            // overrides the font named by the span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (!it.isUnderLine) ds.isUnderlineText = false
                if (it.isStrikeThrough) ds.isStrikeThruText = true
                it.font.applyFontStyle(ds, context)
                if (it.isBold) ds.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
            }
        }

        // For example, fullText "Pay by 5 Jan" with spanText "5 Jan" gives start 7 and end 12.
        val start = fullText.indexOf(spanText)
        val end = start + spanText.length

        spannableText.setSpan(spanTapListener, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        it.textSize?.let { size ->
            val pixelSize = DimensionUtils.toPixels(size.toInt())
            spannableText.setSpan(
                AbsoluteSizeSpan(pixelSize),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        val colorHex = it.textColor
        if (colorHex != null) {
            val parsed = try {
                Color.parseColor(colorHex)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            // A colour that parses to 0 (fully transparent) counts as no colour and falls through
            // to the item's colour.
            if (parsed != 0) {
                spannableText.setSpan(
                    ForegroundColorSpan(parsed),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Returns here so the item colour is not applied on top of the span colour.
                return
            }
        }

        // Without a usable span colour, the item's own text colour is used
        val textColor = textCommon.textColor
        if (textColor != null) {
            val parsed = try {
                Color.parseColor(textColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            if (parsed != 0) {
                spannableText.setSpan(
                    ForegroundColorSpan(parsed),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
    }
}


fun TextView.loadEndIcon(
    url: String?
) {
    val view = this
    val builder = Glide.with(view)
        .asBitmap()
        .load(url)

    builder.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val drawable = BitmapDrawable(view.resources, resource).apply {
                setBounds(0, 0, 10, 0)
            }
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

fun ABTextView.bindTextCommon(
    item: TextCommon
) {
    val view = this

    val rawDate = item.date
    val format = item.dateFormat

    // A formatted date is shown only when type is "date" and both date and format are present.
    // Otherwise the raw text is set below.
    if (item.type == "date" && rawDate != null && format != null) {
        view.text = DateUtils.formatDate(rawDate, format, false)

    }
    // Clears icons left from any earlier binding. Without this, an item with no icon URLs would
    // keep the previous icons.
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    item.rightDrawable?.let {
        view.loadEndIcon(it)
    }
    item.leftDrawable?.let {
        // First-line icons go through SpanImageTarget. Otherwise the icon becomes a left compound
        // drawable with padding from DimensionUtils.toPixels(6f).
        if (item.isDrawableFirstLine) {
            Glide.with(view)
                .asBitmap()
                .load(it)
                .into(SpanImageTarget(item, view))
        } else {
            view.loadStartIcon(it)
            view.compoundDrawablePadding = DimensionUtils.toPixels(6f)
        }
    }
    if (item.type != "date" || rawDate == null || format == null) view.text = item.text
    view.visibility = View.VISIBLE

    // Drops the fractional part of the size, so 14.7 becomes 14.
    item.textSize?.let { view.textSize = it.toInt().toFloat() }

    item.font?.let { view.setTypeface(getProximaNovaTypeface(view.context, it)) }

    // Two passes run over the spans. The first replaces every date so the final string is fixed.
    // The second locates each span in that final string. Doing both in one pass would style
    // positions in text that a later date replacement could still change.
    var fullText = item.text
    val mapSpan = item.spans
    if (mapSpan != null) {
        mapSpan.forEach { span ->

            if (fullText != null) {
                fullText = replaceDateInText(span, fullText!!)
            }
        }
        val spans = SpannableString(fullText)
        mapSpan.forEach { span ->
            if (fullText != null) {
                applySpanStyle(item, span, fullText!!, view.context, spans)
            }
        }
        view.setSpannableText(spans)
    }

    // A single span is applied after the spans list and replaces whatever text was set before it.
    item.span?.let { span ->
        if (span.type == "date") {
            if (fullText != null) {
                fullText = replaceDateInText(span, fullText!!)
                val spans = SpannableString(fullText)
                applySpanStyle(item, span, fullText!!, view.context, spans)
                view.setSpannableText(spans)
            }
        } else {
            val plainText = item.text
            val spanItem = span
            var spannedText: SpannableString?
            if (spanItem.text.isNotEmpty()) {
                spannedText = plainText?.let { text ->
                    val spanText = spanItem.text
                    val context = view.context
                    val parsedColor = spanItem.textColor.orEmpty().let { hex ->
                        try {
                            Color.parseColor(hex)
                        } catch (e: Exception) {
                            // Color.parseColor throws on "", so a missing colour maps to 0 and no
                            // colour span is added. A non-empty but invalid colour maps to
                            // "#EDEDED".
                            if (hex.isEmpty()) 0 else Color.parseColor("#EDEDED")
                        }
                    }
                    val isUnderline = spanItem.isUnderLine
                    val isBold = spanItem.isBold
                    val isStrike = spanItem.isStrikeThrough
                    val font = spanItem.font
                    val listener = SpanClickListener(ViewNoOpAction, spanItem, view)
                    try {
                        val clickSpan = ClickableTextSpan(
                            listener,
                            isUnderline,
                            isBold,
                            context,
                            isStrike,
                            font
                        )
                        // If the span text is absent, start is -1 and setSpan throws. The catch
                        // below then returns the text unstyled.
                        val start = text.indexOf(spanText)
                        val end = start + spanText.length
                        val span = SpannableString(text)
                        span.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (parsedColor != 0) {
                            span.setSpan(
                                ForegroundColorSpan(parsedColor),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        span
                    } catch (e: Exception) {
                        SpannableString(text)
                    }
                }
            } else {
                // An empty span text falls back to the item's plain text.
                spannedText = null
            }
            spannedText?.let { view.setSpannableText(it) } ?: run { view.text = plainText }
        }
    }
    // Only "left" and "center" also set textAlignment. "right" and "bottom" change gravity only. A
    // null or unknown align value uses START.
    val align = item.align
    if (align != null) {
        when (align) {
            "right" -> view.gravity = Gravity.END

            "left" -> {
                view.gravity = Gravity.START
                view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }

            "center" -> {
                view.gravity = Gravity.CENTER
                view.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }

            "bottom" -> view.gravity = Gravity.BOTTOM
            else -> view.gravity = Gravity.START
        }
    } else {
        view.gravity = Gravity.START
    }
    // A gradient needs both a start and an end colour. The centre colour is optional, so the array
    // holds two or three stops, passed to GradientApplier with 275f. The return skips the text
    // colour so it does not override the gradient. Without both colours, textColor applies
    // instead.
    item.gradientColor?.let { stops ->
        if (stops.startColor != null && stops.endColor != null) {
            val colorStops = mutableListOf<Int>()
            val startColor = try {
                Color.parseColor(stops.startColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            colorStops.add(startColor)
            if (stops.centerColor != null) {
                val middleColor = try {
                    Color.parseColor(stops.centerColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                colorStops.add(middleColor)
            }
            val endColor = try {
                Color.parseColor(stops.endColor)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            colorStops.add(endColor)
            GradientApplier.applyGradient(view, 275f, colorStops.toIntArray())
            return
        } else {
            item.textColor?.let { view.setTextColorSafe(it) }
        }
    } ?: run {
        item.textColor?.let { view.setTextColorSafe(it) }
    }
}

/**
 * Marks every Patterns.WEB_URL match in fullText. A tap hands the matched substring to onLinkClick
 * instead of opening the URL itself. Links are coloured with the theme attribute clubPrimary.
 */
fun setLinkifiedText(view: TextView, fullText: String, onLinkClick: (String) -> Unit) {
    val spannable = SpannableString(fullText)
    val linkPattern = Patterns.WEB_URL
    val matcher = linkPattern.matcher(spannable)
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        val url = spannable.substring(start, end)
        // The URL passed to the constructor is never used on tap, because onClick is overridden.
        val clickable = object : URLSpan(fullText) {
            override fun onClick(widget: View) {
                onLinkClick(url)
            }
        }
        spannable.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color = DimensionUtils.getThemeColor(view.context, R.attr.clubPrimary)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = spannable
    // LinkMovementMethod is required for taps on the spans to reach onClick.
    view.movementMethod = LinkMovementMethod.getInstance()
}

/** The same, called on the view: `textView.setLinkifiedText(text) { url -> ... }`. */
@JvmName("setLinkifiedTextOn")
fun TextView.setLinkifiedText(fullText: String, onLinkClick: (String) -> Unit) = setLinkifiedText(this, fullText, onLinkClick)

/**
 * The snackbar is created as LENGTH_INDEFINITE and dismissed by a main-looper handler after 2000
 * ms, so it shows for about two seconds. It has a 48 dp minimum height and size4 padding on all
 * sides.
 */
fun showMessageSnackbar(
    contentView: View,
    message: String,
) {
    val snackBar = Snackbar.make(contentView, message, Snackbar.LENGTH_INDEFINITE)
        .setTextColor(ContextCompat.getColor(contentView.context, R.color.text_color_white))
        .setBackgroundTint(ContextCompat.getColor(contentView.context, R.color.black_russian))
    snackBar.view.minimumHeight = DimensionUtils.dpToPx(48f)
    val padding = contentView.resources.getDimensionPixelSize(R.dimen.size4)
    snackBar.view.setPadding(padding, padding, padding, padding)
    snackBar.show()
    Handler(Looper.getMainLooper()).postDelayed(
        {
            snackBar.dismiss()
        }, 2000
    )
}

/**
 * ORs in the underline flag and keeps the existing paint flags.
 */
fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
