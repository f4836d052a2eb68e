/*
 * Serves as the ObjectConstructor for maps that keep insertion order, each construct call
 * returning a new, empty LinkedHashMap. The class has no fields, and it also holds static helpers.
 * These pack two 32-bit values into one long and read packed values back as a rectangle, and emit
 * boxing calls through a bytecode MethodVisitor. Others read system properties with defaults and
 * range checks, do floor modulo and unsigned comparison, and build an Android SpannableString from
 * an AnnotatedString. The last runs a coroutine block under a timeout.
 */
package app.util;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import bytecode.Label;
import bytecode.MethodVisitor;
import bytecode.Type;
import codec.Codec;
import continuations.Continuation2;
import coroutines.CompletedExceptionally;
import coroutines.DisposableHandle;
import coroutines.DisposeOnCompletion;
import coroutines.JobStates;
import coroutines.TimeoutCoroutine;
import decoration.TextDecoration;
import font.Font;
import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;
import font.GenericFontFamily;
import functions.Function2;
import geometry.Offset;
import geometry.Rect;
import geometry.Size;
import intrinsics.CoroutineSingletons;
import lambdas.BinaryLambda;
import modules.CodecModule;
import app.util2.LazyUtils;
import spans.SpanUtils;
import style.AnnotatedString;
import style.SpanStyle;
import style.TtsAnnotation;
import style.VerbatimTtsAnnotation;
import text.StringParsing;
import typeface.TypefaceAdapter;
import typeface.TypefaceSpanFactory;
import unit.Density;
import unit.IntOffset;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.TimeoutCancellationException;

import internal.util.SystemProps;

import runtime.Checks;
import runtime.CollectionUtils;

import graphics.layer.TransformOrigin;

public class LinkedHashMapConstructor implements ObjectConstructor<Object> {
    public LinkedHashMapConstructor(ConstructorConstructor constructorConstructor) {
    }

