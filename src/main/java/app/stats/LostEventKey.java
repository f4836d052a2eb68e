/*
 * Value key pairing a lost-event reason string with a category string.
 */
package app.stats;

import java.util.Objects;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class LostEventKey {
    private final String reason;
    private final String category;

    public LostEventKey(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Equal when both strings are equal, nulls included, and hashCode uses the same two fields, so
     * a freshly built key finds the counter stored under an equal one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LostEventKey)) return false;
        LostEventKey that = (LostEventKey) o;
        return Objects.equals(reason, that.reason)
                && Objects.equals(category, that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
