package app.chunk;

/**
 * Reason attached when failed message ids change; expiry uses REMOVE_RETENTION_EXPIRED.
 */
public enum FailedMessageAction {
    NONE,
    UPDATE_RESEND_FAILED,
    // Used when the message is removed after successful resend
    REMOVE_RESEND_SUCCEEDED,
    REMOVE_RETENTION_EXPIRED,
    REMOVE_EXCEEDED_MAX_COUNT,
    REMOVE_MANUAL_ACTION,
    REMOVE_UNKNOWN;

    FailedMessageAction() {
    }
}
