/*
 * Serves as the ObjectConstructor for sorted maps, each construct call returning a new, empty
 * TreeMap. The class has no fields and also holds static helpers for float packing, attaching a
 * swipe handler to a RecyclerView and registering dependency definitions with override rules.
 * Others open and close paired trace sections, do an int binary search and argument checks, and
 * look up strings inside a composition group. The rest check packed offsets, format messages for
 * unsupported encryption methods and count trailing zero bits.
 */
package app.util;

import android.content.res.Resources;
import android.os.Trace;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;

import annotations.Annotations;
import app.dialog.CallbackWrapper;
import compat.Platform;
import composition.Composer;
import definitions.Definition;
import functions.Function1;
import geometry.Offset;
import jose.EncryptionMethod;
import material.Strings;
import resolve.LazyAnnotations;
import resolve.ResolverContext;
import runtime.Checks;
import structure.AnnotationOwner;
import swipe.SwipeCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.TreeMap;

import org.koin.core.error.DefinitionOverrideException;

public class TreeMapConstructor implements ObjectConstructor<Object> {
    public TreeMapConstructor(ConstructorConstructor constructorConstructor) {
    }

    /**
     * Puts f's raw bits in the high half and f2's in the low half, with the mask keeping a
     * negative f2 from overwriting the high half.
     */
    public static final long packFloats(float f, float f2) {
        int floatToIntBits = Float.floatToIntBits(f);
        int floatToIntBits2 = Float.floatToIntBits(f2);
        Offset.Companion companion = Offset.Companion;
        return (((long) floatToIntBits) << 32) | (((long) floatToIntBits2) & 4294967295L);
    }

    @Override
    public Object construct() {
        return new TreeMap();
    }

    public static final void attachSwipeHelper(RecyclerView recyclerView, Function1 function1) {
        // Each call creates and attaches a new ItemTouchHelper, with function1 wrapped in a
        // CallbackWrapper.
        SwipeCallback callback = new SwipeCallback(recyclerView.getContext(), new CallbackWrapper(function1));
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
    }

