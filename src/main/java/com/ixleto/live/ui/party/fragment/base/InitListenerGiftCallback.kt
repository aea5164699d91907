/*
 * Opens the gift dialog aimed at the room's anchor with a given gift preselected. The room info is
 * converted to a basic user, and self-gifting is blocked unless the current user's extension
 * allows it. The countdown view is then hidden, and the dialog gets its target, avatar, look-user
 * card and pending gift before being shown through the activity's fragment manager.
 */
package com.ixleto.live.ui.party.fragment.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.translation.R
import account.UserSession
import toast.ToastUtils

internal class InitListenerGiftCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Long) -> Unit {
    override fun invoke(giftId: Long) {
        // Everything here, including the error toasts, runs only when countDownHelper is non-null;
        // otherwise the callback is silent.
        fragment.countDownHelper?.let { lr ->
            val roomInfo = fragment.liveRoomInfo
            // Null when liveRoomInfo is null or toUserBasic yields nothing, which leads to the
            // generic toast in the else branch.
            val targetUser = roomInfo?.toUserBasic()
            if (targetUser != null) {
                /* 不允许给自己送礼时直接提示 */
                if (targetUser.userId == UserSession.getUserId2() &&
                    UserSession.getUser().extension?.allowSendSelfGift != true
                ) {
                    ToastUtils.showToast(StringUtils.getString(R.string.not_have_send_gift_user))
                    // This return leaves invoke itself from inside the inline let, so no dialog
                    // setup runs.
                    return
                }
                lr.countDownView.visibility = View.INVISIBLE
                // The manager is null when the helper's context is not a FragmentActivity, and
                // then the dialog is neither configured nor shown.
                val fm = (lr.context as? FragmentActivity)?.supportFragmentManager
                val giftFragment = lr.getGiftDialog()
                if (fm != null) {
                    giftFragment.setTargetUser(targetUser.userId, targetUser.nickname)
                    giftFragment.setAvatar(targetUser.avatar.orEmpty(), targetUser.avatarFrame)
                    giftFragment.showLookUser(targetUser)
                    // Assigned before show so the value is already in place when the dialog is
                    // displayed.
                    giftFragment.pendingGiftId = giftId
                    giftFragment.show(fm, "GiftDialogFragment")
                }
            } else {
                ToastUtils.showToast(StringUtils.getString(R.string.not_have_send_gift_user))
            }
        }
    }
}
