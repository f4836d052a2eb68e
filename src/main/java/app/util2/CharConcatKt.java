package app.util2;

public final class CharConcatKt {
    /**
     * c is appended as a character, not as its numeric code.
     */
    public static String concatWithChar(String str, char c, String str2) {
        return str + c + str2;
    }
}
