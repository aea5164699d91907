/*
 * Passes each text it receives to the translator's onNativeLanguageChanged, when a translator
 * exists.
 */
package com.ixleto.live.ui.live.fragment

internal class TranslationTextListener(private val fragment: GameCallVideoFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.translator?.onNativeLanguageChanged(text)
    }
}
