/*
 * Deferred action that calls liveGameSiteDown with the userId from the captured room info; the
 * cast fails unless mViewModel is a PartyGamePlayModel.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentSiteUpDown1_1(
    private val fragment: BaiShunGamePlayFragment,
    private val info: LiveRoomInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (fragment.mViewModel as PartyGamePlayModel).liveGameSiteDown(info.userId)
    }
}
