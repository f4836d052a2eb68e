/*
 * Keeps a number as its original text and parses it again in each numeric accessor, so nothing is
 * rounded until a conversion is asked for. Equality and hashing use the text, so "1" and "1.0"
 * differ. Serialization writes a BigDecimal in its place.
 */
package app.util;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
    private final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        String value = this.value;
        String otherValue = ((StringNumber) obj).value;
        if (value == otherValue || value.equals(otherValue)) {
            return true;
        }
        return false;
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int, then long narrowed by the cast, then BigDecimal. "4294967297" gives 1 through the
     * long path and "2.5" gives 2, while text no parser accepts throws NumberFormatException.
     */
    @Override
    public int intValue() {
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
