package xds.discovery

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * The app's number helpers under the name its callers use: coin, bean and score counts shown in
 * short form (12345 -> "12.3K"), the fetch-time checks of the rank lists, and the argument checks
 * and name-case helpers of a few library-side callers.
 */
object NumberFormatter {

    /** Rank results fetched less than this long ago are shown again without a new request. */
    private const val CACHE_MILLIS = 60_000L

    private val shortFormat: DecimalFormat
        get() = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.DOWN
        }

    /**
     * Counts below 10,000 are written in full; larger ones in K, M or B with at most one
     * decimal, cut (not rounded): 12,399 -> "12.3K", 2,000,000 -> "2M". Null is "0"; a negative
     * count keeps its sign in front.
     */
    @JvmStatic
    fun format(number: Number?): String {
        if (number == null) return "0"
        val value = number.toLong()
        val absolute = abs(value)
        val text = if (absolute >= 10_000) formatLarge(absolute) else formatSmall(absolute)
        return if (value < 0) "-$text" else text
    }

    @JvmStatic
    fun formatNumber(number: Number?): String = format(number)

    @JvmStatic
    fun formatCoins(number: Number?): String = format(number)

    /** 10,000 and more: "12.3K", "4.5M", "1.2B". */
    @JvmStatic
    fun formatLarge(value: Long): String = when {
        value >= 1_000_000_000L -> shortFormat.format(value / 1_000_000_000.0) + "B"
        value >= 1_000_000L -> shortFormat.format(value / 1_000_000.0) + "M"
        value >= 1_000L -> shortFormat.format(value / 1_000.0) + "K"
        else -> formatSmall(value)
    }

    /** Below 10,000 the digits are written in full, with Latin digits. */
    @JvmStatic
    fun formatSmall(value: Long): String = value.toString()

    /** True when a rank list was never fetched (0) or was fetched more than a minute ago. */
    @JvmStatic
    fun isCacheExpired(fetchTime: Long): Boolean =
        fetchTime == 0L || System.currentTimeMillis() - fetchTime > CACHE_MILLIS

    /** True for a fetch time that was never set. */
    @JvmStatic
    fun isZero(value: Long?): Boolean = value == null || value == 0L

    /** True when the character at [index] is an upper-case Latin letter. */
    @JvmStatic
    fun isLetterAt(index: Int, text: String): Boolean = text.getOrNull(index) in 'A'..'Z'

    /** The text in lower case (Latin rules, whatever the device locale). */
    @JvmStatic
    fun lowerCaseLeading(text: String): String = text.lowercase(Locale.ROOT)

    /** Throws NullPointerException naming [name] when [value] is null, else returns it. */
    @JvmStatic
    fun <T> check(value: T?, name: String): T = value ?: throw NullPointerException(name)

    /** Throws IllegalArgumentException naming [name] unless [value] is above 0, else returns it. */
    @JvmStatic
    fun checkPositive(value: Int, name: String): Int {
        require(value > 0) { "$name : $value (expected: > 0)" }
        return value
    }
}
