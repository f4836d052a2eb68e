package app.sort;

import hn.g_2;

import java.util.Comparator;

public final class RangeLengthComparator implements Comparator {

    public static final RangeLengthComparator INSTANCE = new RangeLengthComparator();

    @Override
    public final int compare(Object o, Object o2) {
        // Orders by d() minus c(), smallest first; e.g. c=3, d=7 gives 4 and sorts before c=2,
        // d=10, which gives 8.
        g_2 range1 = (g_2) o;
        g_2 range2 = (g_2) o2;
        return (((Number) range1.d()).intValue() - ((Number) range1.c()).intValue()) - (((Number) range2.d()).intValue() - ((Number) range2.c()).intValue());
    }
}
