/*
 * Creates a new RechargeBannerAdapter on every invocation; the object itself keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.recharge.RechargeBannerAdapter

internal object GiftDialogFragmentMBannerAdapter2 : () -> RechargeBannerAdapter {
    override fun invoke() = RechargeBannerAdapter()

}
