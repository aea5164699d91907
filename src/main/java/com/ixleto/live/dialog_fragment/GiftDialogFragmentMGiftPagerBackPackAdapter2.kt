/*
 * Creates a new GiftPagerBackPackAdapter on every invocation; the object itself keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftPagerBackPackAdapter

internal object GiftDialogFragmentMGiftPagerBackPackAdapter2 :
    () -> GiftPagerBackPackAdapter {
    override fun invoke() = GiftPagerBackPackAdapter()

}
