package app.util2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatKt {
    /**
     * Returns a new list with capacity i2 for the caller's next batch.
     */
    public static ArrayList addAndPut(ArrayList arrayList, String str, int i, HashMap hashMap, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        hashMap.put(Integer.valueOf(i), arrayList2);
        return new ArrayList(i2);
    }

    public static String concatWithInt(String str, int i, String str2) {
        return str + i + str2;
    }
}
