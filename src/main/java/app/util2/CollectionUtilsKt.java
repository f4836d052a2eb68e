/*
 * Static helpers of several unrelated kinds: serializer lookups, JSON building from plain Java
 * values, Koin scope lookups for Application and Context, int and long binary search, capacity
 * rounding, color-stop packing and type-parameter substitution. The helpers are mostly
 * independent, but some share pieces. throwNullArgument reports null arguments of the two
 * substitution methods by index, rethrowUnchecked rethrows for both resolvers, and roundUpCapacity
 * backs both byte-rounding helpers. The three color-stop helpers form one unit: countZeroWidths
 * yields the extra slot count that packStops and buildStopOffsets both need to size their arrays.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.ui.platform.z_2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.common.collect.d1_2;

import in.u_2;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import un.Intrinsics;
import un.Reflection;

import xp.KotlinType;
import xp.TypeProjectionImpl;
import xp.TypeSubstitution;
import xp.TypeSubstitutor;

import zk.JsonArray;
import kotlin.jvm.functions.Function0;

public class CollectionUtilsKt {
    /**
     * These arrays have zero length, so callers can share one instance without any of them seeing
     * another's writes.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * The argument is not read; the static field vq.e1_2.a is returned on every call.
     */
    public static final sq.b_2 getUByteSerializer(un.h0_2 type) {
        return vq.e1_2.a;
    }

    public static final sq.b_2 getUShortSerializer(un.j0_2 type) {
        return vq.f1_2.a;
    }

    /**
     * The resources come from the object that composer.t(z_2.d()) returns. Resources.getString
     * throws Resources.NotFoundException when the id i does not exist.
     */
    public static final String getStringResource(int i, i0.g_2 composer) {
        composer.t(z_2.c());
        Resources resources = composer.t(z_2.d()).getResources();
        Intrinsics.e(resources, "LocalContext.current.resources");
        String string = resources.getString(i);
        Intrinsics.e(string, "resources.getString(id)");
        return string;
    }

    /**
     * Requires non-null arguments and turns a failed substitution into an AssertionError. Indices
     * 1 to 3 select the messages for originalSubstitution, newContainingDeclaration and result. A
     * null typeParameters is caught inside substituteTypeParameters with index 5.
     */
    public static TypeSubstitutor substituteNotNull(List typeParameters, TypeSubstitution originalSubstitution, io.k_2 newContainingDeclaration, List result) {
        TypeSubstitutor substituteTypeParameters;
        if (originalSubstitution == null) {
            throwNullArgument(1);
            throw null;
        } else if (newContainingDeclaration == null) {
            throwNullArgument(2);
            throw null;
        } else if (result == null) {
            throwNullArgument(3);
            throw null;
        } else {
            substituteTypeParameters = substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
            if (substituteTypeParameters != null) {
                return substituteTypeParameters;
            }
            throw new AssertionError("Substitution failed");
        }
    }

    /**
     * Copies each type parameter onto newContainingDeclaration, appends the copies to result, and
     * returns a substitutor that maps old parameters to the new ones on top of
     * originalSubstitution. It returns null when any upper bound cannot be substituted. In that
     * case result already holds the new descriptors.
     */
    public static TypeSubstitutor substituteTypeParameters(List list, TypeSubstitution originalSubstitution, io.k_2 newContainingDeclaration, List result, boolean[] changed) {
        if (list == null) {
            throwNullArgument(5);
            throw null;
        } else if (originalSubstitution == null) {
            throwNullArgument(6);
            throw null;
        } else if (newContainingDeclaration == null) {
            throwNullArgument(7);
            throw null;
        } else if (result == null) {
            throwNullArgument(8);
            throw null;
        } else {
            // substitutionMap is keyed by typeParameter.k() and is used to build the substitutor.
            // descriptors is keyed by the parameter itself and lets the second loop find each
            // copy.
            HashMap substitutionMap = new HashMap();
            HashMap descriptors = new HashMap();
            int i = 0;
            for (io.p0_2 typeParameter : (List<io.p0_2>) list) {
                // The copy gets position i in the new list, so the copies keep the order of the
                // input list.
                lo.g_2 descriptor = lo.m0_2.L0(newContainingDeclaration, typeParameter.getAnnotations(), typeParameter.F(), typeParameter.p(), typeParameter.getName(), i, io.k0_2.a, typeParameter.i0());
                substitutionMap.put(typeParameter.k(), new TypeProjectionImpl(descriptor.t()));
                descriptors.put(typeParameter, descriptor);
                result.add(descriptor);
                i++;
            }
            // Every new descriptor is put in the map before any bound is substituted. A bound may
            // mention any parameter of the list, for example the first parameter's bound naming
            // the second.
            TypeSubstitutor substitutor = TypeSubstitutor.f(originalSubstitution, new xp.v0_2(substitutionMap, false));
            for (io.p0_2 typeParameter2 : (List<io.p0_2>) list) {
                lo.m0_2 typeParameterImpl = (lo.m0_2) descriptors.get(typeParameter2);
                for (KotlinType kotlinType : typeParameter2.getUpperBounds()) {
                    // Bounds are substituted with IN_VARIANCE; a null result aborts the whole
                    // method with null.
                    KotlinType substituted = substitutor.k(kotlinType, xp.i1_2.IN_VARIANCE);
                    if (substituted == null) {
                        return null;
                    }
                    // The comparison is by identity, so changed[0] is set only when substitution
                    // produced a different object. changed may be null, and then nothing is
                    // recorded.
                    if (!(substituted == kotlinType || changed == null)) {
                        changed[0] = true;
                    }
                    typeParameterImpl.F0(substituted);
                }
                // O0 runs once per parameter, after all of that parameter's bounds have been
                // passed to F0.
                typeParameterImpl.O0();
            }
            return substitutor;
        }
    }

    /**
     * The result counts elements, not bytes. For i = 10, 80 bytes round up to 116, and 116 / 8
     * gives 14 elements.
     */
    public static int roundUpToEightBytes(int i) {
        return roundUpCapacity(i * 8) / 8;
    }

    /**
     * For i = 10, 40 bytes round up to 52, and 52 / 4 gives 13 elements.
     */
    public static int roundUpToFourBytes(int i) {
        return roundUpCapacity(i * 4) / 4;
    }

    /**
     * When colorStops is null, at least two colors are needed. When stops are given, the two lists
     * must only match in size, and no minimum count applies.
     */
    public static final void checkColorStops(List colors, List list) {
        if (list == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != list.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    /**
     * Each call builds a new vq.e_2 around the element serializer after a null check.
     */
    public static final sq.b_2 listSerializer(sq.b_2 elementSerializer) {
        Intrinsics.f(elementSerializer, "elementSerializer");
        return new vq.e_2<>(elementSerializer);
    }

    public static final sq.b_2 mapSerializer(sq.b_2 keySerializer, sq.b_2 valueSerializer) {
        Intrinsics.f(keySerializer, "keySerializer");
        Intrinsics.f(valueSerializer, "valueSerializer");
        return new vq.e0_2<>(keySerializer, valueSerializer);
    }

    /**
     * The value's runtime type decides which method of json adds it under name. Number is tested
     * first and zk.n_2 last. A value of any other type, including null, adds nothing, and the key
     * stays absent.
     */
    public static final void putJsonValue(zk.p json, String name, Object value) {
        if (value instanceof Number) {
            json.y(name, (Number) value);
        } else if (value instanceof String) {
            json.z(name, (String) value);
        } else if (value instanceof Boolean) {
            json.w(name, (Boolean) value);
        } else if (value instanceof Character) {
            json.x(name, (Character) value);
        } else if (value instanceof Collection) {
            Collection $this$toJsonArray = (Collection) value;
            Intrinsics.f($this$toJsonArray, "$this$toJsonArray");
            JsonArray array = new JsonArray();
            // Only Character, String, Number, Boolean and zk.n_2 items are added. Any other item,
            // such as a nested Map or Collection, is skipped without error, so the array can be
            // shorter than the collection.
            for (Object item : $this$toJsonArray) {
                if (item instanceof Character) {
                    array.w((Character) item);
                } else if (item instanceof String) {
                    array.y((String) item);
                } else if (item instanceof Number) {
                    array.x((Number) item);
                } else if (item instanceof Boolean) {
                    array.v((Boolean) item);
                } else if (item instanceof zk.n_2) {
                    array.z((zk.n_2) item);
                }
            }
            json.v(name, array);
        } else if (value instanceof Map) {
            Map $this$toJsonObject = (Map) value;
            Intrinsics.f($this$toJsonObject, "$this$toJsonObject");
            zk.p obj = new zk.p();
            // Each key becomes a string through String.valueOf, so a null key becomes "null". Each
            // value goes through the same dispatch recursively, so nested maps become nested
            // objects.
            for (Map.Entry entry : (Set<Map.Entry>) $this$toJsonObject.entrySet()) {
                Object key = entry.getKey();
                Object value2 = entry.getValue();
                putJsonValue(obj, String.valueOf(key), value2);
            }
            json.v(name, obj);
        } else if (value instanceof zk.n_2) {
            json.v(name, (zk.n_2) value);
        }
    }

    /**
     * A null or empty collection writes nothing, so the key is absent rather than holding an empty
     * array.
     */
    public static final void putJsonCollection(zk.p json, String name, Collection collection) {
        if (!(collection == null || collection.isEmpty())) {
            putJsonValue(json, name, collection);
        }
    }

    /**
     * Any Exception from the lookup becomes ds.a_2 with setup advice. The outer catch passes that
     * exception, and any other Throwable, through rethrowUnchecked unchanged.
     */
    public static final Application resolveApplication(ts.Scope scope) {
        try {
            try {
                return (Application) scope.g(Reflection.b(Application.class), null, null);
            } catch (Exception unused) {
                throw new ds.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Works like resolveApplication, but looks up Context.class instead.
     */
    public static final Context resolveContext(ts.Scope scope) {
        try {
            try {
                return (Context) scope.g(Reflection.b(Context.class), null, null);
            } catch (Exception unused) {
                throw new ds.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Searches only the first size entries. On a hit it returns the index, otherwise
     * -(insertionPoint + 1). Example: for [1, 3, 5] and key 4, low becomes 2 and high becomes 1,
     * and the method returns 2 ^ -1 = -3.
     */
    public static int binarySearchInt(int[] sortedArray, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps mid non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = sortedArray[mid];
            if (midVal < key) {
                low = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ -1;
    }

    /**
     * Same algorithm and return encoding as binarySearchInt, for long keys.
     */
    public static int binarySearchLong(long[] sortedArray, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = sortedArray[mid];
            if (midVal < key) {
                low = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low ^ -1;
    }

    /**
     * Both clip helpers pass true and zeros for the numeric arguments to LazyUtils.s. They differ
     * only in the shape passed and in the final int argument.
     */
    public static final t0.f_2 clipWithShape(t0.f_2 $this$clip, graphics.layer.Shape shape) {
        Intrinsics.f($this$clip, "<this>");
        Intrinsics.f(shape, "shape");
        return LazyUtils.s($this$clip, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, null, 10239);
    }

    public static final t0.f_2 clipToDefault(t0.f_2 $this$clipToDefault) {
        Intrinsics.f($this$clipToDefault, "<this>");
        return LazyUtils.s($this$clipToDefault, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 12287);
    }

    /**
     * A negative input gives its root in the second component: -4 gives (0, 2), and 9 gives (3,
     * 0).
     */
    public static final v.t_2 complexSqrt(double sqrt) {
        if (sqrt < 0.0) {
            return new v.t_2(0.0d, Math.sqrt(Math.abs(sqrt)));
        }
        return new v.t_2(Math.sqrt(sqrt), 0.0d);
    }

    /**
     * An empty side is dropped without wrapping. A jo.k_2 is built only when both sides are
     * non-empty.
     */
    public static final jo.h_2 concatenate(jo.h_2 first, jo.h_2 second) {
        Intrinsics.f(first, "first");
        Intrinsics.f(second, "second");
        if (first.isEmpty()) {
            return second;
        }
        if (!second.isEmpty()) {
            return new jo.k_2(first, second);
        }
        return first;
    }

    // Counts the fully transparent inner stops, which need extra entries before API 26.
    public static final int countZeroWidths(List list) {
        // From API 26 on, stops are packed one-to-one, so no extra slots are needed.
        if (Build.VERSION.SDK_INT >= 26) {
            return 0;
        }
        int lastIndex = v.k_2.m(list);
        int count = 0;
        // The loop starts at 1 and stops before lastIndex, so the end stops are never counted. A
        // zero-alpha end stop takes one slot in packStops, not two.
        for (int i = 1; i < lastIndex; i++) {
            if (y0.s_2.l(((y0.s_2) list.get(i)).s()) == 0.0f) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns true only when iterable is a SortedSet or d1_2 whose comparator equals the given
     * one. Any other iterable gives false, even if its elements happen to be sorted.
     */
    public static boolean isSameComparator(Comparator comparator, Iterable iterable) {
        Comparator otherComparator;
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(iterable);
        if (iterable instanceof SortedSet) {
            otherComparator = ((SortedSet) iterable).comparator();
            // A SortedSet with a null comparator uses natural ordering, so the p0_2.a comparator
            // is used as the comparator to compare against.
            if (otherComparator == null) {
                otherComparator = com.google.common.collect.p0_2.a;
            }
        } else if (!(iterable instanceof d1_2)) {
            return false;
        } else {
            otherComparator = ((d1_2) iterable).comparator();
        }
        return comparator.equals(otherComparator);
    }

    // Before API 26 a transparent stop is replaced by the colors of its neighbours with zero alpha.
    public static final int[] packStops(List list, int i) {
        if (Build.VERSION.SDK_INT >= 26) {
            int[] colors = new int[list.size()];
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                colors[i2] = ak.d_2.v(((y0.s_2) list.get(i2)).s());
            }
            return colors;
        }
        // Here i must be the value countZeroWidths returned for this list, or the writes below
        // overrun or leave slots unused. Example with stops [red, zero-alpha, blue]: i is 1 and
        // the output is red, red at zero alpha, blue at zero alpha, blue.
        int[] colors = new int[(list.size() + i)];
        int lastIndex = v.k_2.m(list);
        int size2 = list.size();
        int out = 0;
        for (int index = 0; index < size2; index++) {
            long color = ((y0.s_2) list.get(index)).s();
            if (y0.s_2.l(color) == 0.0f) {
                // A zero-alpha first stop borrows the color of entry 1, and a zero-alpha last stop
                // borrows the entry before it. A list with one entry and zero alpha therefore
                // reads a missing index 1.
                if (index == 0) {
                    int next = out + 1;
                    colors[out] = ak.d_2.v(y0.s_2.j(((y0.s_2) list.get(1)).s(), 0.0f, 0.0f, 0.0f, 0.0f, 14));
                    out = next;
                } else if (index == lastIndex) {
                    int next = out + 1;
                    colors[out] = ak.d_2.v(y0.s_2.j(((y0.s_2) list.get(index - 1)).s(), 0.0f, 0.0f, 0.0f, 0.0f, 14));
                    out = next;
                } else {
                    int next = out + 1;
                    colors[out] = ak.d_2.v(y0.s_2.j(((y0.s_2) list.get(index - 1)).s(), 0.0f, 0.0f, 0.0f, 0.0f, 14));
                    int afterNext = next + 1;
                    colors[next] = ak.d_2.v(y0.s_2.j(((y0.s_2) list.get(index + 1)).s(), 0.0f, 0.0f, 0.0f, 0.0f, 14));
                    out = afterNext;
                }
            } else {
                int next = out + 1;
                colors[out] = ak.d_2.v(color);
                out = next;
            }
        }
        return colors;
    }

    // Offsets of transparent inner stops are written twice to match the expanded colors.
    public static final float[] buildStopOffsets(List list, List list2, int i) {
        // With i == 0, the stops pass through u_2.y0, and a null list stays null.
        if (i == 0) {
            if (list != null) {
                return u_2.y0(list);
            }
            return null;
        }
        // When list is given, it must have at least as many entries as list2, since it is read up
        // to index lastIndex. i must equal the count used for packStops so that offsets and colors
        // line up.
        float[] stops = new float[(list2.size() + i)];
        float f = 0.0f;
        Float first = list != null ? (Float) list.get(0) : null;
        if (first != null) {
            f = first.floatValue();
        }
        stops[0] = f;
        int lastIndex = v.k_2.m(list2);
        int index = 1;
        for (int i2 = 1; i2 < lastIndex; i2++) {
            float alpha = y0.s_2.l(((y0.s_2) list2.get(i2)).s());
            Float stop = list != null ? (Float) list.get(i2) : null;
            if (stop == null) {
                // A missing stop is spread evenly. In the three-color example, stop 1 becomes 1 /
                // 2 = 0.5 and is written twice, so the offsets are [0, 0.5, 0.5, 1].
                stop = Float.valueOf(((float) i2) / ((float) v.k_2.m(list2)));
            }
            float floatValue = stop.floatValue();
            int next = index + 1;
            stops[index] = floatValue;
            if (alpha == 0.0f) {
                index = next + 1;
                stops[next] = floatValue;
            } else {
                index = next;
            }
        }
        Float last = list != null ? (Float) list.get(v.k_2.m(list2)) : null;
        // When no stops list is given, the last offset is 1.0, just as the first defaults to 0.0.
        stops[index] = last != null ? last.floatValue() : 1.0f;
        return stops;
    }

    public static final l1.e_2 createLazyFactory(Function0 defaultFactory) {
        Intrinsics.f(defaultFactory, "defaultFactory");
        return new l1.e_2<>(defaultFactory);
    }

    public static final Object[] createPooledArray(Object data) {
        // The first slot holds data and the other 31 slots start as null.
        Object[] objArr = new Object[32];
        objArr[0] = data;
        return objArr;
    }

    public static final sq.b_2 getULongSerializer(a0_2 type) {
        return vq.k_2.a;
    }

    // Smallest value of the form 2^n - 12 (4 <= n < 32) that is at least i, or i itself.
    public static int roundUpCapacity(int i) {
        // Capacities tried are 4, 20, 52, 116 and so on. An i beyond every candidate, including
        // any value above 2^31 - 13, is returned unchanged.
        for (int bits = 4; bits < 32; bits++) {
            int capacity = (1 << bits) - 12;
            if (i <= capacity) {
                return capacity;
            }
        }
        return i;
    }

    public static final sq.b_2 getUIntSerializer(ed.h_2 type) {
        return vq.l0_2.a;
    }

    /**
     * Lists the throwable and its causes, outermost first. The result goes through u_2.B0 to form
     * the returned list.
     */
    public static final List unrollCauses(Throwable safeUnrollCauses) {
        Intrinsics.g(safeUnrollCauses, "$this$safeUnrollCauses");
        Set result = new LinkedHashSet();
        Throwable current = safeUnrollCauses;
        // The set stops the walk when a cause repeats, so a cause chain with a cycle ends instead
        // of looping forever.
        while (current != null && result.add(current)) {
            current = current.getCause();
        }
        return u_2.B0(result);
    }

    public static final sq.b_2 getULongArraySerializer(un.l_2 type) {
        return vq.b0_2.a;
    }

    /**
     * Throws error itself, and because T is inferred as an unchecked type at the call site,
     * checked throwables pass without a throws clause. The declared return type lets callers write
     * throw rethrowUnchecked(...) so that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Always throws, and callers follow it with throw null only to end the branch. Indices 1 to 3
     * and 6 to 8 name a parameter, 0 and 5 fall to "typeParameters", and 4 reports a null return.
     */
    public static void throwNullArgument(int idx) {
        String str;
        Object[] arguments;
        switch (idx) {
            case 1:
            case 6:
                str = "originalSubstitution";
                break;
            case 2:
            case 7:
                str = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                str = "result";
                break;
            case 4:
                str = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                str = "typeParameters";
                break;
        }
        String template = idx != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        if (idx == 4) {
            arguments = new Object[] {"kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor", "substituteTypeParameters"};
        } else {
            arguments = new Object[] {str, "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor", "substituteTypeParameters"};
        }
        String format = String.format(template, arguments);
        // Index 4 yields IllegalStateException with two format arguments. Every other index yields
        // IllegalArgumentException with three.
        throw idx != 4 ? new IllegalArgumentException(format) : new IllegalStateException(format);
    }
}
