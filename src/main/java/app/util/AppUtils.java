/*
 * Groups unrelated static helpers for text, closing resources, packed geometry values, URL lookup
 * and segment searches. It also fills two callback roles: asInterface turns a binder into an
 * update-service object, and construct supplies an empty TreeSet. Every static field is a constant
 * and each method works only from its arguments, so the helpers share no mutable state.
 */
package app.util;

import appupdate.AppUpdateService;
import appupdate.AppUpdateServiceProxy;
import appupdate.AppUpdateServiceStub;
import appupdate.BinderAdapter;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.text.SpannableString;
import android.util.Patterns;

import com.syvedex.R;

import io.PropertyInfo;

import java.io.Closeable;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Matcher;

import buffer.SegmentedData;

import chars.CharUtils;

import common.NetworkUtils;

import geometry.PackedRadius;
import geometry.PackedSize;
import geometry.RoundedBox;

public class AppUtils implements ObjectConstructor, BinderAdapter {

    /**
     * Each array lists attribute resource ids in order of attribute name, with framework ids ahead
     * of app ids where both appear.
     */
    public static final int[] BUTTON_ATTRS = {R.attr.buttonTextStyle, R.attr.button_enable_color, R.attr.button_radius, R.attr.button_text_color_state, R.attr.disabled_bg_color, R.attr.text_disable_color, R.attr.text_enable_color, R.attr.underline};
    public static final int[] CIRCLE_IMAGE_ATTRS = {R.attr.borderColor, R.attr.borderWidth, R.attr.circleColor, R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
    public static final int[] EDIT_TEXT_ATTRS = {R.attr.disabled, R.attr.editVisible, R.attr.hint, R.attr.isEnabled, R.attr.label, R.attr.labelColor, R.attr.left_drawable, R.attr.singleLine, R.attr.topLabel, R.attr.useTopLabel};
    public static final int[] EDIT_TEXT_BORDER_ATTRS = {R.attr.disabled_border, R.attr.editVisible_border, R.attr.hint_border, R.attr.isEnabled_border, R.attr.label_border, R.attr.lableColor_border, R.attr.left_drawable_border, R.attr.singleLine_border};
    public static final int[] EMPTY_ATTRS = new int[0];
    public static final int[] GRADIENT_ATTRS = {R.attr.corner_radius, R.attr.curveDimension, R.attr.gradient_end, R.attr.gradient_orientation, R.attr.gradient_start, R.attr.normalColor, R.attr.pressedColor};
    /**
     * Shared instance; the public constructors still allow others, and none of them holds state.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final int[] LABEL_ATTRS = {R.attr.showLabel, R.attr.textColor};
    public static final int[] OTP_ATTRS = {android.R.attr.textColor, R.attr.bar_active_color, R.attr.bar_enabled, R.attr.bar_error_color, R.attr.bar_height, R.attr.bar_inactive_color, R.attr.bar_margin, R.attr.bar_margin_bottom, R.attr.bar_margin_left, R.attr.bar_margin_right, R.attr.bar_margin_top, R.attr.bar_success_color, R.attr.box_margin, R.attr.box_margin_bottom, R.attr.box_margin_left, R.attr.box_margin_right, R.attr.box_margin_top, R.attr.height, R.attr.hide_otp, R.attr.hide_otp_drawable, R.attr.length, R.attr.otp, R.attr.otp_box_background, R.attr.otp_box_background_active, R.attr.otp_box_background_error, R.attr.otp_box_background_inactive, R.attr.otp_box_background_success, R.attr.otp_text_size, R.attr.text_typeface, R.attr.width};
    public static final int[] ROUNDED_IMAGE_ATTRS = {android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_circle, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y};
    public static final int[] TEXT_STYLE_ATTRS = {R.attr.textStyle};
    public static final int[] TOOLBAR_ATTRS = {R.attr.toolbarTitle};

    public AppUtils() {
    }

    /**
     * The argument is ignored, so this builds the same stateless object as the no-argument form.
     */
    public AppUtils(ConstructorConstructor constructorConstructor) {
    }

    /**
     * A null binder gives null. A binder whose local interface for the update-service descriptor
     * is already an AppUpdateService, as happens in the same process, is cast and returned. Any
     * other binder is wrapped in an AppUpdateServiceProxy.
     */
    @Override
    public Object asInterface(IBinder binder) {
        AppUpdateService service;
        int marker = AppUpdateServiceStub.marker;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (localInterface instanceof AppUpdateService) {
                service = (AppUpdateService) localInterface;
            } else {
                service = new AppUpdateServiceProxy(binder);
            }
        }
        return service;
    }

