/*
 * Callback that takes a profile and inserts that user into the fragment's edit box by user id and
 * nickname.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class GameCallVideoFragmentShowUserProfilePopup5(private val fragment: GameCallVideoFragment) :
    Lambda<Unit>(1), (InfoOtherResp) -> Unit {
    override fun invoke(uiModel: InfoOtherResp) {
        val fragment = this.fragment
        fragment.binding.vEdit.insertAtUser(uiModel.userId, uiModel.nickname)
    }

}
