/*
 * Creates a new GiftHeadAdapter on every invocation and keeps no state.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.adapter.gift.GiftHeadAdapter

internal object GiftDialogFragmentMHeadAdapter2 : () -> GiftHeadAdapter {
    override fun invoke() = GiftHeadAdapter()

}
