/*
 * Collects standalone helpers. One group formats SLF4J-style "{}" messages through appendValue and
 * appendSafeToString. Another detects image type and orientation by trying a list of HeaderParser
 * instances in order, restoring the stream or buffer between tries. Others cover a layered device
 * property lookup, UTF-8 completeness checks over byte ranges, and helpers over Kotlin reflection
 * types, where toDefinitelyNotNullIntersection and makeDefinitelyNotNullSafe call each other. The
 * object also holds lowercase brand keyword arrays, permission arrays and shared mutable fields,
 * and the file ends with unsigned modular subtraction and small list and type utilities.
 */
package app.util2

import android.Manifest
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.text.TextUtils
import buffers.BufferUtil
import callbacks.TaggedCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import imaging.HeaderParser
import imaging.ParserReader
import io.grpc.b_2
import logging.FormattedMessage
import types.FrameUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Properties
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.a_2
import kotlin.reflect.jvm.internal.impl.types.d1_2
import kotlin.reflect.jvm.internal.impl.types.f1_2
import kotlin.reflect.jvm.internal.impl.types.l_2
import kotlin.reflect.jvm.internal.impl.types.t_2
import kotlin.reflect.jvm.internal.impl.types.u_2
import kotlin.reflect.jvm.internal.impl.types.y_2
import kotlin.reflect.jvm.internal.r0
import kotlin.reflect.z_2

/**
 * Singleton holder whose vals are built once when the object is first accessed; its vars are plain
 * shared fields with no locking around them.
 */
object CommonTlsContextBuilder {

    /**
     * Volatile, so a value set on one thread is seen by reads on other threads; nothing in this
     * object assigns it, so readers must handle null.
     */
    @Volatile
    var prefs: SharedPreferences? = null

    /**
     * Every keyword list is lowercase, and matchesAny compares case-sensitively, so text checked
     * against these lists must already be lowercase to match.
     */
    val HUAWEI_BRANDS = arrayOf("huawei")
    val VIVO_BRANDS = arrayOf("vivo")
    val XIAOMI_BRANDS = arrayOf("xiaomi")
    val OPPO_BRANDS = arrayOf("oppo")
    val LEECO_BRANDS = arrayOf("leeco", "letv")
    val QIKU_BRANDS = arrayOf("360", "qiku")
    val ZTE_BRANDS = arrayOf("zte")
    val ONEPLUS_BRANDS = arrayOf("oneplus")
    val NUBIA_BRANDS = arrayOf("nubia")
    val COOLPAD_BRANDS = arrayOf("coolpad", "yulong")
    val LG_BRANDS = arrayOf("lg", "lge")
    val GOOGLE_BRANDS = arrayOf("google")
    val SAMSUNG_BRANDS = arrayOf("samsung")
    val MEIZU_BRANDS = arrayOf("meizu")
    val LENOVO_BRANDS = arrayOf("lenovo")
    val SMARTISAN_BRANDS = arrayOf("smartisan")
    val HTC_BRANDS = arrayOf("htc")
    val SONY_BRANDS = arrayOf("sony")
    val GIONEE_BRANDS = arrayOf("gionee", "amigo")
    val MOTOROLA_BRANDS = arrayOf("motorola")

    /**
     * Starts null and nothing in this object assigns it, so it must be set before any use that
     * expects a value.
     */
    var billingInstance: com.android.billingclient.api.a_2? = null

