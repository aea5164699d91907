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

/**
 * Kotlin forms of StringExt's helpers: Arabic-Indic digits to ASCII when the app language is
 * Arabic, and a string resource in the app language.
 */
fun String.convertDigits(): String = StringExt.convertDigits(this)

@JvmName("convertDigitsOf")
fun convertDigits(str: String): String = StringExt.convertDigits(str)

fun getResString(resId: Int): String = StringExt.getResString(resId)
