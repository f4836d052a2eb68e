package app.util2;

public final class IntConcatKt {
    public static String concatWithInts(String str, int i, String str2, int i2, String str3) {
        // Both ints are appended in decimal between the three strings.
        return str + i + str2 + i2 + str3;
    }
}
