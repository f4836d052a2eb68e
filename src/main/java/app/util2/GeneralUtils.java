/*
 * Static helpers with no shared state: type-descriptor tests and rewrites (abbreviation,
 * definitely-not-null, intersection flattening, inline-class checks), read-only collection copies,
 * range clamping and min/max, bit packing of floats and ints into a long, annotation wrapping,
 * slices of a text field around its selection, view model lookup, a UTF-8 sniff of a buffer, and
 * logging. makeDefinitelyNotNull and flattenIntersectionType call each other, so intersection
 * types are rewritten supertype by supertype. isInlineProperty, isUnderlyingProperty and
 * isInlineType all narrow down to isInlineClass and findUnderlyingType. isProbablyUtf8 uses
 * minLong to cap how much it reads.
 */
package app.util2;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.a0_2;

import helpers.AnimationUtils;

import names.ClassId;

import selection.TextRange;

import viewmodel.ViewModelParams;
import viewmodel.ViewModelStoreProvider;

import factory.ExtrasViewModelFactory;
import factory.ViewModelFactory;

import collections.CollectionJoiner;
import collections.CollectionsKt;
import collections.ChannelFragment;
import collections.OnboardStates;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.CorrespondingProperty;
import descriptors.Descriptor;
import descriptors.DeclarationDescriptor;
import descriptors.NamedDeclaration;
import descriptors.PortfolioItemBaseBinding;
import descriptors.PropertyDescriptor;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import component.ComponentHolder;

import annotations.AnnotationWrapper;
import annotations.ClassLookup;

import crash.PreferenceHolder;

import logging.EventBus;
import logging.LogLevel;
import logging.LogRecordBuilder;

import qualifier.Qualifier;

import text.AnnotatedString;
import text.SelectionRange;

import functions.Function0;

import scope.Scope;

import reflect.KClass;

import intrinsics.Intrinsics;

import input.TextFieldValue;

import types.AbbreviatedType;
import types.CollectionAction;
import types.EmailFocusListener;
import types.GsonProvider;
import types.KotlinType;
import types.ObserverAdapterTwo;
import types.SimpleType;
import types.Callback;

import ranges.IntProgression;
import ranges.IntRange;

import geometry.Offset;
import geometry.Size;

import buffer.Buffer;

public class GeneralUtils {
    /**
     * Returns the receiver unchanged when AnimationUtils.isAbbreviated reports it is already
     * abbreviated, so abbreviations are never nested; otherwise wraps it in an AbbreviatedType
     * carrying the given abbreviation.
     */
    public static final ObserverAdapterTwo withAbbreviation(ObserverAdapterTwo kotlinType, ObserverAdapterTwo observerAdapterTwo) {
        Intrinsics.checkNotNullParameter(kotlinType, "$this$withAbbreviation");
        Intrinsics.checkNotNullParameter(observerAdapterTwo, "abbreviatedType");
        if (AnimationUtils.isAbbreviated(kotlinType)) {
            return kotlinType;
        }
        return new AbbreviatedType(kotlinType, observerAdapterTwo);
    }

    /**
     * Returns null unless the type's constructor is a GsonProvider and at least one of its
     * supertypes is definitely-not-null; a null result tells makeDefinitelyNotNull to fall back to
     * makeNullable(false).
     */
    public static final ObserverAdapterTwo flattenIntersectionType(KotlinType kotlinType) {
        CollectionAction constructor = kotlinType.getConstructor();
        // Non-GsonProvider constructors are nulled here so the cast below cannot throw and the
        // whole rewrite is skipped.
        if (!(constructor instanceof GsonProvider)) {
            constructor = null;
        }
        GsonProvider gsonProvider = (GsonProvider) constructor;
        if (gsonProvider != null) {
            Iterable<KotlinType> supertypes = gsonProvider.supertypes();
            boolean z = false;
            // The list is presized from collectionSizeOrDefault, with 10 as its default.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
            for (KotlinType kotlinType2 : supertypes) {
                // z records whether any supertype was rewritten; each such supertype is replaced
                // by the definitely-not-null form of its unwrapped type, recursing through
                // makeDefinitelyNotNull.
                if (EmailFocusListener.isDefinitelyNotNullType(kotlinType2)) {
                    z = true;
                    kotlinType2 = makeDefinitelyNotNull(kotlinType2.getUnwrapped());
                }
                arrayList.add(kotlinType2);
            }
            GsonProvider gsonProvider2 = null;
            // When nothing changed, the provider is dropped so null is returned and the caller
            // keeps its original type.
            if (!z) {
                gsonProvider = null;
            }
            if (gsonProvider != null) {
                // The last supertype gets the same rewrite; a null last supertype stays null and
                // is passed on as such to withLastSupertype.
                KotlinType lastSupertype = gsonProvider.lastSupertype();
                if (lastSupertype != null) {
                    if (EmailFocusListener.isDefinitelyNotNullType(lastSupertype)) {
                        lastSupertype = makeDefinitelyNotNull(lastSupertype.getUnwrapped());
                    }
                } else {
                    lastSupertype = null;
                }
                gsonProvider2 = new GsonProvider(arrayList).withLastSupertype(lastSupertype);
            }
            if (gsonProvider2 != null) {
                return gsonProvider2.build();
            }
        }
        return null;
    }

