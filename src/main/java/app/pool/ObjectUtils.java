/*
 * Null-tolerant equality and varargs hashing, both delegating to java.util.Objects.
 */
package app.pool;

import java.util.Objects;

public class ObjectUtils {
    public static boolean safeEquals(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
