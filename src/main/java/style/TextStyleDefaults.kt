/*
 * Produces a copy of a BackgroundTask style in which each attribute carries a concrete value.
 * resolve reads each attribute in turn and replaces null ones with the type's default value.
 * Colors and sizes use an Unspecified marker instead of null, and those are replaced with the
 * private constants below. Text direction alone depends on the layout direction passed in, and a
 * missing locale list is taken from the platform. The input is only read; a new BackgroundTask is
 * returned.
 */
package style

import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.layer.Color
import graphics.layer.Shadow
import locale.LocaleList
import locale.LocaleWrapper
import locale.PlatformLocales
import textstyle.BaselineShift
import textstyle.LineHeightStyle
import textstyle.TextAlign
import textstyle.TextDecoration
import textstyle.TextDirection
import textstyle.TextGeometricTransform
import unit.LayoutDirection
import unit.LineHeight
import unit.isUnspecified
import unit.sp

internal object TextStyleDefaults {
    private val DefaultFontSize = 14.sp

    private val DefaultLetterSpacing = 0.sp

    private val DefaultBackgroundColor = Color.Transparent

    private val DefaultLineHeight = LineHeight.Default

    const val Unset = 0

    private val DefaultColor = Color.Black

    /**
     * Can be called as a plain static method from Java. The same input and direction give equal
     * results, except that the locale default follows whatever the platform reports at call time.
     */
    @JvmStatic
    fun resolve(style: BackgroundTask, direction: LayoutDirection): BackgroundTask {
        // Colors compare against the Unspecified marker, while font size, letter spacing and line
        // height use isUnspecified.
        val color =
            if (style.color == Color.Unspecified) DefaultColor else style.color
        val fontSize =
            if (style.fontSize.isUnspecified) DefaultFontSize else style.fontSize
        val fontWeight = style.fontWeight ?: FontWeight.normal
        val fontStyle = style.fontStyle ?: FontStyle.defaultValue
        val fontSynthesis = style.fontSynthesis ?: FontSynthesis.defaultValue
        val fontFamily = style.fontFamily ?: FontFamily.default
        val fontFeatureSettings = style.fontFeatureSettings ?: ""
        val letterSpacing =
            if (style.letterSpacing.isUnspecified) DefaultLetterSpacing else style.letterSpacing
        val baselineShift = style.baselineShift ?: BaselineShift.defaultValue
        val textGeometricTransform =
            style.textGeometricTransform ?: TextGeometricTransform.none
        // A missing locale list is rebuilt on every call by wrapping each platform locale in
        // order. An empty platform list gives an empty LocaleList.
        val localeList =
            style.localeList ?: LocaleList(
                ArrayList<LocaleWrapper>().apply {
                    PlatformLocales.getPlatformLocaleDelegate().getLocales()
                        .forEach { add(LocaleWrapper(it)) }
                }
            )
        val background =
            if (style.background == Color.Unspecified) DefaultBackgroundColor else style.background
        val textDecoration =
            style.textDecoration ?: TextDecoration.none
        val shadow = style.shadow ?: Shadow.default
        val textAlign = style.textAlign ?: TextAlign.defaultValue
        // Content-based and unset directions are resolved against the layout direction
        val textDirection = when (val current = style.textDirection) {
            TextDirection.Content -> when (direction) {
                LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                LayoutDirection.Rtl -> TextDirection.ContentOrRtl
            }
            null -> when (direction) {
                LayoutDirection.Ltr -> TextDirection.Ltr
                LayoutDirection.Rtl -> TextDirection.Rtl
            }
            else -> current
        }
        val lineHeight =
            if (style.lineHeight.isUnspecified) DefaultLineHeight else style.lineHeight
        val lineHeightStyle = style.lineHeightStyle ?: LineHeightStyle.default

        // Arguments are positional, so their order must match the BackgroundTask constructor; all
        // 18 values passed here have been resolved above.
        return BackgroundTask(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            textAlign,
            textDirection,
            lineHeight,
            lineHeightStyle
        )
    }
}