    /**
     * Repacks the x and y of cornerRadius with NetworkUtils.packFloats and gives that one value to
     * all four corners.
     */
    public static final RoundedBox createCornerRadii(float left, float top, float right, float bottom, long cornerRadius) {
        long radius = NetworkUtils.packFloats(PackedRadius.getX(cornerRadius), PackedRadius.getY(cornerRadius));
        return new RoundedBox(left, top, right, bottom, radius, radius, radius, radius, null);
    }

    /**
     * Empty input comes back unchanged, and null input throws from length(). Only a lowercase
     * first character is replaced, by CharUtils.titlecase for the locale, so "hello" becomes
     * "Hello" while "1abc" is rebuilt unchanged.
     */
    public static final String capitalize(String str, Locale locale) {
        if (str.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char charAt = str.charAt(0);
            if (Character.isLowerCase(charAt)) {
                builder.append(CharUtils.titlecase(charAt, locale));
            } else {
                builder.append(String.valueOf(charAt));
            }
            String substring = str.substring(1);
            builder.append(substring);
            str = builder.toString();
        }
        return str;
    }

    /**
     * A null closeable is ignored. With no pending cause, a failing close propagates: an
     * IOException escapes undeclared through sneakyThrow, and unchecked exceptions pass through.
     * With a cause, anything close throws is added to that cause through
     * NetworkUtils.addSuppressed and swallowed, so the caller's exception stays the one reported.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable != null) {
            if (cause == null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // sneakyThrow never returns; the IOException itself, not a wrapper, reaches
                    // the caller.
                    throw AppUtils.<RuntimeException>sneakyThrow(e);
                }
                return;
            }
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                NetworkUtils.addSuppressed(cause, suppressed);
            }
        }
    }

    /**
     * Target width over source width, both read from packed sizes; a source of 200 and a target of
     * 50 give 0.25.
     */
    public static final float widthRatio(long source, long target) {
        return PackedSize.getWidth(target) / PackedSize.getWidth(source);
    }

    public static final float heightRatio(long source, long target) {
        return PackedSize.getHeight(target) / PackedSize.getHeight(source);
    }

    /**
     * The same reference, including two nulls, is equal, and a null first with a non-null second
     * is not. Otherwise first.equals(second) decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            if (first == null || !first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the exact ratings 1 to 5 map to phrases, with 1 and 2 sharing a text. Any other value,
     * such as 3.5 or 0, returns an empty string.
     */
    public static final String getRatingText(Context context, float rating) {
        if (rating == 5.0f) {
            String string = context.getString(R.string.it_was_great);
            return string;
        } else if (rating == 4.0f) {
            String string = context.getString(R.string.it_was_good);
            return string;
        } else if (rating == 3.0f) {
            String string = context.getString(R.string.it_was_okay);
            return string;
        } else if (rating == 2.0f) {
            String string = context.getString(R.string.did_not_like_it);
            return string;
        } else if (rating != 1.0f) {
            return "";
        } else {
            String string = context.getString(R.string.did_not_like_it);
            return string;
        }
    }

