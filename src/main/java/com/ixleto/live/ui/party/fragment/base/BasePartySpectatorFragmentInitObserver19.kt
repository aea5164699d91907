/*
 * Forwards a list of luck gifts to the gift dialog held by the fragment's countdown helper.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentInitObserver19(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>?
        if (list != null) {
            this.fragment.countDownHelper?.getGiftDialog()?.updateLuckGifts(list)
        }
        return
    }
}
