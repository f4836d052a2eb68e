package app.chunk;

/**
 * Names of the sync-status codes of a synced range: which of its ends are open.
 */
public final class SyncStatusNames {
    private SyncStatusNames() {
    }

    public static String describe(int status) {
        switch (status) {
            case 1:
                return "LOWER_OPEN";
            case 2:
                return "UPPER_OPEN";
            case 3:
                return "BOTH_OPEN";
            case 4:
                return "BOUNDED";
            default:
                return "UNKNOWN(" + status + ")";
        }
    }
}
