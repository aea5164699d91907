package com.ixleto.live.ui.live.widget.message

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean

internal class ProfileClickAction(
    private val view: BaseLiveChatView,
    private val message: SendLiveMessage
) : () -> Unit {

    override fun invoke() {
        // Throws if ext is not a MessageUserExtBean; callers must only attach this to user
        // messages.
        view.mOnUserProfileClickListener?.onUserProfileClick((message.ext as MessageUserExtBean).user.userId)
    }
}
