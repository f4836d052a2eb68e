/*
 * Holder for two values in final fields; equality compares both fields and treats null as an
 * ordinary value.
 */
package app.pool;

/**
 * Container to ease passing around a tuple of two objects.
 */
public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and ignores type arguments, so pairs with equal contents are
        // equal whatever their declared types.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> p = (Pair2<?, ?>) o;
        return ObjectUtils.safeEquals(p.first, first) && ObjectUtils.safeEquals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR lets swapped pairs collide: (a, b) and (b, a) hash alike.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second
                .hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
