/*
 * Shows the signed-in user's avatar and nickname, read once from UserSession when the view is
 * constructed, so later session changes do not appear.
 */
package com.ixleto.live.widget.super_host

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import account.UserSession
import com.ixleto.live.databinding.WidgetSuperHostDowngradeBinding

class SuperHostDowngradeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = WidgetSuperHostDowngradeBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * A null nickname is shown as empty text.
     */
    init {
        // 头像
        binding.avHead.loadAvatar(UserSession.userId2, UserSession.user.avatar)
        // 昵称
        binding.tvNickName.text = UserSession.user.nickname ?: ""
    }
}
