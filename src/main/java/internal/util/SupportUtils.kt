/*
 * Collects standalone helpers: string case checks, lenient %s formatting and abbreviation around a
 * position, builders of JSON encoding and decoding exceptions, an Android permission check that
 * also consults app ops, starters for coroutine-style blocks, reflection helpers that find and
 * unbox inline classes, weighted row/column intrinsic measurement, and a channel factory keyed by
 * capacity. Most functions stand alone. The JSON error helpers share abbreviateAround to shorten
 * long input. The inline-class helpers chain getInlineClassType, getInlineClassOfType,
 * getInlineClass and getUnboxMethod, and measureWeighted reads weights through getWeightParentData
 * and getWeight.
 */
package internal.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process

import app.util2.isInlineProperty
import app.util2.isInlineType
import app.util2.isUnderlyingProperty

import calls.BoundCaller
import calls.Caller
import calls.InlineClassAwareCaller

import channels.BufferOverflow
import channels.BufferedChannel
import channels.Channel
import channels.ConflatedBufferedChannel
import channels.RendezvousChannel
import channels.UnlimitedChannel

import compat.ObjectsCompat

import compose.support.SpringSpec
import compose.support.SpringThresholds

import continuation.Continuation2

import functions.Arrangement

import geometry.Offset
import geometry.Rect
import geometry.Size

import intrinsics.CoroutineSingletons

import io.CallableDescriptor
import io.ClassDescriptor
import io.ConstructorDescriptor
import io.DeclarationDescriptor
import io.PropertyDescriptor

import job.CompletedExceptionally
import job.CoroutineResults

import json.JsonWriter

import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

import layout.LayoutNode
import layout.MeasurableNode
import layout.MeasureIntrinsics
import layout.MeasurePolicy

import node.NodeCoordinator

import permission.PermissionCompat

import reflection.ClassLookupException
import reflection.javaClassOf

import resolve.DescriptorUtils

import result.ResultKt

import rowcolumn.AddressLabels
import rowcolumn.CrossAxisAlignment
import rowcolumn.WeightData

import runtime.Composer
import runtime.RecomposeScope

import serial.SerialDescriptor

import shapes.offsetOf
import shapes.rectOf

import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker

import types.DiscardDialogListener
import types.KotlinType

import java.lang.reflect.Method
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.roundToInt

/**
 * Throws IndexOutOfBoundsException for an index outside the string; with asciiOnly only 'A'
 * through 'Z' count, otherwise Char.isUpperCase also accepts non-ASCII upper-case letters such as
 * 'É'.
 */
fun String.isUpperCaseAt(index: Int, asciiOnly: Boolean): Boolean {
    val ch = this[index]
    return if (asciiOnly) ch in 'A'..'Z' else ch.isUpperCase()
}

/**
 * Replaces each %s in the template with the next argument in order, and appends any arguments left
 * after the placeholders run out in square brackets; e.g. template "a %s b" with args (1, 2) gives
 * "a 1 b [2]".
 */
