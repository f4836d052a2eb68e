package app.dialog;

/**
 * Only holds the callback; this class body never invokes it.
 */
public final class CallbackWrapper implements wb.a_2 {

    public final tn.l_2 callback;

    public CallbackWrapper(tn.l_2 callback) {
        this.callback = callback;
    }
}
