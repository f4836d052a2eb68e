package app.callbacks;

/**
 * Joins a text and a value into one string.
 */
public final class StringConcat {
    /**
     * A null text or value becomes the characters "null" in the result rather than failing.
     */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
