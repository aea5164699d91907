package com.ixleto.live.adapter.message

import android.text.TextUtils
import android.view.Gravity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.R.color
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterSessionBinding
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.translation.R.string
import com.ixleto.live.widget.LevelChangeColorText
import io.grpc.EmojiText
import app.chat.util.SessionTimeUtils
import state.CallStateUtils
import ui.ViewUtils

/**
 * Binds one session row: avatar, nickname label, call-state badge, last message, time and unread
 * count.
 */
class UserViewHolder(binding: AdapterSessionBinding) :
    AbstractSessionViewHolder<AdapterSessionBinding, SessionEntity>(binding) {
    /**
     * When true, the unread badge reads strangerUnreadCount instead of unreadCount.
     */
    var stranger: Boolean = false

    companion object {
        const val defaultType = 0
    }

    override fun bind(item: SessionEntity) {
        item.userBasic?.let { user ->
            binding.avFv.setFrameString(user.avatarFrame)
            binding.avatar.loadAvatar(user.userId, user.avatar)
            // When the factory is handed null, a new label is built with its fixed layout, size
            // and color; text and nickname color are applied on every bind either way.
            binding.vUserLabel.bindWithFactory(1701, user) { view ->
                (view as? LevelChangeColorText ?: LevelChangeColorText(binding.root.context, null).apply {
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER_VERTICAL
                    maxWidth = ViewUtils.dpToPxInt(160)
                    maxLines = 1
                    textSize = 14f
                    setTextColor(ColorUtils.getColor(R.color.f202028))
                }).apply {
                    this.text = user.nickname
                    setNicknameColor(color.color_202028, user.nicknameColor)
                }
            }
            // Until the session's state is updated, all four state views are hidden so a recycled
            // row shows no earlier status.
            if (item.isUpdatedState.not()) {
                binding.vState.isVisible = false
                binding.ivStateLive.isVisible = false
                binding.vRoundState.isVisible = false
                binding.tvState.isVisible = false
            } else {
                // The round badge and its text start hidden; only states 5, 6, 9 and the branch
                // shared by 3 and 10 turn them back on.
                binding.vRoundState.isVisible = false
                binding.tvState.isVisible = false
                // States 0–2 use the small vState dot; 3–6, 9 and 10 use the ivStateLive icon
                // instead, so exactly one of the two is visible.
                when (val state = CallStateUtils.getState(user)) {
                    0, 1, 2 -> {
                        binding.vState.isVisible = true
                        binding.ivStateLive.isVisible = false
                        when (state) {
                            0 -> binding.vState.setBackgroundResource(R.drawable.ic_user_space)
                            1 -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_offline)
                            2 -> binding.vState.setBackgroundResource(R.drawable.shape_session_state_busy)
                        }
                    }

                    3, 4, 5, 6, 9, 10 -> {
                        binding.vState.isVisible = false
                        binding.ivStateLive.isVisible = true
                        when (state) {
                            4 -> binding.ivStateLive.setImageResource(R.drawable.icon_list_match)
                            6 -> {
                                binding.ivStateLive.setImageResource(R.drawable.icon_list_gameing)
                                binding.vRoundState.isVisible = true
                                binding.vRoundState.setBackgroundResource(R.drawable.community_recommend_game)
                                binding.tvState.isVisible = true
                                binding.tvState.text =
                                    StringUtils.getString(string.diamond_game)
                                binding.tvState.setBackgroundResource(R.drawable.community_recommend_text_back_game)
                            }

                            5, 9 -> {
                                binding.ivStateLive.setImageResource(R.drawable.icon_party)
                                binding.vRoundState.isVisible = true
                                binding.vRoundState.setBackgroundResource(R.drawable.community_recommend_party)
                                binding.tvState.isVisible = true
                                binding.tvState.setBackgroundResource(R.drawable.community_recommend_text_back_party)
                                binding.tvState.text = when (state) {
                                    9 -> StringUtils.getString(string.video_party)
                                    else -> StringUtils.getString(string.party)
                                }
                            }

                            else -> {
                                // States 3 and 10 share the live badge; 10 sets an icon, 3 plays
                                // the live status animation.
                                when (state) {
                                    10 -> binding.ivStateLive.setImageResource(
                                        R.drawable.icon_list_onle_live
                                    )

                                    else -> binding.ivStateLive.setImageResource(null)
                                }
                                binding.vRoundState.isVisible = true
                                binding.vRoundState.setBackgroundResource(R.drawable.community_recommend_live)
                                binding.tvState.isVisible = true
                                binding.tvState.text = StringUtils.getString(string.live)
                                binding.tvState.setBackgroundResource(R.drawable.community_recommend_text_back_live)
                            }
                        }
                    }
                }
            }
        }

        // A null item content is shown as empty text.
        binding.sessionText.text =
            EmojiText.format(SessionTimeUtils.sessionItemContent(item) ?: "")
        item.timestamp.let { timestamp ->
            if (timestamp == null) {
                // Invisible rather than gone, so the row keeps the time's space when there is no
                // timestamp.
                binding.sessionTime.isInvisible = true
            } else {
                binding.sessionTime.isInvisible = false
                binding.sessionTime.text = SessionTimeUtils.sessionTime(timestamp)
                    ?.convertDigits()
            }
        }
        val unreadCount = if (stranger) item.strangerUnreadCount else item.unreadCount
        // A null or zero count hides the badge; counts above 99 are capped, e.g. 150 shows "99+".
        if (unreadCount != null && unreadCount > 0L) {
            binding.tvUnreadCount.isVisible = true
            binding.tvUnreadCount.text =
                if (unreadCount > 99L) "99+" else unreadCount.toString()
        } else {
            // Invisible keeps the badge's space, so the row layout stays the same with or without
            // unread messages.
            binding.tvUnreadCount.isInvisible = true
        }
    }
}
