/*
 * Converts dp to pixels with the system display density, looks up colours and drawables by
 * resource id, resolves theme colour attributes, reads the screen size and gives a view a rounded
 * solid background. The real work is in six methods of the object: dpToPx(Float), getColor,
 * getDrawable, getThemeColor, getScreenWidth and setRoundedBackground. Every other method,
 * top-level function and extension forwards to one of them. No state is kept, so calls may come in
 * any order.
 */
package app.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Sizes, colours and drawables for views: dp to pixels (with the screen density), resource and
 * theme colours, screen size, and a rounded solid background.
 */
object DimensionUtils {

    /**
     * Multiplies by the density and rounds to the nearest whole pixel. For example, 16dp at
     * density 2.75 is 44.0, giving 44, and 1.5dp at density 1.5 is 2.25, giving 2. The density
     * comes from Resources.getSystem(), so any context's own density override is ignored. Negative
     * dp gives negative pixels, and NaN makes roundToInt throw.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun toPixels(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun toPixels(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColorRes(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun getColorFromRes(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = getDrawable(context, drawableRes)

    /** The colour the context's theme gives to attr (e.g. R.attr.clubPrimary). */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        // resolveAttribute with resolveRefs true follows references. resourceId is then non-zero
        // only when the attribute ends at a colour resource, and data holds a literal colour.
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // If the attribute is not in the theme, the fresh TypedValue keeps resourceId 0 and data
        // 0, so the result is 0, a fully transparent colour.
        return if (value.resourceId != 0) getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun themeColor(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun theme(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = getThemeColor(context, attr)

    /**
     * Unlike dpToPx, this reads the given context's resources, so it reflects that context's
     * configuration.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** A solid background of colorRes with corners of radius pixels. */
    @JvmStatic
    fun setRoundedBackground(view: View, colorRes: Int, radius: Int) {
        // A new GradientDrawable is made on each call and replaces the view's current background.
        // colorRes must be a colour resource id, not a colour value.
        view.background = GradientDrawable().apply {
            setColor(getColor(view.context, colorRes))
            // radius is in pixels, so convert dp first, e.g. dpToPx(8).
            cornerRadius = radius.toFloat()
        }
    }

    @JvmStatic
    fun setRoundBackground(view: View, colorRes: Int, radius: Int) = setRoundedBackground(view, colorRes, radius)
}

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = DimensionUtils.dpToPx(dp)

@JvmName("dpToPxOfInt")
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

fun Float.dpToPx(): Int = DimensionUtils.dpToPx(this)

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

@JvmName("dpOf")
fun dp(dp: Float): Int = DimensionUtils.dpToPx(dp)

fun Float.dp(): Int = DimensionUtils.dpToPx(this)

val Float.dp: Int
    get() = DimensionUtils.dpToPx(this)

/**
 * This is the already rounded pixel count, widened to Float. For example, 1.5f at density 1.5
 * gives 2.0f, not 2.25f.
 */
val Float.dpValue: Float
    get() = DimensionUtils.dpToPx(this).toFloat()

internal fun toPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

fun Context.getColorCompat(colorRes: Int): Int = DimensionUtils.getColor(this, colorRes)

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, colorRes: Int): Int = DimensionUtils.getColor(context, colorRes)

fun Context.colorCompat(colorRes: Int): Int = DimensionUtils.getColor(this, colorRes)

fun getColor(context: Context, colorRes: Int): Int = DimensionUtils.getColor(context, colorRes)

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = DimensionUtils.getDrawable(this, drawableRes)

@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = DimensionUtils.getDrawable(context, drawableRes)

fun Context.getCompatDrawable(drawableRes: Int): Drawable? = DimensionUtils.getDrawable(this, drawableRes)

fun Context.getThemeColor(attr: Int): Int = DimensionUtils.getThemeColor(this, attr)

fun getAttrColor(context: Context, attr: Int): Int = DimensionUtils.getThemeColor(context, attr)

fun Context.screenWidth(): Int = DimensionUtils.getScreenWidth(this)

@JvmName("screenWidthOf")
fun screenWidth(context: Context): Int = DimensionUtils.getScreenWidth(context)

fun screenHeight(context: Context): Int = DimensionUtils.screenHeight(context)

fun getScreenWidth(context: Context): Int = DimensionUtils.getScreenWidth(context)

fun View.setRoundedBackground(colorRes: Int, radius: Int) = DimensionUtils.setRoundedBackground(this, colorRes, radius)

fun View.applyRoundedBackground(colorRes: Int, radius: Int) = DimensionUtils.setRoundedBackground(this, colorRes, radius)

/**
 * color is treated as a colour resource id, because setRoundedBackground resolves it through
 * getColor.
 */
fun View.setCardStyle(color: Int, radius: Int) = DimensionUtils.setRoundedBackground(this, color, radius)