fun formatMessage(template: String?, vararg args: Any?): String {
    // Calling toString on a null String? yields "null", so a null template is formatted rather
    // than rejected.
    val safePattern = template.toString()
    // the arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val viewHolder = args as Array<Any?>
    // Each argument is converted once before formatting; a failing toString does not abort
    // formatting but is logged and replaced by a marker naming the class, identity hash and
    // exception type.
    viewHolder.forEachIndexed { index, entry ->
        viewHolder[index] = if (entry == null) {
            "null"
        } else {
            try {
                entry.toString()
            } catch (e: Exception) {
                // Built from the class name and identity hash instead of toString, since toString
                // is what just failed.
                val objectToString = "${entry.javaClass.name}@${Integer.toHexString(System.identityHashCode(entry))}"
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }

    // Capacity guess of the template length plus 16 characters per argument; the builder grows if
    // that is too small.
    val builder = StringBuilder(safePattern.length + (viewHolder.size * 16))
    var templateStart = 0
    var i = 0
    // Stops when all arguments are used or no further %s is found; i counts how many arguments
    // were placed.
    while (i < viewHolder.size) {
        val placeholderStart = safePattern.indexOf("%s", templateStart)
        if (placeholderStart == -1) { break }
        builder.append(safePattern, templateStart, placeholderStart)
        builder.append(viewHolder[i++])
        // Skips the two characters of %s so the next search starts after it.
        templateStart = placeholderStart + 2
    }
    // Copies the template tail after the last used placeholder; any further %s there stays literal
    // once arguments run out.
    builder.append(safePattern, templateStart, safePattern.length)

    // Leftover arguments, e.g. three for a one-placeholder template, are appended as " [b, c]".
    if (i < viewHolder.size) {
        builder.append(" [")
        builder.append(viewHolder[i++])
        while (i < viewHolder.size) {
            builder.append(", ")
            builder.append(viewHolder[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}
/**
 * Texts shorter than 200 characters come back unchanged. Position -1 keeps the last 60 characters
 * after a "....." prefix; any other position keeps up to 30 characters on each side, with "....."
 * marking each side that was cut. Example: length 500, position 100 gives "....." plus characters
 * 70 to 129 plus ".....".
 */
fun abbreviateAround(text: String, position: Int): String {
    if (text.length < 200) { return text }
    val padStart = 30
    val padEnd = 30
    when (position) {
        -1 -> {
            val keepChars = 30 + 30
            val startIndex = text.length - keepChars
            if (startIndex <= 0) { return text }
            return buildString {
                append(".....")
                append(text.substring(startIndex))
            }
        }
        else -> {
            // For position 10, startIndex is -20, clamped to 0 below, so no leading marker is
            // written.
            val startIndex = position - padStart
            val endIndex = position + padEnd
            return buildString {
                if (startIndex > 0) { append(".....") }
                append(text.substring(startIndex.coerceAtLeast(0), endIndex.coerceAtMost(text.length)))
                if (endIndex < text.length) { append(".....") }
            }
        }
    }
}
/**
 * Maps the node's local origin into root coordinates.
 */
fun LayoutNode.positionInRoot(): Offset = localToRoot(Offset.Zero)
/**
 * Bounds are measured by the node that getRootNode returns, so they are in that node's coordinate
 * space.
 */
fun LayoutNode.boundsInRootLayout(): Rect = getRootNode().localBoundingBoxOf(this)

/**
 * Without a parent, falls back to a rectangle at the origin with the node's own size.
 */
fun LayoutNode.boundsWithinParentFallback(): Rect =
    parent?.localBoundingBoxOf(this) ?: Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
/**
 * Only an ASCII lowercase first letter is changed; empty strings and strings starting with
 * anything else, including non-ASCII lowercase letters, are returned as is.
 */
fun String.capitalize(): String {
    val labelTarget = this
    if (labelTarget.isEmpty()) return labelTarget
    val userPhotoInfoMessage = labelTarget.first()
    return if (userPhotoInfoMessage in 'a'..'z') {
        userPhotoInfoMessage.uppercaseChar() + labelTarget.substring(1)
    } else {
        labelTarget
    }
}
/**
 * Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the permission is held but its app op
 * is not allowed. The normal permission check for this process's pid and uid runs first, and the
 * permission's app op, if it has one, is noted only when that check passes.
 */
fun Context.checkAppPermission(permission: String): Int {
    val alertDialogWrapper = this
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = alertDialogWrapper.packageName
    if (alertDialogWrapper.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED)
        return PackageManager.PERMISSION_DENIED

    // The permission-to-op mapping is looked up only from API 23; on older versions op stays null
    // and the permission check alone decides.
    val op: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PermissionCompat.Api23Impl.permissionToOp(permission)
    } else {
        null
    }

    // A permission without an app op is granted once the permission check has passed, through the
    // return at the end.
    when (op) {
        null -> Unit
        else -> {
            // When the context has no package name, the first package sharing this uid is used,
            // and a uid with no packages is denied.
            if (packageName == null) {
                val packages = alertDialogWrapper.packageManager.getPackagesForUid(uid)
                when {
                    packages == null -> return PackageManager.PERMISSION_DENIED
                    packages.size <= 0 -> return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }
            // uid is this process's own uid, so this branch is taken unless packageName was
            // replaced from the uid's package list.
            val opResult = if (Process.myUid() == uid && ObjectsCompat.equals(alertDialogWrapper.packageName, packageName))
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val manager = PermissionCompat.Api29Impl.getAppOpsManager(alertDialogWrapper)
                    val callingUid = Binder.getCallingUid()
                    // From API 29 the op is noted first for the Binder calling uid and the
                    // package, and only if that is allowed is it noted again for this uid under
                    // opPackageName; the first non-allowed mode is the result.
                    val initialResult = PermissionCompat.Api29Impl.noteOp(
                        manager,
                        op,
                        callingUid,
                        packageName,
                    )
                    if (initialResult != AppOpsManager.MODE_ALLOWED) initialResult else PermissionCompat.Api29Impl.noteOp(
                        manager,
                        op,
                        uid,
                        alertDialogWrapper.opPackageName,
                    )
                } else {
                    // Before API 29 a single noteOp for the package decides.
                    PermissionCompat.noteOp(alertDialogWrapper, op, packageName)
                })
            else
                PermissionCompat.noteOp(alertDialogWrapper, op, packageName)
            // Any mode other than MODE_ALLOWED, such as ignored or errored, maps to -2.
            if (opResult == AppOpsManager.MODE_ALLOWED) {
                return PackageManager.PERMISSION_GRANTED
            } else {
                // denied through the app op
                return -2
            }
        }
    }
    return PackageManager.PERMISSION_GRANTED
}

val REMOVE_PREPARED_SENTINEL: Any = AssignmentPhotosFragment("REMOVE_PREPARED")
/**
 * Invokes the function with receiver and completion. An exception thrown synchronously reaches
 * completion as a failure instead of reaching the caller. A COROUTINE_SUSPENDED return leaves
 * completion for the function to resume later, and any other return value is passed to resumeWith
 * at once.
 */
fun <T> ((Any?, Continuation2<Any?>) -> Any?).startCoroutineSafely(
    receiver: T,
    completion: Continuation2<Any?>
) {
    val result: Any?
    try {
        result = invoke(receiver, completion)
    } catch (e: Throwable) {
        completion.resumeWith(ResultKt.createFailure(e))
        return
    }
    if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) {
        completion.resumeWith(result)
    }
}

/**
 * Runs block with this as its continuation and converts its immediate outcome: COROUTINE_SUSPENDED
 * passes through, a thrown exception is wrapped in CompletedExceptionally, and a finished value
 * goes through makeCompletingOnce.
 */
fun <T, R> PendingMessageManager<T>.runBlockInScope(receiver: R, block: (R, Continuation2<T>) -> Any?): Any? {
    val result: Any? = try {
        block(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // When completion must wait for children, the caller is told to suspend as well.
    if (state === CoroutineResults.COMPLETING_WAITING_CHILDREN) return CoroutineSingletons.COROUTINE_SUSPENDED
    // A failed state is rethrown as its cause; otherwise the state is unboxed into the plain
    // result.
    if (state is CompletedExceptionally) throw state.cause
    return CoroutineResults.unboxState(state)
}

/**
 * Never returns: writer.fail is typed Nothing and receives the writer's output for context.
 */
fun throwNonFiniteValue(writer: JsonWriter, result: Number): Nothing {
    writer.fail("Unexpected special floating-point value $result. By default, non-finite floating point values are " +
            "prohibited because they do not conform JSON specification. It is possible to deserialize them using " +
            "'JsonBuilder.allowSpecialFloatingPointValues = true'", writer.output)
}

/**
 * Only an inline class descriptor yields a class; other or null descriptors give null, and an
 * inline class whose Java class cannot be found throws ClassLookupException with its class id.
 */
fun getInlineClass(descriptor: DeclarationDescriptor?): Class<*>? {
    if (descriptor is ClassDescriptor && descriptor.isInline) {
        val extendedActivity = descriptor.javaClassOf()
            ?: throw ClassLookupException("Class object for the class ${descriptor.name} cannot be found (classId=${DescriptorUtils.classId(descriptor)})")
        return extendedActivity
    } else {
        return null
    }
}

/**
 * Follows the type's constructor to its declaring classifier, so a type parameter or a non-inline
 * class yields null.
 */
fun getInlineClassOfType(type: KotlinType): Class<*>? {
    val descriptor = type.constructor.declarationDescriptor
    return getInlineClass(descriptor)
}

/**
 * With asciiOnly only 'A' through 'Z' are lowered, so the result does not depend on locale;
 * otherwise the default locale's rules apply, which differ for example for 'I' under a Turkish
 * locale.
 */
fun String.lowercase(asciiOnly: Boolean): String {
    if (asciiOnly) {
        val value = this
        val out = StringBuilder(value.length)
        for (i in 0 until value.length) {
            val userDisplayString = value[i]
            out.append(
                when (userDisplayString) {
                    in 'A'..'Z' -> userDisplayString.lowercaseChar()
                    else -> userDisplayString
                })
        }
        return out.toString()
    } else {
        return lowercase(Locale.getDefault())
    }
}
fun packedBoundsToRect(packed: Size): Rect = rectOf(Offset.Zero, packed)
/**
 * Packs the raw IEEE 754 bits of val1 into the high 32 bits and val2 into the low 32. The mask
 * keeps a negative val2's sign extension from overwriting val1; e.g. packFloats(1f, 2f) is
 * 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float) =
    ((val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL))
/**
 * Orientation 1 takes width as the main axis, and any other value takes height.
 */
fun MeasureIntrinsics.mainAxisSizeOf(orientation: Int): Int = if (orientation == 1) width() else height()
fun MeasureIntrinsics.crossAxisSizeOf(orientation: Int): Int = if (orientation == 1) height() else width()
/**
 * Computes an intrinsic size for a line of children, where a child with weight above zero shares
 * the leftover space. standingDuration is the available size passed to measureNode and gradient
 * the spacing between neighbours. When intrinsicWidth equals intrinsicHeight the result is along
 * the weighted axis; otherwise it is the largest child size across it.
 */
fun measureWeighted(
    children: List<MeasurableNode>,
    measureNode: (MeasurableNode, Int) -> Int,
    intrinsicMeasureNode: (MeasurableNode, Int) -> Int,
    standingDuration: Int,
    gradient: Int,
    intrinsicWidth: Int,
    intrinsicHeight: Int
): Int {
    return if (intrinsicWidth == intrinsicHeight) {
        // size along the weighted axis: fixed children plus weighted ones scaled to the largest unit
        var maxWeightedSize = 0
        var totalWeight = 0f
        var fixedSize = 0
        for (child in children) {
            val weight = child.getWeightParentData().getWeight()
            val size = measureNode(child, standingDuration)
            // Zero weight means a fixed child; negative weights fall into neither branch and are
            // ignored.
            if (weight == 0f) {
                fixedSize += size
            } else if (weight > 0f) {
                totalWeight += weight
                // The largest size per unit of weight, times total weight, fits every weighted
                // child: sizes 30 at weight 1 and 40 at weight 2 give unit max(30, 20) = 30 and a
                // total of 90.
                maxWeightedSize = maxOf(maxWeightedSize, (size / weight).roundToInt())
            }
        }
        (maxWeightedSize * totalWeight).roundToInt() + fixedSize + (children.size - 1) * gradient
    } else {
        // size across the weighted axis: weighted children get their share of the space left by fixed ones
        var fixedSpace = minOf((children.size - 1) * gradient, standingDuration)
        var totalWeight = 0f
        var outerSize = 0
        for (child in children) {
            val weight = child.getWeightParentData().getWeight()
            if (weight == 0f) {
                // Each fixed child gets its intrinsic main size, capped at the space still free,
                // and is then measured across with that size.
                val mainSize = minOf(intrinsicMeasureNode(child, Int.MAX_VALUE), standingDuration - fixedSpace)
                fixedSpace += mainSize
                outerSize = maxOf(outerSize, measureNode(child, mainSize))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Space per unit of weight is zero with no weighted children and unbounded when the
        // available size is unbounded; otherwise the free space is split by total weight, e.g. 100
        // available, 40 taken and total weight 3 give 20.
        val weightUnitSpace = when {
            totalWeight == 0f -> 0
            standingDuration == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> (maxOf(standingDuration - fixedSpace, 0) / totalWeight).roundToInt()
        }
        // Weighted children are measured across with weightUnitSpace times their weight, or
        // unbounded.
        for (child in children) {
            val weight = child.getWeightParentData().getWeight()
            if (weight > 0f) {
                outerSize = maxOf(
                    outerSize,
                    measureNode(child, if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE)
                )
            }
        }
        outerSize
    }
}

fun Size.centerOffset(): Offset = offsetOf(width / 2.0f, height / 2.0f)

fun createSpringSpec(targetFps: Float, sdkVersion: Float = 0.01f) = SpringSpec<Float>(targetFps, SpringThresholds.threshold(com.google.android.play.core.assetpacks.c0_2.b), sdkVersion)

/**
 * Capacity 0 selects rendezvous, -2 a buffer of default capacity, -1 conflated, Int.MAX_VALUE
 * unlimited, and any other value a fixed buffer. A non-suspending overflow policy turns rendezvous
 * into a one-slot buffer, and capacity 1 with DROP_OLDEST acts as conflated.
 */
fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // rendezvous
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel(onUndeliveredElement)
            else BufferedChannel(1, onBufferOverflow, onUndeliveredElement)
        // buffered
        -2 -> BufferedChannel(if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.Factory.CHANNEL_DEFAULT_CAPACITY else 1,
            onBufferOverflow, onUndeliveredElement)
        // conflated
        -1 -> {
            // Any overflow policy other than SUSPEND is rejected here with
            // IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }; ConflatedBufferedChannel(onUndeliveredElement)
        }
        // unlimited
        Int.MAX_VALUE -> UnlimitedChannel(onUndeliveredElement)
        else -> {
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedBufferedChannel(onUndeliveredElement)
            else
                BufferedChannel(
                    capacity, onBufferOverflow, onUndeliveredElement
                )
        }
    }

/**
 * Passing position -1 leaves out the offset prefix; output of 200 or more characters is cut to its
 * last 60.
 */
fun Number.unexpectedCharLiteral(key: String?, output: String): JsonDecodingException {
    return unexpectedTokenAt(-1, "Unexpected special floating-point value ${this} with key $key. " +
            "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
            "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${abbreviateAround(output, -1)}")
}

/**
 * Same message as the decoding variant but without the key, returned as an encoding exception for
 * the caller to throw.
 */
fun Number.unexpectedBooleanLiteral(output: String): JsonEncodingException {
    return JsonEncodingException(
        "Unexpected special floating-point value ${this}. " +
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${abbreviateAround(output, -1)}"
    )
}

fun SerialDescriptor.unexpectedArrayToken(): JsonEncodingException {
    return JsonEncodingException(
        "Value of type '${serialName()}' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '${kind()}'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )
}

/**
 * A negative position means no known offset, and the message is used unchanged.
 */
fun unexpectedTokenAt(position: Int, currentObject: String): JsonDecodingException {
    return JsonDecodingException(
        if (position >= 0) "Unexpected JSON token at offset $position: $currentObject" else currentObject
    )
}

/**
 * The input is appended after the message, cut to 30 characters on each side of position when it
 * has 200 or more.
 */
fun unexpectedTokenWithInput(position: Int, message: String, input: String): JsonDecodingException {
    return unexpectedTokenAt(position, "$message\nJSON input: ${abbreviateAround(input, position)}")
}
/**
 * Reorders the arguments for AddressLabels: spacing and cross axis size come before arrangement.
 */
fun rowColumnLayout(
    orientation: Int,
    arrangement: Arrangement,
    arrangementSpacing: Float,
    crossAxisSize: Int,
    crossAxisAlignment: CrossAxisAlignment
): MeasurePolicy = AddressLabels(
        orientation,
        arrangementSpacing,
        crossAxisSize,
        arrangement,
        crossAxisAlignment
    )
/**
 * Looks up the declared unbox-impl method by name; a missing method becomes ClassLookupException
 * naming both the class and the callable.
 */
fun getUnboxMethod(inlineClass: Class<*>, descriptor: CallableDescriptor): Method =
    try {
        inlineClass.getDeclaredMethod("unbox-impl")
    } catch (exception: NoSuchMethodException) {
        throw ClassLookupException("No unbox method found in inline class: $inlineClass (calling $descriptor)")
    }
/**
 * Null when the parent data is absent or of another type, which getWeight then treats as weight 0.
 */
fun MeasurableNode.getWeightParentData(): WeightData? = when (val data = parentData()) {
    is WeightData -> data
    else -> null
}
fun WeightData?.getWeight(): Float = this?.weight() ?: 0f
fun throwInvalidApplier(): Nothing {
    error("Invalid applier")
}
/**
 * An underlying property already holds the unboxed value, and a descriptor whose receiver type is
 * missing or not an inline class also gets the value back unchanged; otherwise unbox-impl is
 * invoked reflectively with value as receiver.
 */
fun unboxInlineValue(value: Any?, descriptor: CallableDescriptor): Any? {
    if (descriptor is PropertyDescriptor && isUnderlyingProperty(descriptor)) return value
    val inlineClass = descriptor.getInlineClassType()?.let { getInlineClassOfType(it) } ?: return value
    return getUnboxMethod(inlineClass, descriptor).invoke(value)
}

// Expands type parameters and inline classes to the type they stand for; null when a classifier repeats.
fun normalizeType(reusableStringBuilder: DiscardDialogListener, formMapSetError: KotlinTypeMarker, addressReady: HashSet<Any>): KotlinTypeMarker? {
    with(reusableStringBuilder) {
        val typeConstructor = formMapSetError.typeConstructor()
        // addressReady is shared by every recursive call and never cleared, so one set covers the
        // whole expansion.
        if (!addressReady.add(typeConstructor)) return null
        val spid = getTypeParameterClassifier(typeConstructor)
        if (spid == null) {
            // A type that is neither a type parameter nor a class type is returned unchanged.
            if (!isClassType(typeConstructor)) return formMapSetError
            val underlyingType = formMapSetError.getUnderlyingType() ?: return null
            val expanded = normalizeType(reusableStringBuilder, underlyingType, addressReady) ?: return null
            // Outer nullability is kept: a nullable wrapper around a non-null underlying type
            // makes the result nullable, while a nullable underlying type or a captured star
            // projection leaves the original type.
            if (formMapSetError.isNullableType()) {
                return if (expanded.isNullableType() || expanded is CapturedTypeMarker && expanded.isCapturedStar()) {
                    formMapSetError
                } else {
                    expanded.makeNullable()
                }
            }
            return expanded
        }
        // A type parameter is replaced by the recursive expansion of getType(spid), made nullable
        // when the reference was nullable.
        val expanded = normalizeType(reusableStringBuilder, getType(spid), addressReady) ?: return null
        if (!expanded.isNullableType() && formMapSetError.isNullableType()) {
            return expanded.makeNullable()
        }
        return expanded
    }
}
/**
 * Wraps this caller only when an inline class appears in the property, a parameter, the return
 * type or, for callers that are not BoundCaller, the receiver type; otherwise returns this
 * unchanged.
 */
fun Caller.createInlineClassAwareCaller(descriptor: CallableDescriptor, isDefault: Boolean): Caller {
    val requiresInlineClassBoxing =
        isInlineProperty(descriptor) ||
        descriptor.valueParameters.any { isInlineType(it.type) } ||
        descriptor.returnType.let { returnType -> returnType != null && isInlineType(returnType) } ||
        (this !is BoundCaller && descriptor.getInlineClassType()?.let { isInlineType(it) } ?: false)

    return when {
        requiresInlineClassBoxing -> InlineClassAwareCaller(descriptor, this, isDefault)
        else -> this
    }
}
/**
 * An extension receiver's type takes precedence; otherwise a constructor uses its dispatch
 * receiver type and any other member its containing class's default type, and a declaration with
 * no receiver gives null.
 */
fun CallableDescriptor.getInlineClassType(): KotlinType? = when (val extReceiver = extensionReceiverParameter) {
    null -> when (val dispatchReceiver = dispatchReceiverParameter) {
        null -> null
        else -> when (this) {
            is ConstructorDescriptor -> dispatchReceiver.type
            else -> (containingDeclaration as? ClassDescriptor)?.defaultType
        }
    }
    else -> extReceiver.type
}
/**
 * Walks parent links to the topmost node, and if that node is a coordinator, follows
 * parentCoordinator to the end of the chain.
 */
fun LayoutNode.getRootNode(): LayoutNode {
    val root = generateSequence(this) { it.parent }.last()
    val coordinator = root as? NodeCoordinator ?: return root
    return coordinator.lastInChain()
}

/**
 * Recursive, so stack depth grows with the length of the chain.
 */
private fun NodeCoordinator.lastInChain(): NodeCoordinator =
    parentCoordinator?.lastInChain() ?: this

/**
 * Marks the current scope as used before returning it, and throws IllegalStateException when none
 * is active.
 */
fun Composer.requireRecomposeScope(): RecomposeScope {
    val scope = recomposeScope ?: error("no recompose scope found")
    recordUsed(scope)
    return scope
}
