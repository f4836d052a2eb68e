package app.assignment;

import un.e0_2;
import un.o_2;

public final class EmptyResultFactory {

    public static e0_2 create(String defaultIfEmpty, String text) {
        // This call runs before the result is built, and every call returns a new e0_2.
        o_2.f(defaultIfEmpty, text);
        return new e0_2<>();
    }
}