    /**
     * Both keys are created once, with their full dotted names, when the object initializes, so
     * every reader of these fields gets the same instance.
     */
    val SECURITY_LEVEL_KEY =
        b_2("io.grpc.internal.GrpcAttributes.securityLevel")
    val CLIENT_EAG_ATTRS_KEY =
        b_2("io.grpc.internal.GrpcAttributes.clientEagAttrs")

    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Replaces each "{}" in [format] with the next argument; a backslash before "{}" escapes it.
     * A trailing [Throwable] argument that is not consumed by a placeholder is kept as the throwable.
     */
    fun formatLogRecord(format: String?, arguments: Array<Any?>): FormattedMessage {
        // With no arguments the format is returned untouched, even if it contains "{}", and no
        // throwable is attached.
        if (arguments.isEmpty()) {
            return FormattedMessage(4, format, null)
        }

        // Only the last argument can become the throwable; a Throwable in an earlier slot is
        // simply formatted as a value.
        val throwable: Throwable? = if (arguments[arguments.size - 1] is Throwable) {
            arguments[arguments.size - 1] as Throwable
        } else {
            null
        }

        // A null format still carries the throwable through, with no text.
        if (format == null) {
            return FormattedMessage(4, null, throwable)
        }
        val placeholderLength = "{}".length
        // A format without placeholders skips the builder; for example, "done" with arguments [e]
        // returns "done" with e as the throwable.
        val placeholderIndex = format.indexOf("{}")
        if (placeholderIndex == -1) {
            return FormattedMessage(4, format, throwable)
        }
        val fmt = format
        // The extra 50 characters of capacity leave room for inserted values before the builder
        // has to grow.
        val fastPath = kotlin.text.StringBuilder(fmt.length + 50)
        var current = 0
        var idx = placeholderIndex
        var argsUsed = 0
        do {
            // A single backslash directly before "{}" marks it as escaped.
            val escaped = idx != 0 && fmt[idx - 1] == '\\'
            var realPlaceholder = !escaped

            if (realPlaceholder) {
                fastPath.append(fmt, current, idx)
            } else {
                // The escaping backslash is dropped from the output. If that backslash is itself
                // preceded by another, the pair stands for one literal backslash and the
                // placeholder is still filled: the text a\\{} with argument 5 gives a\5.
                fastPath.append(fmt, current, idx - 1)
                realPlaceholder = idx >= 2 && fmt[idx - 2] == '\\'
            }

            current = idx + placeholderLength
            if (realPlaceholder) {
                // Arguments are consumed strictly in order, and the loop stops once all are used,
                // so surplus placeholders stay as literal text: "x={} y={}" with [1] gives "x=1
                // y={}".
                appendValue(fastPath, arguments[argsUsed], null)
                argsUsed++
                if (argsUsed > arguments.size - 1) break
            } else {
                // An escaped placeholder is written back as a literal "{}" and consumes no
                // argument.
                fastPath.append("{}")
            }
            idx = fmt.indexOf("{}", current)
        } while (idx != -1)

        // Appends whatever follows the last handled placeholder, including any placeholders left
        // unfilled.
        fastPath.append(fmt, current, fmt.length)
        // Example: "{}" with [e] prints e as text, so argsUsed is 1, which is above size - 1 = 0,
        // and no throwable is returned.
        val truncated = if (argsUsed <= arguments.size - 1) throwable else null
        return FormattedMessage(4, fastPath.toString(), truncated)
    }

    /**
     * Title-cases only the first character and copies the rest as is; null and empty strings come
     * back unchanged. For example, "hello world" gives "Hello world".
     */
    fun capitalize(value: String?): String? {
        var result = value
        if (result != null) {
            val length = result.length
            if (length != 0) {
                result = StringBuffer(length).append(Character.toTitleCase(result[0])).append(result.substring(1))
                    .toString()
            }
        }
        return result
    }

