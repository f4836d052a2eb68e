package app.util2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatKt {
    /**
     * Returns a new list with the given capacity for the caller's next batch.
     */
    public static ArrayList addAndPut(ArrayList list, String item, int key, HashMap map, ArrayList value, int capacity) {
        list.add(item);
        map.put(Integer.valueOf(key), value);
        return new ArrayList(capacity);
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
