/*
 * Opens the gift dialog through the fragment's gift dialog proxy, passing the seat data read at
 * the time of the call.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import kotlin.jvm.internal.Lambda

internal class ShowGiftDialogAction(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(
            seatData = fragment.seatView.seatData
        )
    }
}
