package format

import xds.discovery.NumberFormatter

/** Kotlin form of [NumberFormatter.formatNumber]. */
fun Number?.formatNumber(): String = NumberFormatter.formatNumber(this)
