package app.util2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormatUtilsKt {
    public static String formatString(Object[] objArr, int i, String str, String str2) {
        // Only the first i arguments are passed; beyond the length, copyOf pads with nulls.
        String format = String.format(str, Arrays.copyOf(objArr, i));
        Intrinsics.checkNotNullExpressionValue(format, str2);
        return format;
    }
}
