package app.chunk;

/**
 * Receives the result of a pending-message operation.
 */
public interface ResultCallback {
    void onResult(Object result);
}
