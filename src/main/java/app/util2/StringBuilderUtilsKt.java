/*
 * Creates a StringBuilder that already holds one given character.
 */
package app.util2;

public final class StringBuilderUtilsKt {
    public static StringBuilder newStringBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }
}
