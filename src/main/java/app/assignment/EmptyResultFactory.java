package app.assignment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EmptyResultFactory {

    public static Ref.ObjectRef create(String defaultIfEmpty, String text) {
        // This call runs before the result is built, and every call returns a new ObjectRef.
        Intrinsics.checkNotNullParameter(defaultIfEmpty, text);
        return new Ref.ObjectRef<>();
    }
}
