/*
 * Creates a new GiftBannerAdapter on every invocation and keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftBannerAdapter

internal object GiftDialogFragmentMGiftBannerAdapter2 : () -> GiftBannerAdapter {
    override fun invoke() = GiftBannerAdapter()

}
