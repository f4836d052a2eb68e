/*
 * Gets a LayoutInflater from a ViewGroup's context after a null check, and builds a StringBuilder
 * holding a prefix, a number and a suffix.
 */
package app.util2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterUtilsKt {
    public static LayoutInflater getLayoutInflater(ViewGroup viewGroup, String paramName) {
        // paramName is the name reported when viewGroup is null.
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext());
    }

    /**
     * The builder is returned, not a String, so more text can be appended to it.
     */
    public static StringBuilder buildStringBuilder(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
