/*
 * Pushes luck gifts into the gift dialog. A null list is skipped, and only GiftBean elements are
 * passed on, with any other elements dropped without notice.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.GiftBean
import kotlin.jvm.internal.Lambda

internal class InitObserver20(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (List<*>?) -> Unit {

    override fun invoke(list: List<*>?) {
        if (list != null) {
            fragment.mGiftDialogProxy.getGiftDialog().updateLuckGifts(list.filterIsInstance<GiftBean>())
        }
    }
}
