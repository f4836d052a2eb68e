/*
 * Joins three strings and two ints into one string, in argument order.
 */
package app.util2;

public final class IntConcatKt {
    public static String concatWithInts(String first, int firstValue, String middle, int secondValue, String last) {
        return first + firstValue + middle + secondValue + last;
    }
}
