package com.ixleto.live.common.ext

/**
 * Arabic-Indic digits mapped to their ASCII counterparts.
 */
val digitsMap: Map<Char, Char> by lazy {
    // Only these ten digits are mapped; any other character gives null from get.
    mapOf(
        '٠' to '0',
        '١' to '1',
        '٢' to '2',
        '٣' to '3',
        '٤' to '4',
        '٥' to '5',
        '٦' to '6',
        '٧' to '7',
        '٨' to '8',
        '٩' to '9',
    )
}
