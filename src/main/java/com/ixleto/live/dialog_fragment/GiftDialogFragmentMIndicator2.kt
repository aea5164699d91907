/*
 * Creates a new GiftIndicatorAdapter on every invocation and keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftIndicatorAdapter

internal object GiftDialogFragmentMIndicator2 : () -> GiftIndicatorAdapter {
    override fun invoke() = GiftIndicatorAdapter()

}
