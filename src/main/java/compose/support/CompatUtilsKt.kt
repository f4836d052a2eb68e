/*
 * Gathers standalone helpers: mapping Kotlin types to factory-built JVM signatures, choosing a
 * serialization kind, choosing a bitmap config, building lists and arrays, and wrapping Android
 * and I/O calls. mapType is the largest. It tries configured substitutes and built-in types first,
 * then recurses through arrays and inline classes, and finally names classes through
 * buildInternalName, which itself recurses through enclosing classes. kindOf uses
 * resolveUnderlyingType to unwrap contextual and inline descriptors before it inspects a map key.
 * The functions keep no shared state; each works only from its parameters and receiver.
 */
package compose.support

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import java.io.DataInputStream
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.Objects
import java.util.regex.Pattern
import compose.support.n1_2
import compose.support.o_2

internal fun identityString(obj: Any, type: String?): String {
    // Anonymous classes have no simple name, so their full class name is used instead. The
    // identity hash is zero-padded to at least seven lowercase hex digits; for example, 0x1a2b
    // prints as 0001a2b.
    return (if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName) + "@" + java.lang.String.format(
        "%07x",
        System.identityHashCode(obj)
    )
}

internal fun kindOf(builder: wq.a_2, descriptor: tq.e_2): xq.u_2 {
    // Branches are checked in order: a tq.c_2 kind gives POLY_OBJ, list kind gives LIST, and only
    // the map-kind branch looks at element 0, the key.
    return when {
        descriptor.g() is tq.c_2 -> xq.u_2.POLY_OBJ
        descriptor.g() == tq.k_2.b_2.a -> xq.u_2.LIST
        descriptor.g() == tq.k_2.c_2.a -> {
            val keyDescriptor = resolveUnderlyingType(descriptor.i(0), builder.a())
            val keyKind = keyDescriptor.g()
            // A key whose resolved kind is a tq.d_2, or equals tq.j_2.b_2.a, keeps the MAP kind.
            // Any other key becomes LIST when builder.d().b() is true and throws otherwise.
            if (keyKind is tq.d_2 || keyKind == tq.j_2.b_2.a) xq.u_2.MAP
            else {
                if (builder.d().b())
                    xq.u_2.LIST
                else throw oq.q_2.e(keyDescriptor)
            }
        }
        else -> xq.u_2.OBJ
    }
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

@Suppress("NOTHING_TO_INLINE")
inline internal fun bitmapConfigFor(flags: Int): Bitmap.Config {
    // The first flag test that matches wins, so a value that sets several flags gets the earliest
    // config listed here; no match falls back to ARGB_8888.
    return when {
        y0.a0_2.g(flags, y0.a0_2.b()) -> Bitmap.Config.ARGB_8888
        y0.a0_2.g(flags, y0.a0_2.a()) -> Bitmap.Config.ALPHA_8
        y0.a0_2.g(flags, y0.a0_2.e()) -> Bitmap.Config.RGB_565
        // RGBA_F16 and HARDWARE exist only from API level 26 (O), so below it these flags fall
        // through to ARGB_8888.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && y0.a0_2.g(flags, y0.a0_2.c()) ->
            Bitmap.Config.RGBA_F16
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && y0.a0_2.g(flags, y0.a0_2.d()) ->
            Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

@Suppress("NOTHING_TO_INLINE")
inline internal fun requireNonNullWithMessage(obj: Any?, message: Any?): Any? {
    // A null obj throws NullPointerException carrying the message; otherwise obj is returned
    // unchanged.
    Objects.requireNonNull(obj, message as String?)
    return obj
}

fun <T> arrayListOf(vararg elements: T): ArrayList<T> =
    when {
        // A call with no arguments skips the copy through `in`.j_2 and returns a fresh empty
        // ArrayList.
        elements.isEmpty() -> ArrayList()
        else -> ArrayList(`in`.j_2(elements, true))
    }

internal fun y0.z_2.toBitmap(): Bitmap =
    when (this) {
        is y0.c_2 -> c()
        else ->
            throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }

/** Contextual descriptors resolve to the registered serializer's descriptor, inline ones to their single element. */
internal fun resolveUnderlyingType(descriptor: tq.e_2, module: yq.c_2): tq.e_2 =
    when {
        // If any lookup step returns null, the contextual descriptor itself is returned instead of
        // failing.
        descriptor.g() == tq.j_2.a_2.a ->
            f.d_2.n(descriptor)?.let { module.b(it, `in`.w_2.a)?.descriptor }?.let {
                // The descriptor found in the module is resolved again, so a contextual result
                // that is itself inline or contextual is unwrapped further.
                resolveUnderlyingType(
                    it, module
                )
            } ?: descriptor
        // Inline wrapping is removed recursively, so nested inline or contextual elements are resolved too.
        descriptor.isInline() -> resolveUnderlyingType(descriptor.i(0), module)
        else -> descriptor
    }

/** Requires classes outside ASM's own test and util classes to be compiled with preview features enabled. */
fun Any.checkAsmVersion() {
    val root = javaClass
    val ASM_PREFIX = "com/nimbusds/jose/shaded/ow2asm/"
    val ASM_CLASS_NAME = root.name.replace('.', '/')
    val AM_ASM_TEST_CLASS =
        ASM_CLASS_NAME.startsWith(ASM_PREFIX) && ASM_CLASS_NAME.contains("Test$")
    val SUPPORT_EXPERIMENTAL_ASM = AM_ASM_TEST_CLASS ||
            Pattern.matches(
                "${ASM_PREFIX}util/Trace(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Visitor(\\$.*)?",
                ASM_CLASS_NAME
            ) ||
            Pattern.matches(
                "${ASM_PREFIX}util/Check(Annotation|Class|Field|Method|Module|RecordComponent|Signature)Adapter(\\$.*)?",
                ASM_CLASS_NAME
            )
    if (SUPPORT_EXPERIMENTAL_ASM) {
        return
    }
    // The class file is fetched through the receiver's own class loader under its slash-separated
    // name, e.g. "a/b/C.class".
    val stream = root.classLoader.getResourceAsStream("$ASM_CLASS_NAME.class")
        ?: throw IllegalStateException("Bytecode not available, can't check class version")
    val version: Int
    try {
        // A class file starts with a four-byte magic number followed by a two-byte minor version.
        // The magic is read and discarded, and the minor version is kept.
        version = DataInputStream(stream).use { inputStream ->
            inputStream.readInt()
            inputStream.readUnsignedShort()
        }
    } catch (exception: IOException) {
        throw IllegalStateException(
            "I/O error, can't check class version",
            exception
        )
    }
    // A minor version of 0xFFFF marks a class compiled with preview features; any other value
    // throws.
    if (version != 0xFFFF) {
        throw IllegalStateException("ASM9_EXPERIMENTAL can only be used by classes compiled with --enable-preview")
    }
}

fun buildInternalName(klass: io.e_2, typeMappingConfiguration: yo.s_2): String {
    // A name supplied by the configuration takes precedence over building one.
    val known = typeMappingConfiguration.c(klass)
    if (known != null) {
        return known
    }

    val container = klass.b()
    val name = klass.name?.takeUnless {
        it.n()
    } ?: fp.f_2.c
    // Names for which n() is true are replaced by fp.f_2.c before the identifier is taken.
    val identifier = name.d()
    return when (container) {
        is io.w_2 -> {
            val packageName = container.d()
            // When packageName.d() is false, the package string with dots turned into slashes
            // prefixes the identifier; package "a.b" with identifier "C" gives "a/b/C".
            if (!packageName.d()) {
                "${packageName.b().replace('.', '/')}/$identifier"
            } else {
                identifier
            }
        }
        is io.e_2 -> {
            // The enclosing class's name comes from the configuration or from recursing up the
            // containment chain, and it is joined to the identifier with '$' through f.e_2.a.
            val containerInternalName = typeMappingConfiguration.d(container)
                ?: buildInternalName(container, typeMappingConfiguration)
            f.e_2.a(
                containerInternalName,
                '$',
                identifier
            )
        }
        else -> throw IllegalArgumentException("Unexpected container: $container for $klass")
    }
}

@PublishedApi
internal fun <T> copyArrayOf(original: Array<T>, newSize: Int): Array<T> {
    @Suppress("UNCHECKED_CAST")
    val copy = java.lang.reflect.Array.newInstance(original.javaClass.componentType, newSize) as Array<T>
    // Copies min(size, newSize) elements. Size 3 with newSize 5 leaves two trailing nulls, and
    // newSize 2 drops the last element. A negative newSize makes Array.newInstance throw
    // NegativeArraySizeException.
    System.arraycopy(original, 0, copy, 0, if (newSize >= original.size) original.size else newSize)
    return copy
}

fun createTypeSubstitutor(from: io.e_2, to: io.e_2): xp.w0_2 {
    // Kotlin's assert runs only when JVM assertions are enabled. Without that, zip pairs the
    // parameters by position and silently stops at the shorter list.
    assert(from.v().size == to.v().size)
    return xp.v0_2(
        from.v().map { it.k() }.zip(to.v().map { bq.c_2.a(it.t()) }).toMap(),
        false
    )
}

internal fun <T> toImmutableList(
    converter: n1_2<T, *>,
    e: T
): o_2 = com.google.common.collect.a0_2.t(converter.a().invoke(e) as o_2)

fun <T : Any> vq.b_2<T>.getDescriptorOrThrow(decoder: uq.a_2, className: String?): sq.a_2<*> =
    a(decoder, className) ?: f.g_2.q(className, c())

fun <T : Any> vq.b_2<T>.encodeValueOrThrow(encoder: uq.d_2, value: T): sq.h_2<*> =
    b(encoder, value) ?: run {
        val subClass = value::class
        // Anonymous and local classes have no simple name, so the class's toString is used in
        // their place.
        f.g_2.q(subClass.simpleName ?: subClass.toString(), c())
    }

fun Context.getActivityManager(): ActivityManager? =
    try {
        // Yields null if the lookup throws a RuntimeException or returns something other than an
        // ActivityManager.
        getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    } catch (error: RuntimeException) {
        null
    }

/**
 * Returns the range of valid indices of this collection.
 */
public val <T> Collection<T>.indices: ao.f_2
    /**
     * An empty collection passes (0, -1).
     */
    inline get() = ao.f_2(0, size - 1)

public val <T> List<T>.lastIndex: Int
    /**
     * Is -1 for an empty list.
     */
    inline get() = size - 1

public val s1.n_2.hasAnyDefined: Boolean
    get() = d()!=null || g()!=null || i()!=null
/**
 * Walks the class and every superclass, so subclasses also match. Comparing by name means the
 * exception class never has to be loaded here.
 */
val Throwable.isProcessCanceled
    get() = generateSequence(javaClass) { it.superclass }.any {
        "com.intellij.openapi.progress.ProcessCanceledException" == it.canonicalName
    }

/**
 * Only exactly 90 or 270 count; values such as -90 or 450 return false.
 */
fun c4.h_2.isRotatedQuarter() = a() == 90 || a() == 270

/**
 * Returns a list containing the specified object. The returned list is serializable.
 *
 * @param element the element to be stored in the list.
 */
public fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

public fun <T> listOfOrEmpty(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else `in`.w_2.a

fun <T> singletonOrEmpty(element: T?): List<T> = if (element != null) singletonListOf(element) else `in`.w_2.a
fun <T> List<T>.singletonOrSelf(): List<T> =
    when (size) {
        0 -> `in`.w_2.a
        // Lists of size two or more are returned as the receiver itself, so later changes to a
        // mutable receiver show through.
        1 -> singletonListOf(this[0])
        else -> this
    }


/** Maps [kotlinType] to its JVM type through [factory], reporting generic signatures to [writeGenericType]. */
internal fun mapType(
    kotlinType: xp.d0_2,
    factory: yo.j_2<Any>,
    mode: yo.t_2,
    typeMappingConfiguration: yo.s_2,
    descriptorTypeWriter: yo.g_2<Any>?,
    writeGenericType: tn.q_2<xp.d0_2, Any, yo.t_2, Unit>
): Any {
    // A substitute type from the configuration is mapped in place of the original, before anything
    // else is tried.
    typeMappingConfiguration.g(kotlinType)?.let { typeAlias ->
        return mapType(typeAlias, factory, mode, typeMappingConfiguration, descriptorTypeWriter, writeGenericType)
    }

    // When fo.f_2.i holds, the type is converted by fo.k_2.b, using the configuration's e(), and
    // the result is mapped again.
    if (fo.f_2.i(kotlinType)) {
        return mapType(
            fo.k_2.b(kotlinType, typeMappingConfiguration.e()),
            factory, mode, typeMappingConfiguration, descriptorTypeWriter, writeGenericType
        )
    }
    val typeSystem = yp.n_2.a
    val builtinConstructor = typeSystem.z(kotlinType)
    var builtinResult: Any? = null
    // Built-in constructors are tried in this order: primitive, primitive array, then a class with
    // a mapped id. builtinResult stays null when none of them applies.
    if (typeSystem.F(builtinConstructor)) {
        val primitive = typeSystem.E(builtinConstructor)
        if (primitive != null) {
            val primitiveType = factory.b(op.c_2.b(primitive).d())
            // The primitive goes through factory.d when typeSystem.i holds for the type or when
            // yp.c_2.a_2.o matches po.s_2.j.
            builtinResult = if (typeSystem.i(kotlinType) || yp.c_2.a_2.o(kotlinType, po.s_2.j)) {
                factory.d(primitiveType)
            } else {
                primitiveType
            }
        } else {
            val arrayPrimitive = typeSystem.D(builtinConstructor)
            if (arrayPrimitive != null) {
                builtinResult = factory.b("[" + op.c_2.b(arrayPrimitive).d())
            } else if (typeSystem.G(builtinConstructor)) {
                val fqName = typeSystem.C(builtinConstructor)
                val mappedClassId = ho.c_2.a.o(fqName)
                if (mappedClassId != null) {
                    // When mode.a() is false, a mapped id listed among ho.c_2.a.i() is left
                    // unmapped, so the type continues to the general class path below.
                    if (!mode.a()) {
                        val isMutable = ho.c_2.a.i().any { it.d() == mappedClassId }
                        if (!isMutable) {
                            builtinResult = factory.c(op.b_2.b(mappedClassId).f())
                        }
                    } else {
                        builtinResult = factory.c(op.b_2.b(mappedClassId).f())
                    }
                }
            }
        }
    }
    if (builtinResult != null) {
        // For built-ins only, mode.d() passes the result through factory.d once more before
        // writeGenericType is told of it.
        if (mode.d()) {
            builtinResult = factory.d(builtinResult)
        }
        writeGenericType.invoke(kotlinType, builtinResult, mode)
        return builtinResult
    }

    val typeConstructor = kotlinType.M0()
    if (typeConstructor is xp.b0_2) {
        // This constructor is mapped as its g() type, or, when g() is null, as the type the
        // configuration's b() returns for its a().
        return mapType(
            bq.c_2.i(typeConstructor.g() ?: typeMappingConfiguration.b(typeConstructor.a())),
            factory, mode, typeMappingConfiguration, descriptorTypeWriter, writeGenericType
        )
    }
    val descriptor = typeConstructor.c()
        ?: throw kotlin.UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // Error types map to "error/NonExistentClass" and are reported to the configuration's a()
    // rather than throwing.
    if (xp.w_2.m(descriptor)) {
        val result = factory.c("error/NonExistentClass")
        typeMappingConfiguration.a(kotlinType, descriptor as io.e_2)
        descriptorTypeWriter?.b(result)
        return result
    }
    val isClassType = descriptor is io.e_2
    if (isClassType && fo.g_2.G(kotlinType)) {
        // Array types need exactly one type argument. An IN_VARIANCE element is written as
        // java/lang/Object; any other element is mapped recursively with mode.f.
        if (kotlinType.L0().size != 1) {
            throw kotlin.UnsupportedOperationException("arrays must have one type argument")
        }
        val memberProjection = kotlinType.L0()[0] as xp.x0_2
        val memberType = memberProjection.type
        val memberSignature: Any
        if (memberProjection.a() == xp.i1_2.IN_VARIANCE) {
            memberSignature = factory.c(
                "java/lang/Object"
            )
            descriptorTypeWriter?.a()
            descriptorTypeWriter?.b(
                memberSignature
            )
        } else {
            descriptorTypeWriter?.a()
            memberSignature = mapType(
                memberType, factory, mode.f(memberProjection.a(), true),
                typeMappingConfiguration, descriptorTypeWriter, writeGenericType
            )
        }
        // The array type is '[' prefixed to the element's factory.a string, so nested arrays gain
        // one '[' per level.
        return factory.b("[" + factory.a(memberSignature))
    }
    if (isClassType) {
        var classDescriptor = descriptor as io.e_2
        // Inline classes are replaced by their underlying type unless mode.c() holds. When
        // oq.q_2.q finds no underlying type, mapping continues as an ordinary class.
        if (classDescriptor.isInline && !mode.c()) {
            val underlyingType = oq.q_2.q(yp.n_2.a, kotlinType, HashSet()) as xp.d0_2?
            if (underlyingType != null) {
                return mapType(underlyingType, factory, mode.g(), typeMappingConfiguration, descriptorTypeWriter, writeGenericType)
            }
        }
        val mayChangeType =
            mode.e() && fo.g_2.f(classDescriptor, fo.g_2.f_4.W)

        val result: Any =
            if (mayChangeType) {
                // When mode.e() holds and the class matches fo.g_2.f_4.W, the type is factory.e()
                // instead of a named class.
                factory.e()
            } else {
                val original = classDescriptor.a_6()
                val override = typeMappingConfiguration.f(original)
                override ?: run {
                    // An enum entry is named by its container b(), so entries share their enum's
                    // internal name.
                    if (classDescriptor.g() == io.f_2.ENUM_ENTRY) {
                        classDescriptor = classDescriptor.b() as io.e_2
                    }
                    val container = classDescriptor.a_6()
                    factory.c(
                        buildInternalName(container, typeMappingConfiguration)
                    )
                }
            }

        writeGenericType.invoke(kotlinType, result, mode)
        return result
    }
    if (descriptor is io.p0_2) {
        // The nested mapping gets a null descriptor writer and eq.b_2.b() as the generic writer;
        // only the final result is passed to descriptorTypeWriter.
        val mapped = mapType(bq.c_2.e(descriptor), factory, mode, typeMappingConfiguration, null, eq.b_2.b())
        descriptorTypeWriter?.b(mapped)
        return mapped
    }
    // An io.o0_2 descriptor is mapped through X() only when mode.b() holds; otherwise it reaches
    // the exception below.
    if (descriptor is io.o0_2 && mode.b()) {
        return mapType(descriptor.X(), factory, mode, typeMappingConfiguration, descriptorTypeWriter, writeGenericType)
    }
    throw kotlin.UnsupportedOperationException("Unknown type $kotlinType")
}

fun <T> mutableListOf(vararg elements: T): ArrayList<T> =
    when {
        elements.isEmpty() -> ArrayList()
        else -> ArrayList(`in`.j_2(elements, true))
    }

@Suppress("UNCHECKED_CAST")
fun <T : Any> T.getClass(): Class<T> = this::class.java as Class<T>

fun t0.f_2.withInspectorInfo(
    properties: tn.l_2<Any?, Unit>
): t0.f_2 =
    H(
        k1.g0_2(properties, if (androidx.compose.ui.platform.f1_2.c()) k1.h0_2(properties) else androidx.compose.ui.platform.f1_2.a())
    )
@Throws(IOException::class)
fun Reader.readAll(): String {
    val sb = StringWriter()
    val buffer = CharArray(DEFAULT_BUFFER_SIZE)

    var read = read(buffer)
    // Reads chunks of DEFAULT_BUFFER_SIZE characters until read returns -1. The reader is not
    // closed here.
    while (read >= 0) {
        sb.write(buffer, 0, read)
        read = read(buffer)
    }
    return sb.toString()
}
/** Registers a receiver or logs the exception if registration fails.
 * @return the broadcast intent or null if an exception occurred. */
fun Context.registerReceiverSafe(receiver: BroadcastReceiver, filter: IntentFilter,logger:ra.m1_2?): Intent? {
    // registerReceiver returns the first matching sticky intent, or null. Exceptions other than
    // the three caught here propagate to the caller, and a null logger makes failures silent.
    return try {
        registerReceiver(receiver, filter)
    } catch (e: SecurityException) {
        logger?.c("Failed to register receiver", e)
        null
    } catch (e: RemoteException) {
        logger?.c("Failed to register receiver", e)
        null
    } catch (e: IllegalArgumentException) {
        logger?.c("Failed to register receiver", e)
        null
    }
}