    public static final void addDefinition(HashSet hashSet, Definition definition) {
        try {
            // HashSet.add returns false when an equal definition is already present, and without
            // the override option that is an error.
            boolean added = hashSet.add(definition);
            if (!added && !definition.getOptions().isOverride()) {
                throw new DefinitionOverrideException("Definition '" + definition + "' try to override existing definition. Please use override option to fix it");
            } else if (!added && definition.getOptions().isOverride()) {
                // Removing first is needed because add alone keeps the stored element, so the new
                // definition would never replace the old one.
                hashSet.remove(definition);
                hashSet.add(definition);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void beginTrace(String str) {
        // Below API 18 both trace calls do nothing; from 18 each beginTrace must be matched by an
        // endTrace on the same thread.
        if (Platform.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    /**
     * The array must be sorted ascending, and with duplicates any matching index may be returned.
     * A miss returns minus the insertion point minus one, so only a miss gives a negative result.
     * Example: searching for 4 in {1, 3, 5} moves lo to 2 and returns -3.
     */
    public static final int binarySearch(int[] array, int value) {
        int lo = 0;
        int hi = array.length - 1;

        while (lo <= hi) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            final int mid = (lo + hi) >>> 1;

            final int midVal = array[mid];
            if (value > midVal) {
                lo = mid + 1;
            } else if (value < midVal) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return -(lo + 1);
    }

    public static final void checkParallelism(int i) {
        // Zero and negative levels are rejected.
        if (!(i >= 1)) {
            throw new IllegalArgumentException(Checks.concat("Expected positive parallelism level, but got ", i).toString());
        }
    }

    public static void endTrace() {
        if (Platform.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static final int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager, or none at all since null fails instanceof, gives -1.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).t1();
        }
        return -1;
    }

    public static final String getContentDescription(int i, Composer composer) {
        String str = "";
        // The group opened here is closed before return on every path, and an id that matches none
        // of the strings returns the empty string.
        composer.startGroup(-845575816);
        composer.consume(androidx.compose.ui.platform.z_2.c());
        Resources resources = composer.consume(androidx.compose.ui.platform.z_2.d()).getResources();
        if (Strings.matches(i, Strings.getNavigationMenu())) {
            str = resources.getString(R.string.navigation_menu);
        } else if (Strings.matches(i, Strings.getCloseDrawer())) {
            str = resources.getString(R.string.close_drawer);
        } else if (Strings.matches(i, Strings.getCloseSheet())) {
            str = resources.getString(R.string.close_sheet);
        } else if (Strings.matches(i, Strings.getDefaultErrorMessage())) {
            str = resources.getString(R.string.default_error_message);
        } else if (Strings.matches(i, Strings.getDropdownMenu())) {
            str = resources.getString(R.string.dropdown_menu);
        }
        composer.endGroup();
        return str;
    }

    public static final boolean isFinite(long j) {
        float x = Offset.getX(j);
        // True only when both packed coordinates are neither infinite nor NaN; an infinite or NaN
        // x returns false without reading y.
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = Offset.getY(j);
            return !Float.isInfinite(y) && !Float.isNaN(y);
        }
        return false;
    }

    public static final boolean isSpecified(long j) {
        Offset.Companion companion = Offset.Companion;
        // Compares the whole packed long with the unspecified marker, so only that exact bit
        // pattern counts as unspecified.
        return j != Offset.getUnspecified();
    }

    /**
     * Joins the alternatives with ", " and a final " or ".
     *
     * @param alternatives The collection of alternatives
     * @return The joined string with alternatives
     */
    public static String joinAlternatives(Collection<?> alternatives) {
        StringBuilder stringBuilder = new StringBuilder();
        Object[] alternativeArray = alternatives.toArray();

        // Example: A, B, C gives "A, B or C", two items give "A or B", one gives "A" and an empty
        // collection gives an empty string. A null element throws NullPointerException.
        for (int i = 0; i < alternativeArray.length; i++) {
            if (i != 0) {
                if (i < alternativeArray.length - 1) {
                    stringBuilder.append(", ");
                } else if (i == alternativeArray.length - 1) {
                    stringBuilder.append(" or ");
                }
            }
            stringBuilder.append(alternativeArray[i].toString());
        }

        return stringBuilder.toString();
    }

    public static final Annotations createLazyAnnotations(ResolverContext resolverContext, AnnotationOwner annotationsOwner) {
        return new LazyAnnotations(resolverContext, annotationsOwner);
    }

    /**
     * Returns the conventional unsupported encryption method message
     * for the specified algorithm.
     *
     * @param encMethod   The algorithm.
     * @param algorithms  The algorithms to use in the exception message.
     * @return The conventional unsupported encryption method message.
     */
    public static String unsupportedEncryptionMessage(EncryptionMethod encMethod, Collection<EncryptionMethod> algorithms) {
        // Example: method X with allowed methods A and B gives "Unsupported JWE encryption method
        // X, must be A or B".
        return "Unsupported JWE encryption method " + encMethod + ", must be " + TreeMapConstructor.joinAlternatives(algorithms);
    }

    /**
     * Counts trailing zero bits by narrowing the search in halves of 32, 16, 8 and 4 bits, then
     * testing the last nibble directly; zero input returns -1.
     */
    public static final int trailingZeros(long v) {
        int i = 32;
        // If the low word has a set bit the count starts at 0; otherwise it starts at 32 and the
        // high word is examined.
        if ((v & 4294967295L) != 0) {
            i = 0;
        } else {
            v >>= 32;
        }
        if ((65535 & v) == 0) {
            i += 16;
            v >>= 16;
        }
        if ((255 & v) == 0) {
            i += 8;
            v >>= 8;
        }
        if ((15 & v) == 0) {
            i += 4;
            v >>= 4;
        }
        // Example: v = 1 << 20 adds 16, then 4, leaving v = 1 with bit 0 set, so the result is 20.
        if ((1 & v) == 0) {
            if ((2 & v) != 0) {
                i++;
            } else if ((4 & v) != 0) {
                i += 2;
            } else if ((v & 8) != 0) {
                i += 3;
            } else {
                i = -1;
            }
        }
        return i;
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // As in LinkedHashMapConstructor, the erased cast rethrows any throwable unchanged.
        throw (T) thrown;
    }
}
