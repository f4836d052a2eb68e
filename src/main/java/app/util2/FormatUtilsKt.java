package app.util2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormatUtilsKt {
    public static String formatString(Object[] args, int argCount, String format, String expression) {
        // Only the first argCount arguments are passed; beyond the length, copyOf pads with nulls.
        String formatted = String.format(format, Arrays.copyOf(args, argCount));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }
}
