/*
 * Reads the java.version system property once, at class load, and reduces it to a major version
 * number. Both accessors use that cached value.
 */
package app.util;

public final class JavaVersion {
    private static final int majorJavaVersion = determineMajorJavaVersion();

    /**
     * "1.8.0" gives its second field, 8, and "11.0.2" gives its first, 11. If a field is not a
     * number, as in "9-ea", the leading digits are read instead, giving 9. With no leading digits,
     * the result falls back to 6.
     */
    private static int determineMajorJavaVersion() {
        int version;
        String property = System.getProperty("java.version");
        try {
            String[] split = property.split("[._]");
            int first = Integer.parseInt(split[0]);
            if (first == 1 && split.length > 1) {
                version = Integer.parseInt(split[1]);
            } else {
                version = first;
            }
        } catch (NumberFormatException unused) {
            version = -1;
        }
        if (version != -1) {
            return version;
        }
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < property.length(); i++) {
                char c = property.charAt(i);
                if (!Character.isDigit(c)) {
                    break;
                }
                builder.append(c);
            }
            return Integer.parseInt(builder.toString());
        } catch (NumberFormatException unused2) {
            return 6;
        }
    }

    public static int getMajorJavaVersion() {
        return majorJavaVersion;
    }

    public static boolean isJava9OrLater() {
        if (majorJavaVersion >= 9) {
            return true;
        }
        return false;
    }
}
