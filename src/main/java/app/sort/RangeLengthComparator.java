package app.sort;

import kotlin.Pair;

import java.util.Comparator;

public final class RangeLengthComparator implements Comparator {

    public static final RangeLengthComparator INSTANCE = new RangeLengthComparator();

    @Override
    public final int compare(Object left, Object right) {
        // Orders by second minus first, smallest first; e.g. (3, 7) gives 4 and sorts before
        // (2, 10), which gives 8.
        Pair range1 = (Pair) left;
        Pair range2 = (Pair) right;
        return (((Number) range1.getSecond()).intValue() - ((Number) range1.getFirst()).intValue()) - (((Number) range2.getSecond()).intValue() - ((Number) range2.getFirst()).intValue());
    }
}
