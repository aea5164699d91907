/*
 * Callback run with a loaded profile response that notifies the fragment through its static
 * onProfileLoaded hook.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class GameCallVideoFragmentShowUserProfilePopup4(private val fragment: GameCallVideoFragment) :
    Lambda<Unit>(1), (InfoOtherResp) -> Unit {
    override fun invoke(uiModel: InfoOtherResp) {
        val fragment = this.fragment
        uiModel.avatar
        uiModel.decoration?.avatarFrame
        // Only the fragment is passed on; the response is not forwarded to the hook.
        GameCallVideoFragment.onProfileLoaded(fragment)
    }

}
