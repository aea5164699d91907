/*
 * A singleton factory that builds a new MessageSessionDialogFragment on each call, with
 * needClickAvatar set to false in its arguments.
 */
package com.ixleto.live.ui.party.fragment.video

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment

/**
 * 创建消息会话弹窗实例。
 */
internal object MessageSessionFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return MessageSessionDialogFragment().apply {
            arguments = bundleOf("needClickAvatar" to false)
        }
    }
}
