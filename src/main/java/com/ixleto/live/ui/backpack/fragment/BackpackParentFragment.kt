package com.ixleto.live.ui.backpack.fragment

import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp

/**
 * Listener of a decoration page (BackpackFragment, RoomBackgroundFragment): the selected
 * decoration (null clears it), the "go" button of the empty list (its decoration type), a bought
 * background (its inventory id), a background put into use. Each listener overrides the events it
 * reacts to; the others do nothing.
 */
interface BackpackParentFragment {
    fun showDecoration(resp: UserBackpackDecorationResp?) {}

    fun onEmptyClick(type: Long) {}

    fun onBuySuccess(id: Long) {}

    fun onUse(resp: UserBackpackDecorationResp) {}
}
