/*
 * Joins a prefix, one char and a suffix into a single string.
 */
package app.util2;

public final class CharConcatKt {
    public static String concatWithChar(String prefix, char c, String suffix) {
        return prefix + c + suffix;
    }
}
