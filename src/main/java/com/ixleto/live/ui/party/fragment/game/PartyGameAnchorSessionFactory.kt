/*
 * A singleton factory that builds the message session dialog fragment.
 */
package com.ixleto.live.ui.party.fragment.game

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

/** 创建会话弹窗，关闭头像点击。 */
internal object PartyGameAnchorSessionFactory : () -> Fragment {

    /**
     * Each call returns a new instance whose arguments set needClickAvatar to false.
     */
    override fun invoke(): Fragment {
        return MessageSessionDialogFragment().apply {
            arguments = bundleOf("needClickAvatar" to false)
        }
    }
}
