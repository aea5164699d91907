package com.ixleto.live.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * The language names the server sends (AssetsConfigManager), kept by language code for the
 * views that show a user's language.
 */
object LanguageUtils {
    private val names = ConcurrentHashMap<String, String>()

    fun initLanguage(code: String, languageName: String) {
        names[code] = languageName
    }

    /** The kept name of this language code, "" when the server sent none. */
    fun getLanguageDisplayName(code: String): String = names[code] ?: ""
}
