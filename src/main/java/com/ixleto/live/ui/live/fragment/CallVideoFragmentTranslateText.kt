/*
 * Forwards a chosen native language to the translator, if one is set.
 */
package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentTranslateText(
    private val fragment: CallVideoFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.translator?.onNativeLanguageChanged(p1)
    }
}
