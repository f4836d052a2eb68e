/*
 * Static helpers for drawing and for reading Kotlin metadata. The drawing helpers build a path,
 * pack two floats into a long, round to one decimal, scale an offset, and add alpha only when it
 * is needed. Other helpers fetch a Koin instance, report coroutine exceptions, and resolve types:
 * each resolver takes an inline type when its first flag holds, looks up an id in the type table
 * when its second flag holds, and otherwise returns null or throws. The receiver checks test the
 * same two flags as getReceiverType.
 */
package app.util2;

import android.content.ComponentCallbacks;
import android.graphics.Path;

import ap.n_2;
import ap.q_2;
import ap.u_2;

import io.t_2;

import jq.a0_2;
import jq.c0_2;

import k1.s0_2;

import un.Intrinsics;

import graphics.layer.g0_2;

public class GeneralUtilsKt {
    public static final g0_2 createPath() {
        return new y0.f_2(new Path());
    }

    // The first float goes into the high 32 bits, the second into the low 32 bits.
    public static final long packFloats(float val1, float val2) {
        // The mask keeps the second float's sign bit from filling the upper half. For example,
        // -1.0f has negative int bits, and without the mask those bits would overwrite val1.
        long result = ((long) Float.floatToIntBits(val1) << 32) | (Float.floatToIntBits(val2) & 4294967295L);
        int i = s0_2.a;
        return result;
    }

    public static final float roundToTenth(float value) {
        // Rounds half up on the tenths digit. For 1.25, value * 10 is 12.5 and truncated is 12, so
        // the difference 0.5 gives 13 / 10 = 1.3. For -1.25, the difference is -0.5 and the result
        // is -1.2.
        int truncated = (int) (value * 10);
        return (value * 10) - ((float) truncated) >= 0.5f ? ((float) (truncated + 1)) / 10.0f : ((float) truncated) / 10.0f;
    }

    public static final long scaleOffset(long size, long origin) {
        // The two components of origin are multiplied by the two components of size, and oq.q_2.h
        // packs the results.
        float x = s0_2.a(origin) * x0.f_2.g(size);
        float y = s0_2.b(origin) * x0.f_2.e(size);
        return oq.q_2.h(x, y);
    }

    public static final t0.f_2 applyAlpha(t0.f_2 alpha, float f) {
        Intrinsics.f(alpha, "<this>");
        // An alpha of exactly 1 returns the receiver itself, with no new modifier added.
        if (f != 1.0f) {
            return LazyUtils.s(alpha, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 12283);
        }
        return alpha;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireSet(Object propertyValue, Class propertyName) {
        if (propertyValue == null) {
            // String.valueOf turns a null canonical name, as for anonymous classes, into "null
            // must be set" rather than throwing NullPointerException.
            throw new IllegalStateException(String.valueOf(propertyName.getCanonicalName()).concat(" must be set"));
        }
    }

    public static final js.Koin getKoinInstance(ComponentCallbacks $this$getKoin) {
        Intrinsics.f($this$getKoin, "$this$getKoin");
        // A KoinComponent supplies its own instance, and any other callbacks object uses the
        // global one from ls.a_2.a.
        if ($this$getKoin instanceof ks.KoinComponent) {
            return ((ks.KoinComponent) $this$getKoin).a();
        }
        return ls.a_2.a.a();
    }

    public static final Object getValueOrInvoke(wp.h_2 getValue, bo.k_2 p) {
        Intrinsics.f(getValue, "$this$getValue");
        Intrinsics.f(p, "p");
        return getValue.invoke();
    }

    public static final boolean isUnitObject(m4.g_2 value) {
        return Intrinsics.a(value, m4.g_2.a);
    }

    public static final void handleCoroutineException(ln.f_2 context, Throwable exception) {
        try {
            // If the context holds an a0_2 handler, only that handler sees the exception.
            a0_2 handler = context.get(a0_2.a_2.a);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable first) {
            // If the handler throws a different throwable, that throwable becomes the cause of a
            // new RuntimeException that also carries the original through ce.g_2.i, and the
            // wrapper goes to c0_2.a. If the handler rethrows the same exception, the original is
            // passed on as is.
            if (exception != first) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", first);
                ce.g_2.i(runtimeException, exception);
                exception = runtimeException;
            }
            c0_2.a(context, exception);
            return;
        }
        c0_2.a(context, exception);
    }

    public static final boolean functionHasReceiver(ap.i_2 $this$hasReceiver) {
        Intrinsics.f($this$hasReceiver, "$this$hasReceiver");
        return $this$hasReceiver.e0() || $this$hasReceiver.f0();
    }

    public static final boolean propertyHasReceiver(n_2 $this$hasReceiver) {
        Intrinsics.f($this$hasReceiver, "$this$hasReceiver");
        return $this$hasReceiver.d0() || $this$hasReceiver.e0();
    }

    public static final boolean isFinalNonEnum(io.e_2 descriptor) {
        return descriptor.l() == t_2.FINAL && descriptor.g() != io.f_2.ENUM_CLASS;
    }

    public static final q_2 getUnderlyingType(q_2 type, cp.e_2 typeTable) {
        Intrinsics.f(typeTable, "typeTable");
        // An inline type from Y() wins. Otherwise the id from Z() is resolved through typeTable.
        // Without either, the result is null.
        if (type.l0()) {
            return type.Y();
        }
        if (type.m0()) {
            return typeTable.a(type.Z());
        }
        return null;
    }

    public static final k0.d_2 getDefaultSettings() {
        m0.c_2 instance = m0.c_2.a;
        return m0.c_2.j();
    }

    public static final k0.c_2 getDefaultTheme() {
        l0.j_2 instance = l0.j_2.a;
        return l0.j_2.d();
    }

    public static final q_2 getReceiverType(ap.i_2 function, cp.e_2 typeTable) {
        Intrinsics.f(typeTable, "typeTable");
        if (function.e0()) {
            return function.S();
        }
        if (function.f0()) {
            return typeTable.a(function.T());
        }
        return null;
    }

    public static final q_2 getFunctionReturnType(ap.i_2 function, cp.e_2 typeTable) {
        Intrinsics.f(typeTable, "typeTable");
        // Unlike the receiver lookup, a missing return type is an error rather than null. The same
        // holds for properties and value parameters below.
        if (function.g0()) {
            q_2 returnType = function.U();
            Intrinsics.e(returnType, "returnType");
            return returnType;
        } else if (function.h0()) {
            return typeTable.a(function.V());
        } else {
            throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
        }
    }

    public static final q_2 getPropertyReturnType(n_2 property, cp.e_2 typeTable) {
        Intrinsics.f(typeTable, "typeTable");
        if (property.f0()) {
            q_2 returnType = property.T();
            Intrinsics.e(returnType, "returnType");
            return returnType;
        } else if (property.g0()) {
            return typeTable.a(property.U());
        } else {
            throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
        }
    }

    public static final q_2 getValueParameterType(u_2 parameter, cp.e_2 typeTable) {
        Intrinsics.f(typeTable, "typeTable");
        if (parameter.M()) {
            q_2 type = parameter.G();
            Intrinsics.e(type, "type");
            return type;
        } else if (parameter.N()) {
            return typeTable.a(parameter.H());
        } else {
            throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
        }
    }
}
