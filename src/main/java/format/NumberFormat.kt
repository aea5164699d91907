package format

import xds.discovery.NumberFormatter

/** Kotlin form of [NumberFormatter.formatNumber]. */
fun Number?.formatNumber(): String = NumberFormatter.formatNumber(this)

/** Function form of [formatNumber]. */
@JvmName("formatNumberOf")
fun formatNumber(number: Number?): String = NumberFormatter.formatNumber(number)