    /**
     * Writes a value the way the formatter shows arguments: null as "null", boxed numbers by
     * value, arrays in brackets with ", " separators, and anything else through
     * appendSafeToString. seen holds the object arrays currently being printed along one recursion
     * path; formatLogRecord passes null for it.
     */
    fun appendValue(sb: kotlin.text.StringBuilder, value: Any?, seen: MutableSet<Any?>?) {
        if (value == null) {
            sb.append("null")
            return
        }

        val clazz = value.javaClass
        if (!clazz.isArray) {
            // Long, Integer, Short, Byte, Double and Float are appended by value; any other Number
            // subtype, such as BigInteger, falls back to its toString.
            if (value is Number && Number::class.java.isAssignableFrom(clazz)) {
                when (clazz) {
                    Long::class.javaObjectType -> sb.append(value.toLong())
                    Int::class.javaObjectType,
                    Short::class.javaObjectType,
                    Byte::class.javaObjectType -> sb.append((value as Number).toInt())

                    Double::class.javaObjectType -> sb.append(value.toDouble())
                    Float::class.javaObjectType -> sb.append(value.toFloat())
                    else -> appendSafeToString(sb, value)
                }
            } else {
                appendSafeToString(sb, value)
            }
        } else {
            // Each primitive array type has its own branch so elements are appended without
            // boxing; an empty array of any type prints as "[]".
            sb.append('[')
            when {
                clazz == BooleanArray::class.java -> (value as BooleanArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == ByteArray::class.java -> (value as ByteArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == CharArray::class.java -> (value as CharArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == ShortArray::class.java -> (value as ShortArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == IntArray::class.java -> (value as IntArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == LongArray::class.java -> (value as LongArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == FloatArray::class.java -> (value as FloatArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                clazz == DoubleArray::class.java -> (value as DoubleArray).let {
                    if (it.isNotEmpty()) {
                        sb.append(it[0])
                        for (i in 1 until it.size) {
                            sb.append(", ")
                            sb.append(it[i])
                        }
                    }
                }

                else -> (value as Array<Any?>).let { array ->
                    if (array.isNotEmpty()) {
                        // tracks arrays being printed so that self-references print as "..."
                        val safeSeen: MutableSet<Any?> = if (seen == null) HashSet<Any?>(array.size) else seen
                        // add fails only when this same array instance is already on the current
                        // path, which stops endless recursion: an array a holding [1, a] prints as
                        // "[1, [...]]".
                        if (safeSeen.add(array)) {
                            appendValue(sb, array[0], safeSeen)
                            for (i in 1 until array.size) {
                                sb.append(", ")
                                appendValue(sb, array[i], safeSeen)
                            }
                            // Removing the array after its elements lets an array that appears
                            // twice side by side, rather than inside itself, print in full both
                            // times.
                            safeSeen.remove(array)
                        } else {
                            sb.append("...")
                        }
                    }
                }
            }

            sb.append(']')
        }
    }

    /**
     * Returns the first annotation whose fqName equals the given name, or null when none matches.
     */
    fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
        return annotations.find { it.fqName == fqName }
    }

    /**
     * The single argument is also the last one, so a Throwable passed here fills a "{}" if the
     * format has one and otherwise becomes the throwable.
     */
    fun formatSingle(arg: Any?, format: String?): FormattedMessage {
        return formatLogRecord(format, arrayOf(arg))
    }

    /**
     * The format is the middle parameter; arg1 and arg2 fill placeholders in that order.
     */
    fun formatPair(arg1: Any?, format: String?, arg2: Any?): FormattedMessage {
        return formatLogRecord(format, arrayOf(arg1, arg2))
    }

    /**
     * Returns the orientation from the first parser that reports one; a null stream gives
     * UNKNOWN_ORIENTATION without touching the pool.
     */
    @Throws(IOException::class)
    fun getOrientation(
        byteArrayPool: ArrayPool,
        imageData: InputStream?,
        parsers: List<HeaderParser>
    ): Int {
        if (imageData == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION
        }
        var localInputStream: InputStream = imageData
        // mark() is called next, so a stream without mark support is wrapped in a buffered stream
        // that borrows its buffers from byteArrayPool.
        if (!imageData.markSupported()) {
            localInputStream =
                RecyclableBufferedInputStream(imageData, byteArrayPool)
        }
        // The read limit is 5242880 bytes; a later reset may fail if more than that many bytes are
        // read past this point.
        localInputStream.mark(5242880);
        val reader = TaggedCallback(6, localInputStream, byteArrayPool)
        return runParsers(parsers, reader)
    }

    /**
     * Tries each parser through reader in list order and returns the first result that is not
     * UNKNOWN_ORIENTATION, so earlier parsers take priority. An empty list or all-unknown results
     * give UNKNOWN_ORIENTATION, and an exception from reader.read ends the loop and propagates.
     */
    @Throws(IOException::class)
    fun runParsers(parsers: List<HeaderParser>, reader: ParserReader): Int {
        val size = parsers.size
        for (i in 0..<size) {
            val result = reader.read(parsers[i])
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    /**
     * Looks a property up in stages, each used only if the one before gave an empty string: the
     * getprop command, then build.prop under the system root directory, then reflection on
     * android.os.SystemProperties before Android P. If all are empty, or the value is "unknown",
     * the lowercased Build.DISPLAY is used; if that is empty too, the result is "unknown", so an
     * empty string is never returned.
     */
    fun getSystemProperty(name: String?): String {
        var value: String = ""
        // A null or empty name skips every lookup and goes straight to the Build.DISPLAY fallback.
        if (!TextUtils.isEmpty(name)) {
            var input: BufferedReader? = null
            try {
                val p = Runtime.getRuntime().exec(arrayOf("getprop", name))
                input = BufferedReader(InputStreamReader(p.inputStream), 1024)
                // Only the first line of the command output is read; no output yields an empty
                // string.
                value = input.readLine() ?: ""
            } catch (ex: IOException) {
                value = ""
            } finally {
                try {
                    // Closing happens in finally, so the reader is released whether or not
                    // readLine threw; a failure while closing is ignored.
                    input?.close()
                } catch (ignore: IOException) {
                }
            }

            if (TextUtils.isEmpty(value)) {
                value = try {
                    val prop = Properties()
                    // Any failure here, including a missing or unreadable file, yields an empty
                    // string instead of an exception.
                    prop.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                    prop.getProperty(name, "")
                } catch (ignore: Exception) {
                    ""
                }
                if (TextUtils.isEmpty(value)) {
                    // From Android P on this stage is skipped and the value stays empty.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        try {
                            val c = Class.forName("android.os.SystemProperties")
                            value =
                                c.getMethod("get", String::class.java, String::class.java)
                                    .invoke(c, name, "") as String
                        } catch (ignore: Exception) {
                            value = ""
                        }
                    } else {
                        value = ""
                    }
                }
            }
        }
        // This also replaces a literal "unknown" from any earlier stage, so that value is returned
        // only when Build.DISPLAY is empty as well.
        if (TextUtils.isEmpty(value) || value == "unknown") {
            try {
                val display = Build.DISPLAY
                if (!TextUtils.isEmpty(display)) {
                    value = display.lowercase(Locale.getDefault())
                }
            } catch (ignore: Throwable) {
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = "unknown"
        }
        return value
    }

    /**
     * Asks each parser in order for the image type and returns the first answer that is not
     * UNKNOWN; a null stream gives UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(
        byteArrayPool: ArrayPool,
        imageData: InputStream?,
        parsers: List<HeaderParser>
    ): ImageHeaderParser.ImageType {
        if (imageData == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        var localData: InputStream = imageData
        // The stream is wrapped so that the mark and reset calls below work on any input.
        if (!localData.markSupported()) {
            localData = RecyclableBufferedInputStream(localData, byteArrayPool)
        }

        localData.mark(5242880)

        var result: ImageHeaderParser.ImageType
        for (parser in parsers) {
            try {
                result = parser.getTypeFromStream(localData)
                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result
                }
            } finally {
                // reset runs after every parser, including one that answers or throws, so each
                // parser starts at the marked position and the caller gets the stream back there.
                // A parser that reads past the mark limit may make reset throw IOException.
                localData.reset()
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Buffer version of getImageType with the same first-answer-wins order; a null buffer gives
     * UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageTypeFromBuffer(
        parsers: List<HeaderParser>,
        imageBuffer: ByteBuffer?
    ): ImageHeaderParser.ImageType {
        if (imageBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        var result: ImageHeaderParser.ImageType
        for (parser in parsers) {
            try {
                result = parser.getTypeFromBuffer(imageBuffer)
                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result
                }
            } finally {
                // BufferUtil.rewind runs in finally after each parser, whether it returned, threw
                // or gave UNKNOWN, before the next parser reads the same buffer.
                BufferUtil.rewind(imageBuffer)
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Calls the findAnnotation member of Annotations, not the helper above, and returns true when
     * it yields a non-null descriptor.
     */
    fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean {
        return annotations.findAnnotation(fqName) != null
    }

    /**
     * State of a UTF-8 sequence cut off at [limit]: the lead byte is at [index] - 1 and up to two
     * continuation bytes follow. Returns -1 when the bytes are malformed.
     */
    fun incompleteUtf8State(bytes: ByteArray, index: Int, limit: Int): Int {
        // The comparisons use signed byte values: -12 is 0xF4, the highest valid lead byte, and
        // -65 is 0xBF, the highest continuation byte.
        val first = bytes[index - 1].toInt()
        // limit - index counts how many bytes after the lead are present; partialUtf8State only
        // passes 0, 1 or 2, and any other count throws AssertionError.
        return when (limit - index) {
            0 -> if (first > -12) -1 else first
            1 -> {
                val second = bytes[index].toInt()
                // The state packs the bytes with xor, the lead in the low byte and each following
                // byte shifted 8 bits further left.
                if (first <= -12 && second <= -65) first xor (second shl 8) else -1
            }

            2 -> {
                val second = bytes[index].toInt()
                val third = bytes[index + 1].toInt()
                if (first <= -12 && second <= -65 && third <= -65) (second shl 8) xor first xor (third shl 16) else -1
            }

            else -> throw AssertionError()
        }
    }

    /**
     * Compares Looper instances; on a thread with no Looper, myLooper() is null, so the result is
     * false.
     */
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * True if any keyword is a substring of either string. The test is case-sensitive, an empty
     * keywords list gives false, and an empty keyword matches everything.
     */
    fun matchesAny(first: String, second: String, vararg keywords: String): Boolean {
        for (keyword in keywords) {
            if (first.contains(keyword) || second.contains(keyword)) {
                return true
            }
        }
        return false
    }

    /**
     * Casts both receivers to r0, so a z_2 that is not an r0 throws ClassCastException, then
     * passes their a fields to typeUtil.a_2.l.
     */
    fun z_2.areEqualTypeConstructors(other: z_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.l((this as r0).a, (other as r0).a)
    }

    /**
     * Works only when type.u0() is a t_2; otherwise it returns null. Subtypes for which d1_2.f
     * holds are replaced by makeDefinitelyNotNullSafe of their x0(), which can call back into this
     * method. If no subtype was replaced the result is null, so makeDefinitelyNotNullSafe falls
     * through to its last option.
     */
    fun toDefinitelyNotNullIntersection(type: u_2): y_2? {
        val unwrapped = type.u0()
        if (unwrapped !is t_2) return null

        var containsNullAbleParameter = false
        val subTypes = unwrapped.b.map { subType: u_2 ->
            if (d1_2.f(subType)) {
                containsNullAbleParameter = true
                makeDefinitelyNotNullSafe(subType.x0(), false)
            } else {
                subType
            }
        }

        val alternative: t_2? =
            if (containsNullAbleParameter) {
                var alternativeType: u_2? = unwrapped.a
                if (alternativeType != null && d1_2.f(alternativeType)) {
                    alternativeType = makeDefinitelyNotNullSafe(alternativeType.x0(), false)
                }
                // LinkedHashSet keeps the subtypes in mapped order and drops any that became equal
                // after replacement; the alternative a is replaced under the same test.
                t_2(LinkedHashSet(subTypes), alternativeType)
            } else {
                null
            }

        return alternative?.d()
    }

    /**
     * Checks bytes from [start] up to [limit] as UTF-8. Returns 0 when all sequences are complete,
     * -1 when malformed, or the state of a trailing incomplete sequence.
     */
    fun partialUtf8State(bytes: ByteArray, start: Int, limit: Int): Int {
        var index = start
        // skip the leading ASCII bytes
        while (index < limit && bytes[index] >= 0) {
            index++
        }
        // An all-ASCII or empty range, including start >= limit, counts as complete.
        if (index >= limit) {
            return 0
        }
        while (index < limit) {
            var next = index + 1
            val first = bytes[index].toInt()
            if (first < 0) {
                if (first < -32) {
                    // two-byte sequence
                    if (next >= limit) {
                        // When the byte is the last one in range, it is returned as the state
                        // without further checks.
                        return first
                    }
                    // Values below -32 include stray continuation bytes 0x80 to 0xBF; this check
                    // for at least -62 (0xC2) rejects them together with the overlong leads 0xC0
                    // and 0xC1.
                    if (first >= -62) {
                        // index jumps past both bytes before the continuation test, so continue
                        // resumes at the next sequence.
                        index = next + 1
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                    return -1
                }
                if (first < -16) {
                    // three-byte sequence
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain, so the state of the tail is built from
                        // the lead at next - 1.
                        return incompleteUtf8State(bytes, next, limit)
                    }
                    val thirdIndex = next + 1
                    val second = bytes[next].toInt()
                    // The extra tests reject overlong forms after lead 0xE0 (-32), whose second
                    // byte must be at least 0xA0 (-96), and surrogate code points after lead 0xED
                    // (-19), whose second byte must stay below 0xA0.
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        index = thirdIndex + 1
                        if (bytes[thirdIndex] <= -65) {
                            continue
                        }
                    }
                    return -1
                }
                // four-byte sequence
                if (next >= limit - 2) {
                    // Fewer than four bytes remain, so incompleteUtf8State receives 0, 1 or 2
                    // trailing bytes here.
                    return incompleteUtf8State(bytes, next, limit)
                }
                val second = bytes[next].toInt()
                if (second > -65) {
                    return -1
                }
                // One arithmetic test rejects bad lead and second byte pairs. With lead 0xF0
                // (-16), first shl 28 is 0, so second 0x90 (-112) sums to 0 and passes, while 0x8F
                // (-113) gives -1 and fails. With lead 0xF4 (-12) the term is 0x40000000, so 0x8F
                // passes and 0x90 shifts to 1 and fails.
                if (((second + 112) + (first shl 28)) shr 30 != 0) {
                    return -1
                }
                if (bytes[next + 1] > -65) {
                    return -1
                }
                if (bytes[next + 2] > -65) {
                    return -1
                }
                // Skips the three continuation bytes; index takes this value below.
                next += 3
            }
            index = next
        }
        return 0
    }

    /**
     * Appends value.toString(). Any Throwable it raises is reported on System.err with the class
     * name and stack trace, and "[FAILED toString()]" is appended instead, so formatting carries
     * on.
     */
    fun appendSafeToString(sb: kotlin.text.StringBuilder, value: Any) {
        try {
            sb.append(value.toString())
        } catch (t: Throwable) {
            System.err.println("SLF4J: Failed toString() invocation on an object of type [" + value.javaClass.name + "]")
            t.printStackTrace()
            sb.append("[FAILED toString()]")
        }
    }

    /**
     * When isPrimary is false, a non-null defaultValue joins legalElements, and the single element
     * of that set is returned, or null when it holds zero or several: legal {A} with default A
     * gives A, with default B gives null.
     */
    fun selectEnumConstant(
        legalElements: Set<Enum<*>>,
        searchedElement: Enum<*>,
        elementToIgnore: Enum<*>,
        defaultValue: Any?,
        isPrimary: Boolean
    ): Any? {
        if (!isPrimary) {
            val newLegalElements = defaultValue
                ?.let { (legalElements + it).toSet() }
                ?: legalElements

            return newLegalElements.singleOrNull()
        }

        // Prefers searchedElement, then elementToIgnore, each only if it is in legalElements;
        // otherwise the result is null.
        val maybeSearchedElement = searchedElement.takeIf { it in legalElements }
            ?: elementToIgnore.takeIf { it in legalElements }

        var toSearch = defaultValue

        // When searchedElement is legal, a default equal to elementToIgnore is dropped and the
        // result is null; a null default is replaced by the preferred element, and any other
        // default is returned as is, even if not legal. Example: legal {I} with a null default
        // gives I.
        if (maybeSearchedElement == searchedElement && toSearch == elementToIgnore) {
            toSearch = null
        } else if (toSearch == null) {
            toSearch = maybeSearchedElement
        }

        return toSearch
    }

}

/** (x mod m) - (y mod m), wrapped into the range [0, m), with all values read as unsigned. */
fun unsignedSubtractMod(x: Int, y: Int, m: Int): Int {
    // Widening to Long after toUInt keeps inputs at or above 2^31 positive, and an m of 0 throws
    // ArithmeticException. Example: x = -1 reads as 4294967295, which reduces to 5 with m = 10.
    val unsignedX = x.toUInt().toLong() % m.toUInt().toLong()
    val unsignedY = y.toUInt().toLong() % m.toUInt().toLong()

    val difference = unsignedX - unsignedY
    // Example: x = 3, y = 7, m = 10 gives a difference of -4, and adding 10 gives 6.
    return if (unsignedX < unsignedY) (difference + m).toInt() else difference.toInt()
}


/** (x mod m) - (y mod m), wrapped into the range [0, m), with all values read as unsigned. */
fun unsignedLongSubtractMod(x: Long, y: Long, m: Long): Long {
    // remainder of this divided by other, both read as unsigned
    fun Long.unsignedRem(other: Long): Long {
        var result = this

        result = when {
            // A divisor with its top bit set is at least 2^63 read as unsigned, so the quotient is
            // 0 or 1 and one conditional subtraction is enough.
            other < 0 -> {
                if (java.lang.Long.compareUnsigned(result, other) >= 0) result - other else result
            }

            result >= 0L -> {
                result % other
            }

            else -> {
                // A negative dividend is halved with ushr to make it non-negative, then divided,
                // and the quotient doubled; that estimate is short by at most one divisor, which
                // the check below fixes. Example: -1 (2^64 - 1) with 10 gives quotient
                // 1844674407370955160 and remainder 15, corrected to 5.
                val quotient = (result ushr 1) / other shl 1
                val remainder = result - quotient * other
                if (java.lang.Long.compareUnsigned(remainder, other) >= 0) remainder - other else remainder
            }
        }

        return result
    }

    return run {
        val unsignedX = x.unsignedRem(m)
        val unsignedY = y.unsignedRem(m)

        val difference = unsignedX - unsignedY
        // The comparison is unsigned to match how the remainders were computed, and adding m wraps
        // the negative difference back into range in two's complement.
        if (java.lang.Long.compareUnsigned(unsignedX, unsignedY) < 0) difference + m else difference
    }
}


/**
 * Tries three ways in order and returns the first non-null result: l_2.d.makeDefinitelyNotNull,
 * then the intersection helper, which can recurse back here for its subtypes, then type.y0(false).
 */
fun makeDefinitelyNotNullSafe(type: f1_2, correctNullability: Boolean): f1_2 {
    return l_2.d.makeDefinitelyNotNull(type, correctNullability)
        ?: CommonTlsContextBuilder.toDefinitelyNotNullIntersection(type)
        ?: type.y0(false)
}


/**
 * Returns null for null input; otherwise returns a new list with the same elements in order, nulls
 * included. The initial capacity of 2 only sizes the first allocation, and the list grows for
 * longer input.
 */
fun copyStrings(param: List<String?>?): ArrayList<String?>? {
    val result: ArrayList<String?>?
    if (param == null) {
        result = null
    } else {
        result = ArrayList<String?>(2)
        for (string in param) {
            result.add(string)
        }
    }
    return result
}


/**
 * Types for which FrameUtils.isError holds are returned unchanged; any other type is wrapped
 * together with abbreviatedType in a new a_2.
 */
fun y_2.withAbbreviation(abbreviatedType: y_2): y_2 {
    return if (FrameUtils.isError(this)) this
    else a_2(this, abbreviatedType)
}
