/*
 * Holds String.valueOf of the given value, taken once at construction, so a null value becomes
 * "null" and toString returns it.
 */
package app.matcher;

import java.io.Serializable;

public class MatcherDescription implements Serializable {

    private final String value;

    public MatcherDescription(Object value) {
        this.value = String.valueOf(value);
    }

    @Override
    public String toString() {
        return value;
    }

}
