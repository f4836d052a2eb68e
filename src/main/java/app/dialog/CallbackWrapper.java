/*
 * Holds one Kotlin single-argument function in a final field and does nothing else.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

public final class CallbackWrapper {

    public final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        this.callback = callback;
    }
}
