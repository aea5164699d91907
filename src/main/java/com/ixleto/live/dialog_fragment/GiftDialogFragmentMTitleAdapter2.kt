/*
 * Creates a new GiftTitleAdapter on every invocation and keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftTitleAdapter

internal object GiftDialogFragmentMTitleAdapter2 : () -> GiftTitleAdapter {
    override fun invoke() = GiftTitleAdapter()

}
