/*
 * Opens the profile popup for the selected user's id. The watch fee record popup uses it as its
 * avatar callback.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * 用户头像回调
 */
class UserSelected(private val fragment: LiveVideoFragment) : (UserBasicVo) -> Unit {
    override fun invoke(user: UserBasicVo) {
        fragment.showUserProfilePopup(
            user.userId
        )
    }
}
