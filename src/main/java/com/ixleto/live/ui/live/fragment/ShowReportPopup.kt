/*
 * Opens the default report popup for a UserBasicVo. It passes the user's nickname and the
 * fragment's view model to GlobalPopupManager.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager
import kotlin.jvm.internal.Lambda

internal class ShowReportPopup(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a non-null UserBasicVo, or the cast throws.
        val user = value as UserBasicVo
        val context = fragment.requireContext()
        val nickname = user.nickname
        val vm = fragment.viewModel
        // Both user id arguments carry the reported user's id.
        val reporterId = user.userId
        GlobalPopupManager.showReportDefault(context, nickname, vm, reporterId, user.userId)
        return
    }
}
