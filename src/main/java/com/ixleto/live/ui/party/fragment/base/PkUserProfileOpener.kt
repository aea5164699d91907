/*
 * Opens the party profile popup for a user tapped in the PK rank list, with true and no extra
 * argument.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/** 排行列表点击用户 → 展示资料弹窗。 */
class PkUserProfileOpener(private val fragment: BasePartyAnchorFragment<*, *>) : (UserBasicVo) -> Unit {
    override fun invoke(info: UserBasicVo) {
        fragment.showPartyUserProfilePopup(info.userId, true, null)
    }
}
