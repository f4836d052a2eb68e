/*
 * Builds SendBirdException values for sync errors, mapping each known code to a fixed message and
 * appending a cause's stack trace when one is given.
 */
package app.chunk;

import android.util.Log;

import com.sendbird.android.SendBirdException;

public class SyncErrors {
    private static final String ERR_MESSAGE_SETUP_NOT_CALLED = "SendBirdSyncManager.setup() not called.";
    private static final String ERR_MESSAGE_DATABASE_IO_ERROR = "Database I/O operation failed.";
    private static final String ERR_MESSAGE_DATABASE_NOT_INITIALIZED = "Database is not initialized.";
    private static final String ERR_MESSAGE_FETCH_IN_PROGRESS = "Fetch is in progress.";
    private static final String ERR_MESSAGE_SYNC_IN_PROGRESS = "Sync is in progress.";
    private static final String ERR_MESSAGE_INVALID_PARAMETER = "Invalid parameter.";

    /**
     * Same as buildSyncException with no cause, so the message is just the fixed text.
     */
    public static SendBirdException createSyncException(int code) {
        return SyncErrors.buildSyncException(code, null);
    }

    /**
     * The code passes through unchanged into the exception, known or not. Example: 810300 with a
     * cause gives the invalid-parameter text, a newline, then the stack trace in square brackets.
     */
    public static SendBirdException buildSyncException(int code, Throwable e) {
        String topMessage;
        StringBuilder result = new StringBuilder();
        switch (code) {
            case 810100: {
                topMessage = ERR_MESSAGE_SETUP_NOT_CALLED;
                break;
            }
            case 810001: {
                topMessage = ERR_MESSAGE_DATABASE_IO_ERROR;
                break;
            }
            case 810002: {
                topMessage = ERR_MESSAGE_DATABASE_NOT_INITIALIZED;
                break;
            }
            case 810200: {
                topMessage = ERR_MESSAGE_FETCH_IN_PROGRESS;
                break;
            }
            case 810210: {
                topMessage = ERR_MESSAGE_SYNC_IN_PROGRESS;
                break;
            }
            case 810300: {
                topMessage = ERR_MESSAGE_INVALID_PARAMETER;
                break;
            }
            default: {
                // An unknown code adds no text, so the message is empty without a cause, or starts
                // with the newline and trace when there is one.
                topMessage = null;
            }
        }
        if (topMessage != null) {
            result.append(topMessage);
        }
        if (e != null) {
            result.append("\n[");
            result.append(Log.getStackTraceString(e));
            result.append("]");
        }
        return new SendBirdException(result.toString(), code);
    }
}
