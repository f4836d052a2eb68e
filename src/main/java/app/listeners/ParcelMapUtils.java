/*
 * Small helpers that write a pair of ints to a Parcel and build a one-entry HashMap.
 */
package app.listeners;

import android.os.Parcel;

import java.util.HashMap;

public final class ParcelMapUtils {
    
    public static void writeIntegerPair(Parcel parcel,int key,Integer value){
        parcel.writeInt(key);
        // value must be non-null, because writeInt unboxes it.
        parcel.writeInt(value);
    }
    
    public static HashMap singletonMap(String key, String value){
        HashMap map = new HashMap();
        map.put(key,value);
        return map;
    }
}
