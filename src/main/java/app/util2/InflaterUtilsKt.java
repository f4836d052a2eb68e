package app.util2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterUtilsKt {
    public static LayoutInflater getLayoutInflater(ViewGroup viewGroup, String str) {
        // str is the name reported when viewGroup is null.
        Intrinsics.checkNotNullParameter(viewGroup, str);
        // The inflater always comes from the group's own context.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return from;
    }

    public static StringBuilder buildStringBuilder(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }
}
