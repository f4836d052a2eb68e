/*
 * Reads one element from a parcel through the creator, appends it to the list, and returns i
 * advanced by step.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelUtil {
    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, ArrayList<T> arrayList,
                                 int i, int step) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + step;
    }
}
