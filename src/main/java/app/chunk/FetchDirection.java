package app.chunk;

/**
 * Names of the fetch directions MessageCollection.fetchMessages takes: 1 older, 2 newer.
 */
public final class FetchDirection {
    public static final int PREVIOUS = 1;
    public static final int NEXT = 2;

    private FetchDirection() {
    }

    public static String describe(int direction) {
        return direction == PREVIOUS ? "PREVIOUS" : direction == NEXT ? "NEXT" : "UNKNOWN(" + direction + ")";
    }
}
