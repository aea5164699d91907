/*
 * Creates a new GiftWallSelectNumAdapter on every invocation and keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftWallSelectNumAdapter

internal object GiftDialogFragmentMNumAdapter2 : () -> GiftWallSelectNumAdapter {
    override fun invoke() = GiftWallSelectNumAdapter()

}
