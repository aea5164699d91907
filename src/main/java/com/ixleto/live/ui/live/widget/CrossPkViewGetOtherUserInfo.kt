/*
 * Fetches the opponent's basic profile into otherUser, then on the main dispatcher optionally
 * plays the start animation and fills the avatar and name views.
 */
package com.ixleto.live.ui.live.widget

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.CrossPkPkBaseInfo
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import kotlinx.coroutines.withContext

/**
 * 获取对方用户信息并更新显示
 */
private suspend fun CrossPkView.getOtherUserInfo(
    info: CrossPkPkBaseInfo,
    show: Boolean
) {
    // If roomUserId matches neither id, the red user is taken as the opponent.
    otherUser = MessageSessionViewModel.getUserBasicVo(
        if (roomUserId == info.redUserId) info.blueUserId else info.redUserId
    )
    withContext(CoroutineScopeManager.mainDispatcher) {
        if (show) {
            showStartAnimation(info.redUserId)
        }
        roomPkBinding.apply {
            avAvatar.loadAvatar(otherUser?.userId, otherUser?.avatar)
            tvName.text = otherUser?.nickname ?: ""
        }
    }
}