    /**
     * Builds a US-locale pattern of a date part, a space and a time part, with style 0 longest and
     * 3 shortest. Time styles 0 and 1 both include the zone, and any other style throws
     * IllegalArgumentException. For example, dateStyle 2 with timeStyle 3 gives "MMM d, yyyy h:mm
     * a".
     */
    public static DateFormat getDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        // Style 3 keeps this starting pattern, as the time pattern below does too.
        String datePattern = "M/d/yy";
        if (dateStyle != 0) {
            if (dateStyle != 1) {
                if (dateStyle == 2) {
                    datePattern = "MMM d, yyyy";
                } else if (dateStyle != 3) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.v_2.a("Unknown DateFormat style: ", dateStyle));
                }
            } else {
                datePattern = "MMMM d, yyyy";
            }
        } else {
            datePattern = "EEEE, MMMM d, yyyy";
        }
        builder.append(datePattern);
        builder.append(" ");
        String timePattern = "h:mm a";
        if (timeStyle != 0) {
            if (timeStyle != 1) {
                if (timeStyle == 2) {
                    timePattern = "h:mm:ss a";
                } else if (timeStyle != 3) {
                    throw new IllegalArgumentException(androidx.appcompat.widget.v_2.a("Unknown DateFormat style: ", timeStyle));
                }
            } else {
                timePattern = "h:mm:ss a z";
            }
        } else {
            timePattern = "h:mm:ss a z";
        }
        builder.append(timePattern);
        return new SimpleDateFormat(builder.toString(), Locale.US);
    }

    public static final boolean hasNoBackingField(PropertyInfo property) {
        return property.getBackingField() == null;
    }

    /**
     * Every radius component is compared with the top-left x, so the result is true only when all
     * four corners are circular with one shared radius.
     */
    public static final boolean hasUniformCorners(RoundedBox box) {
        if (PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getY(box.topLeftRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getX(box.topRightRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getY(box.topRightRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getX(box.bottomRightRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getY(box.bottomRightRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getX(box.bottomLeftRadius()) && PackedRadius.getX(box.topLeftRadius()) == PackedRadius.getY(box.bottomLeftRadius())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the text of the first match of the platform web URL pattern, or null when nothing
     * matches.
     */
    public static final String extractUrl(String source, String text) {
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(spannableString);
        if (!matcher.find()) {
            return null;
        }
        String plainText = spannableString.toString();
        String substring = plainText.substring(matcher.start(), matcher.end());
        return substring;
    }

    /**
     * Binary-searches the first segment-count entries of offsets, which must be ascending, for
     * position + 1. An exact hit returns its index, and a miss returns the insertion point by
     * complementing the -(low)-1 code. With offsets {3, 7, 10}, position 4 searches for 5 and ends
     * at high -2, which gives 1. Position 6 hits 7 and also gives 1, and position 10 gives 3, the
     * segment count.
     */
    public static final int indexOfRange(SegmentedData data, int position) {
        int[] offsets = data.getOffsets();
        int key = position + 1;
        int length = data.getSegments().length;
        int low = 0;
        int high = length - 1;
        while (true) {
            if (low > high) {
                high = (-low) - 1;
                break;
            }
            int mid = (low + high) >>> 1;
            int value = offsets[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                high = mid;
                break;
            }
        }
        if (high < 0) {
            return ~high;
        }
        return high;
    }

    /**
     * Null and empty both map to ""; any other string is returned as is.
     */
    public static final String emptyIfNull(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        return str;
    }

    /**
     * The builder is sized to the exact result length. String.valueOf counts a null second as the
     * four characters it appends, while a null first throws. Joining "ab" and "c" gives "ab:c"
     * with capacity 4.
     */
    public static String joinWithColon(String first, String second) {
        int length = String.valueOf(second).length() + first.length() + 1;
        StringBuilder builder = new StringBuilder(length);
        builder.append(first);
        builder.append(":");
        builder.append(second);
        return builder.toString();
    }

    /**
     * Adds 2 for the two separators, and a null second or third appears as "null".
     */
    public static String joinWithColons(String first, String second, String third) {
        int length = String.valueOf(third).length() + String.valueOf(second).length() + first.length() + 2;
        StringBuilder builder = new StringBuilder(length);
        builder.append(first);
        builder.append(":");
        builder.append(second);
        builder.append(":");
        builder.append(third);
        return builder.toString();
    }

    /**
     * Each call returns a new empty TreeSet with natural ordering.
     */
    @Override
    public Object construct() {
        return new TreeSet();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given throwable is thrown unchanged, whether checked or
        // not.
        throw (T) thrown;
    }
}