    /**
     * Reads j as a packed offset and j2 as a packed size, and adds them to get the far corner.
     * Example: offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
     */
    public static final Rect toRect(long j, long j2) {
        float left = Offset.getX(j);
        float top = Offset.getY(j);
        float right = Offset.getX(j) + Size.getWidth(j2);
        float bottom = Offset.getY(j) + Size.getHeight(j2);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Puts the raw float bits of f in the high 32 bits and those of f2 in the low 32 bits, so the
     * pair fits in one long with no loss.
     */
    public static final long packFloats(float f, float f2) {
        int floatToIntBits = Float.floatToIntBits(f);
        int floatToIntBits2 = Float.floatToIntBits(f2);
        TransformOrigin.Companion companion = TransformOrigin.Companion;
        // The mask stops f2's sign extension from reaching the high half; without it any negative
        // f2 would set every high bit and destroy f.
        return (((long) floatToIntBits) << 32) | (((long) floatToIntBits2) & 4294967295L);
    }

    public static void emitBoxing(MethodVisitor methodVisitor, Type descriptor) {
        // Each sort from 1 to 8 maps to the primitive named in its descriptor and emits a call to
        // that wrapper's static valueOf, which boxes the primitive on the stack. Any other sort
        // emits nothing and leaves the value as it is.
        switch (descriptor.getSort()) {
            case 1:
                methodVisitor.visitMethodInsn(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false);
                return;
            case 2:
                methodVisitor.visitMethodInsn(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false);
                return;
            case 3:
                methodVisitor.visitMethodInsn(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false);
                return;
            case 4:
                methodVisitor.visitMethodInsn(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false);
                return;
            case 5:
                methodVisitor.visitMethodInsn(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false);
                return;
            case 6:
                methodVisitor.visitMethodInsn(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false);
                return;
            case 7:
                methodVisitor.visitMethodInsn(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false);
                return;
            case 8:
                methodVisitor.visitMethodInsn(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false);
                return;
            default:
                return;
        }
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     */

    public static void checkArgument(boolean expression) {
        // No message is attached, so only the stack trace shows which check failed.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the name of the getter extracted from a field name. convert the first character to upper case and add the prefix.
     *
     * @param fieldName field name
     * @return getter name
     */
    public static String toGetterName(String fieldName) {

        // the first three characters are "get"
        char[] result = new char[fieldName.length() + 3];
        result[0] = 'g';
        result[1] = 'e';
        result[2] = 't';
        int fieldNameLen = fieldName.length();
        int i = 1;
        // An empty field name throws StringIndexOutOfBoundsException here. Only ASCII a to z are
        // shifted down by 32 to upper case and any other first character is kept, so name becomes
        // getName but _id becomes get_id.
        char fch = fieldName.charAt(0);
        if (fch >= 'a' && fch <= 'z') {
            fch -= 32;
            result[3] = (char) fch;
        } else {
            result[3] = fch;
        }
        // Copies the remaining characters unchanged, offset by three for the prefix.
        while (i < fieldNameLen) {
            result[i + 3] = fieldName.charAt(i);
            ++i;
        }

        return new String(result);
    }

    public static final long packIntOffset(long j) {
        // Reads the x and y of the packed int offset and hands them to SupportUtils.packFloats.
        return internal.util.SupportUtils.packFloats(IntOffset.getX(j), IntOffset.getY(j));
    }

    public static final CodecModule unwrapType(Codec codec) {
        return codec.getModule();
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is moved up by one divisor:
     * floorMod(-7, 3) gets -1 and returns 2. For a positive divisor the result lies in 0 to i2 -
     * 1, and a zero divisor throws ArithmeticException.
     */
    public static final int floorMod(int i, int i2) {
        int i3 = i % i2;
        return i3 < 0 ? i3 + i2 : i3;
    }

    /**
     * The same rule applies for long: floorModLong(-1, 10) gets -1 and returns 9, and a zero
     * divisor throws ArithmeticException.
     */
    public static final long floorModLong(long j, long j2) {
        long j3 = j % j2;
        return j3 < 0 ? j3 + j2 : j3;
    }

    /**
     * Returns i new, distinct Label objects; zero gives an empty array and a negative count throws
     * NegativeArraySizeException.
     */
    public static Label[] createInstances(int i) {
        Label[] labels = new Label[i];
        for (int i2 = 0; i2 < i; i2++) {
            labels[i2] = new Label();
        }
        return labels;
    }

    /**
     * Flipping the sign bit maps unsigned order onto signed order, so a signed comparison of the
     * flipped values gives the unsigned result. Example: -1 is the largest unsigned long, and
     * flipped it becomes Long.MAX_VALUE, above any other flipped value.
     */
    public static final int compareUnsignedLong(long j, long j2) {
        return Checks.compareLongs(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }

    /**
     * The same trick works for int: compareUnsignedInt(-1, 1) compares Integer.MAX_VALUE with a
     * negative number, so -1 ranks higher.
     */
    public static final int compareUnsignedInt(int i, int i2) {
        return Checks.compareInts(i ^ Integer.MIN_VALUE, i2 ^ Integer.MIN_VALUE);
    }

    public static final int getIntProperty(String str, int i, int i2, int i3) {
        // Works in long and narrows the result; since the bounds are ints, any value that passes
        // the range check fits in an int.
        return (int) getLongProperty(str, (long) i, (long) i2, (long) i3);
    }

    public static final long getLongProperty(String str, long j, long j2, long j3) {
        // A missing or unreadable property returns the default without any range check, so the
        // default need not lie within the bounds.
        String systemProperty = getSystemProperty(str);
        if (systemProperty == null) {
            return j;
        }
        Long parsed = StringParsing.toLongOrNull(systemProperty);
        if (parsed != null) {
            long longValue = parsed.longValue();
            // Both bounds are inclusive. Example: with minimum 1 and maximum 100, a value of 0 or
            // 101 throws IllegalStateException, while 1 and 100 pass.
            if (j2 <= longValue && j3 >= longValue) {
                return longValue;
            }
            throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + longValue + '\'').toString());
        }
        // Reached when toLongOrNull gives null, as for non-numeric text; a bad value is an error
        // rather than a silent return of the default.
        throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + systemProperty + '\'').toString());
    }

    public static final String getSystemProperty(String str) {
        String property;
        int i = SystemProps.initFlag;
        try {
            property = System.getProperty(str);
        } catch (SecurityException unused) {
            // A SecurityException when reading is treated the same as an unset property.
            property = null;
        }
        return property;
    }

    public static final boolean getBooleanProperty(String str, boolean z) {
        String systemProperty = getSystemProperty(str);
        // parseBoolean gives true only for true in any letter case, so any other set value yields
        // false rather than the default.
        return systemProperty != null ? Boolean.parseBoolean(systemProperty) : z;
    }

    public static final long packInts(int i, int i2) {
        // Packs i into the high half and i2 into the low half, with the mask stopping a negative
        // i2 from filling the high half. Example: packInts(1, -1) gives 0x00000001FFFFFFFF, where
        // an unmasked -1 would make the whole result -1.
        return (((long) i) << 32) | (((long) i2) & 4294967295L);
    }

    public static final double nextDouble(long j) {
        // Gives the unsigned value of j as a double: the top 53 bits are shifted back exactly and
        // the low 11 bits added, avoiding the signed reading a plain cast would give. Example: j =
        // -1 gives 2^64 - 2048 plus 2047, which rounds to 2^64.
        return (double) (j >>> 11) * 2048 + (j & 2047L);
    }

    public static int getIntProperty$default(String str, int i, int i2, int i3, int i4, Object obj) {
        // Mask bit 4 replaces the minimum with 1 and bit 8 replaces the maximum with
        // Integer.MAX_VALUE, discarding the values passed for those slots. Example: a mask of 12
        // reads the property within 1 to Integer.MAX_VALUE.
        if ((i4 & 4) != 0) {
            i2 = 1;
        }
        if ((i4 & 8) != 0) {
            i3 = Integer.MAX_VALUE;
        }
        return getIntProperty(str, i, i2, i3);
    }

    public static long getLongProperty$default(String str, long j, long j2, long j3, int i, Object obj) {
        // The same mask rules apply, with Long.MAX_VALUE as the default maximum.
        if ((i & 4) != 0) {
            j2 = 1;
        }
        if ((i & 8) != 0) {
            j3 = Long.MAX_VALUE;
        }
        return getLongProperty(str, j, j2, j3);
    }

    public static final SpannableString buildSpannableString(AnnotatedString annotatedString, Density density, Font.ResourceLoader resourceLoader) {
        String text = annotatedString.getText();
        SpannableString spannableString = new SpannableString(text);
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(null, resourceLoader, 1);
        List<AnnotatedString.Range<SpanStyle>> spanStyles = annotatedString.getSpanStyles();
        // Each SpanStyle range is applied over its own start and end, and every span is set with
        // the same flag value 33.
        int size = spanStyles.size();
        int i = 0;
        while (i < size) {
            AnnotatedString.Range<SpanStyle> range = spanStyles.get(i);
            i++;
            SpanStyle spanStyle = range.getItem();
            int start = range.getStart();
            int end = range.getEnd();
            SpanUtils.applyColor(spannableString, spanStyle.getColor(), start, end);
            SpanUtils.applyFontSize(spannableString, spanStyle.getFontSize(), density, start, end);
            // A StyleSpan is added when either weight or style is set, and whichever is missing
            // falls back to normal.
            if (!(spanStyle.getFontWeight() == null && spanStyle.getFontStyle() == null)) {
                FontWeight fontWeight = spanStyle.getFontWeight();
                if (fontWeight == null) {
                    FontWeight.Companion weightCompanion = FontWeight.Companion;
                    fontWeight = FontWeight.getNormal();
                }
                FontStyle fontStyle = spanStyle.getFontStyle();
                int style = fontStyle == null ? FontStyle.getNormal() : fontStyle.getValue();
                TypefaceAdapter adapterCompanion = TypefaceAdapter.Companion;
                spannableString.setSpan(new StyleSpan(TypefaceAdapter.getTypefaceStyle(fontWeight, style)), start, end, 33);
            }
            if (spanStyle.getFontFamily() != null) {
                // Generic families are applied by name. Other families need a Typeface built by
                // the adapter, which happens only from API 28, so below that no family span is
                // added for them.
                if (spanStyle.getFontFamily() instanceof GenericFontFamily) {
                    spannableString.setSpan(new TypefaceSpan(((GenericFontFamily) spanStyle.getFontFamily()).getName()), start, end, 33);
                } else if (Build.VERSION.SDK_INT >= 28) {
                    FontFamily fontFamily = spanStyle.getFontFamily();
                    FontSynthesis fontSynthesis = spanStyle.getFontSynthesis();
                    int synthesis = fontSynthesis == null ? FontSynthesis.getDefault() : fontSynthesis.getValue();
                    TypefaceAdapter adapterCompanion = TypefaceAdapter.Companion;
                    FontWeight.Companion weightCompanion = FontWeight.Companion;
                    // Weight and style passed here are always normal; a requested weight or style
                    // reaches the text only through the StyleSpan above.
                    Typeface typeface = typefaceAdapter.create(fontFamily, FontWeight.getNormal(), FontStyle.getNormal(), synthesis);
                    spannableString.setSpan(TypefaceSpanFactory.INSTANCE.create(typeface), start, end, 33);
                }
            }
            if (spanStyle.getTextDecoration() != null) {
                // Underline and line-through are checked separately, so a decoration holding both
                // adds both spans.
                if (spanStyle.getTextDecoration().contains(TextDecoration.getUnderline())) {
                    spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                }
                if (spanStyle.getTextDecoration().contains(TextDecoration.getLineThrough())) {
                    spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
                }
            }
            if (spanStyle.getTextGeometricTransform() != null) {
                spannableString.setSpan(new ScaleXSpan(spanStyle.getTextGeometricTransform().getScaleX()), start, end, 33);
            }
            SpanUtils.applyLocaleList(spannableString, spanStyle.getLocaleList(), start, end);
            SpanUtils.applyBackground(spannableString, spanStyle.getBackground(), start, end);
        }
        // The annotation list is cast to ArrayList, so another List type would throw
        // ClassCastException. Only verbatim annotations are handled, and any other kind throws
        // NoWhenBranchMatchedException.
        Iterator it = ((ArrayList) annotatedString.getTtsAnnotations(0, annotatedString.length())).iterator();
        while (it.hasNext()) {
            AnnotatedString.Range range = (AnnotatedString.Range) it.next();
            TtsAnnotation ttsAnnotation = (TtsAnnotation) range.getItem();
            int start = range.getStart();
            int end = range.getEnd();
            if (ttsAnnotation instanceof VerbatimTtsAnnotation) {
                TtsSpan build = new TtsSpan.VerbatimBuilder(((VerbatimTtsAnnotation) ttsAnnotation).getVerbatim()).build();
                spannableString.setSpan(build, start, end, 33);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return spannableString;
    }

    /**
     * Runs function2 with a TimeoutCoroutine as both receiver and completion, after arming a timer
     * from the context's delay. It returns the block's result, or COROUTINE_SUSPENDED when the
     * caller must wait.
     */
    public static final Object withTimeout(long j, Function2 function2, Continuation2 continuation2) {
        try {
            // A zero or negative timeout fails at once without running the block.
            if (j <= 0) {
                throw new TimeoutCancellationException("Timed out immediately");
            }
            TimeoutCoroutine coroutine = new TimeoutCoroutine<>(j, continuation2);
            DisposableHandle invokeOnTimeout = LazyUtils.getDelay(coroutine.continuation.getContext()).invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.getContext());
            // Disposing the timer handle on completion keeps the timeout from firing after the
            // coroutine has finished.
            DisposeOnCompletion disposeOnCompletion = new DisposeOnCompletion(invokeOnTimeout);
            coroutine.invokeOnCompletion(false, true, disposeOnCompletion);
            Object obj;
            try {
                CollectionUtils.checkArity(function2, 2);
                // Any throwable from the block becomes a CompletedExceptionally, so it goes
                // through the same completion path as a normal result.
                obj = ((BinaryLambda) function2).invoke(coroutine, coroutine);
            } catch (Throwable th) {
                obj = new CompletedExceptionally(th, false, 2);
            }
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (obj != obj2) {
                // When this returns WAITING, obj2 keeps COROUTINE_SUSPENDED and that marker is
                // returned; otherwise the final state decides the result.
                Object state = coroutine.makeCompletingOnce(obj);
                if (state != JobStates.WAITING) {
                    if (state instanceof CompletedExceptionally) {
                        Throwable cause = ((CompletedExceptionally) state).cause;
                        // only a timeout raised by this coroutine is swallowed here
                        if (!(cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) cause).a != coroutine) {
                            throw cause;
                        }
                        // Even when this coroutine's own timeout is swallowed, an exception thrown
                        // by the block itself still propagates; otherwise the block's result is
                        // returned.
                        if (obj instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) obj).cause;
                        }
                    } else {
                        // A normal completion state is unboxed to the value the block produced.
                        obj = JobStates.unboxState(state);
                    }
                    obj2 = obj;
                }
            }
            return obj2;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
