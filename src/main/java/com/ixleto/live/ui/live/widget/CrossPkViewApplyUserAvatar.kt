package com.ixleto.live.ui.live.widget

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.widget.pk.RoomPkRankingAvatarView

/**
 * 更新头像视图
 * @param user 用户数据
 * @param avatarView 头像视图
 */
private fun applyUserAvatar(
    user: UserBasicVo?,
    avatarView: RoomPkRankingAvatarView
) {
    // A null user passes a null avatar, so the view is never skipped.
    avatarView.setAvatar(user?.avatar)
}