    /**
     * Keeps first, last and direction, and replaces only the step size. For example, a progression
     * with step -1 and i = 3 gets step -3, and one with step 1 gets step 3. Zero or negative i
     * throws IllegalArgumentException.
     */
    public static final IntProgression stepProgression(IntProgression intProgression, int i) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        boolean z = i > 0;
        Integer valueOf = Integer.valueOf(i);
        Intrinsics.checkNotNullParameter(valueOf, "step");
        if (z) {
            int first = intProgression.getFirst();
            int last = intProgression.getLast();
            return new IntProgression(first, last, intProgression.getStep() <= 0 ? -i : i);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + valueOf + ".");
    }

    /**
     * Size 0 returns the shared ChannelFragment.EMPTY and size 1 returns a singleton list of the
     * element. Larger lists get an unmodifiable copy, so later changes to the input do not show
     * through.
     */
    public static final List toReadOnlyList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(CollectionJoiner.single(list)) : ChannelFragment.EMPTY;
    }

    /**
     * Same three cases as toReadOnlyList. The copy goes into a LinkedHashMap, so the result keeps
     * the input's iteration order.
     */
    public static final Map toReadOnlyMap(Map map) {
        int size = map.size();
        if (size == 1) {
            Map.Entry entry = (Map.Entry) CollectionJoiner.first(map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return size != 0 ? Collections.unmodifiableMap(new LinkedHashMap(map)) : OnboardStates.EMPTY;
    }

    /**
     * Returns the first value parameter of the primary constructor. It returns null when the class
     * is not inline, has no primary constructor, returns a null parameter list, or has no
     * parameters (firstOrNull).
     */
    public static final PortfolioItemBaseBinding findUnderlyingType(ClassDescriptor classDescriptor) {
        DeclarationDescriptor primaryConstructor;
        List<PortfolioItemBaseBinding> valueParameters;
        if (!classDescriptor.isInline() || (primaryConstructor = classDescriptor.getPrimaryConstructor()) == null || (valueParameters = primaryConstructor.getValueParameters()) == null) {
            return null;
        }
        return CollectionJoiner.firstOrNull(valueParameters);
    }

    /**
     * Turns half-open [i, i2) into the closed range [i, i2 - 1], so 2 and 5 give 2..4. i2 ==
     * Integer.MIN_VALUE returns an empty range because i2 - 1 would wrap to Integer.MAX_VALUE.
     */
    public static final IntRange untilRange(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? IntRange.Companion.empty() : new IntRange(i, i2 - 1);
    }

    // Packs the bits of both floats into one long, the first in the high half.
    public static final long packSizeFloats(float f, float f2) {
        long floatToIntBits = Float.floatToIntBits(f);
        Size.Companion companion = Size.Companion;
        // The mask keeps only f2's low 32 bits, so the sign extension of a negative int cannot
        // overwrite f's half. packSizeFloats(1f, 2f) gives 0x3F80000040000000.
        return (Float.floatToIntBits(f2) & 4294967295L) | (floatToIntBits << 32);
    }

    /**
     * Same layout as packSizeFloats: the first float's bits in the high 32 bits, the second's in
     * the low 32.
     */
    public static final long packOffsetFloats(float f, float f2) {
        long floatToIntBits = Float.floatToIntBits(f);
        Offset companion = Offset.Companion;
        return (Float.floatToIntBits(f2) & 4294967295L) | (floatToIntBits << 32);
    }

    /**
     * i lands in the high 32 bits and the low half is always zero, since masking 0 yields 0. For
     * example, i = 5 gives 5L << 32 = 21474836480.
     */
    public static final long packIntToLong(int i) {
        TextRange companion = TextRange.Companion;
        return (4294967295L & 0) | ((long) i << 32);
    }

    /**
     * The minimum must not exceed the maximum, else IllegalArgumentException. Equal bounds return
     * that bound, and a NaN value passes through unchanged because both comparisons are false.
     * coerceInDouble(12, 0, 10) returns 10.
     */
    public static final double coerceInDouble(double d, double d2, double d3) {
        if (d2 <= d3) {
            return d < d2 ? d2 : d > d3 ? d3 : d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
    }

    /**
     * Same rule as coerceInDouble. A NaN bound makes f2 <= f3 false and so throws.
     */
    public static final float coerceInFloat(float f, float f2, float f3) {
        if (f2 <= f3) {
            return f < f2 ? f2 : f > f3 ? f3 : f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
    }

    /**
     * Same contract for ints: coerceInInt(-3, 0, 10) returns 0 and coerceInInt(5, 0, 10) returns
     * 5.
     */
    public static final int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    /**
     * Same contract for longs; there is no arithmetic, so extreme values cannot overflow.
     */
    public static final long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            return j < j2 ? j2 : j > j3 ? j3 : j;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
    }

    /**
     * Ties return f. A NaN f2 also returns f, while a NaN f returns NaN, so NaN handling depends
     * on argument order.
     */
    public static final float maxFloat(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    /**
     * Ties return f; as with maxFloat, a NaN only wins when it is the first argument.
     */
    public static final float minFloat(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    /**
     * Used by isProbablyUtf8 to cap the number of bytes it copies.
     */
    public static final long minLong(long j, long j2) {
        return j > j2 ? j2 : j;
    }

    public static final double minDouble(double d, double d2) {
        return d > d2 ? d2 : d;
    }

    /**
     * Linear scan that stops at the first annotation whose class, resolved through ClassLookup,
     * has a ClassId equal to classId. Later duplicates are ignored, and an empty array or no match
     * returns null.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotationArr, ClassId classId) {
        Annotation annotation;
        Intrinsics.checkNotNullParameter(annotationArr, "$this$findAnnotation");
        int length = annotationArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotationArr[i];
            if (Intrinsics.areEqual(ClassLookup.lookup(a0_2.k(a0_2.g(annotation))).getClassId(), classId)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    /**
     * Wraps each annotation in array order; an empty array yields an empty list.
     */
    public static final List wrapAnnotations(Annotation[] annotationArr) {
        Intrinsics.checkNotNullParameter(annotationArr, "$this$getAnnotations");
        ArrayList arrayList = new ArrayList(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new AnnotationWrapper(annotation));
        }
        return arrayList;
    }

    /**
     * The selection is a packed long, and SelectionRange.start and end unpack its bounds. A
     * collapsed selection (start == end) yields empty text.
     */
    public static final AnnotatedString selectedText(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        AnnotatedString text = textFieldValue.getText();
        long selection = textFieldValue.getSelection();
        Objects.requireNonNull(text);
        return text.subSequence(SelectionRange.start(selection), SelectionRange.end(selection));
    }

    /**
     * Takes up to i characters starting at the selection end, clipped at the text length. With
     * length 10, end 8 and i = 5, this is 8..10, two characters.
     */
    public static final AnnotatedString textAfterCursor(TextFieldValue textFieldValue, int i) {
        Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        return textFieldValue.getText().subSequence(SelectionRange.end(textFieldValue.getSelection()), Math.min(SelectionRange.end(textFieldValue.getSelection()) + i, textFieldValue.getText().length()));
    }

    /**
     * Takes up to i characters ending at the selection start, clipped at 0. With start 3 and i =
     * 5, this is 0..3.
     */
    public static final AnnotatedString textBeforeCursor(TextFieldValue textFieldValue, int i) {
        Intrinsics.checkNotNullParameter(textFieldValue, "<this>");
        return textFieldValue.getText().subSequence(Math.max(0, SelectionRange.start(textFieldValue.getSelection()) - i), SelectionRange.start(textFieldValue.getSelection()));
    }

    /**
     * function02 supplies the store and registry owners, function0 an optional Bundle (null when
     * function0 is null), and function03 the parameters. ExtrasViewModelFactory is chosen only
     * when both getParameters and getFactory are non-null; otherwise ViewModelFactory is used,
     * both resolving from the component's scope.
     */
    public static final ViewModel resolveViewModel(ComponentHolder componentHolder, Qualifier qualifier, Function0 function0, Function0 function02, KClass kClass, Function0 function03) {
        Intrinsics.checkNotNullParameter(componentHolder, "$this$getViewModel");
        Scope scope = componentHolder.getComponent().getScope();
        ViewModelStoreProvider storeProvider = (ViewModelStoreProvider) function02.invoke();
        ViewModelParams viewModelParams = new ViewModelParams<>(kClass, qualifier, function03, function0 != null ? (Bundle) function0.invoke() : null, storeProvider.getStoreOwner(), storeProvider.getRegistryOwner());
        ViewModelProvider.Factory extrasViewModelFactory = viewModelParams.getParameters() != null && viewModelParams.getFactory() != null ? new ExtrasViewModelFactory(scope, viewModelParams) : new ViewModelFactory(scope, viewModelParams);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelParams.getStore(), extrasViewModelFactory);
        Class k = a0_2.k(viewModelParams.getClazz());
        Qualifier qualifierValue = viewModelParams.getQualifier();
        // A non-null qualifier becomes the store key via String.valueOf, so each qualifier gets
        // its own instance in the same store. Without a qualifier the provider's default key for
        // the class is used.
        return viewModelParams.getQualifier() != null ? viewModelProvider.get(String.valueOf(qualifierValue), k) : viewModelProvider.get(k);
    }

    /**
     * True only for a PropertyDescriptor whose corresponding property is the underlying property
     * of an inline class; every other descriptor gives false.
     */
    public static final boolean isInlineProperty(DeclarationDescriptor declarationDescriptor) {
        if (declarationDescriptor instanceof PropertyDescriptor) {
            CorrespondingProperty correspondingProperty = ((PropertyDescriptor) declarationDescriptor).getCorrespondingProperty();
            Intrinsics.checkNotNullExpressionValue(correspondingProperty, "correspondingProperty");
            if (isUnderlyingProperty(correspondingProperty)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isInlineClass(Descriptor descriptor) {
        return (descriptor instanceof ClassDescriptor) && ((ClassDescriptor) descriptor).isInline();
    }

    /**
     * A constructor with no declaration descriptor counts as not inline.
     */
    public static final boolean isInlineType(KotlinType kotlinType) {
        ClassifierDescriptor declarationDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (declarationDescriptor != null) {
            return isInlineClass(declarationDescriptor);
        }
        return false;
    }

    // Looks at up to 16 code points of the first 64 bytes for non-whitespace control characters.
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            Buffer buffer2 = new Buffer();
            // Copies at most 64 bytes into a fresh buffer, so reading code points does not consume
            // the caller's data.
            buffer.copyTo(buffer2, 0L, minLong(buffer.size(), 64));
            for (int i = 0; i < 16; i++) {
                // Running out of bytes before 16 code points counts as UTF-8, so an empty buffer
                // returns true.
                if (buffer2.exhausted()) {
                    return true;
                }
                int readUtf8CodePoint = buffer2.readUtf8CodePoint();
                if (Character.isISOControl(readUtf8CodePoint) && !Character.isWhitespace(readUtf8CodePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * The name is compared with that of the inline class's first primary-constructor parameter. If
     * findUnderlyingType returns null, null is compared with the name.
     */
    public static final boolean isUnderlyingProperty(NamedDeclaration namedDeclaration) {
        Descriptor containingDeclaration = namedDeclaration.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "this.containingDeclaration");
        if (!isInlineClass(containingDeclaration)) {
            return false;
        }
        Descriptor findUnderlyingType = findUnderlyingType((ClassDescriptor) containingDeclaration);
        return Intrinsics.areEqual(findUnderlyingType != null ? findUnderlyingType.getName() : null, namedDeclaration.getName());
    }

    /**
     * A null exception is ignored; otherwise it goes to the crashlytics field of the
     * PreferenceHolder singleton.
     */
    public static final void logException(Exception exc) {
        if (exc != null) {
            PreferenceHolder.getInstance().crashlytics.recordException(exc);
        }
    }

    /**
     * Bit 4 of the mask i means the caller left out the level, which then becomes INFO whatever
     * was passed. For example, i = 4 with level ERROR still logs INFO. The built record is posted
     * to the EventBus singleton.
     */
    public static void logMessage$default(String str, String str2, LogLevel logLevel, int i) {
        if ((i & 4) != 0) {
            logLevel = LogLevel.INFO;
        }
        Intrinsics.checkNotNullParameter(logLevel, "level");
        LogRecordBuilder logRecordBuilder = new LogRecordBuilder();
        logRecordBuilder.setTag(str);
        logRecordBuilder.setMessage(str2);
        logRecordBuilder.setLevel(logLevel);
        EventBus.getInstance().post(logRecordBuilder);
    }

    /**
     * Tries three steps in order: Callback.tryGetDefinitelyNotNull, then flattenIntersectionType,
     * then makeNullable(false). So a non-null result is always returned for a non-null input.
     */
    public static final SimpleType makeDefinitelyNotNull(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "$this$makeDefinitelyNotNullOrNotNull");
        SimpleType tryGetDefinitelyNotNull = Callback.tryGetDefinitelyNotNull(simpleType);
        if (tryGetDefinitelyNotNull == null) {
            tryGetDefinitelyNotNull = flattenIntersectionType(simpleType);
        }
        return tryGetDefinitelyNotNull == null ? simpleType.makeNullable(false) : tryGetDefinitelyNotNull;
    }
}
