/*
 * Opens the fragment's gift dialog through CallVideoFragment.showGiftDialog when invoked; the
 * given user response is not passed on.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowGiftDialogCallback(private val fragment: CallVideoFragment) : (InfoOtherResp) -> Unit {
    override fun invoke(it: InfoOtherResp) = fragment.run {
        it.avatar
        it.decoration?.avatarFrame
        CallVideoFragment.showGiftDialog(this)
    }
}
