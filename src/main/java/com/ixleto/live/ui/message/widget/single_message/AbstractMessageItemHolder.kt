/*
 * Binds the parts that private-chat message rows share: the time header, which side the row sits
 * on, the avatar, frame and bubble decoration, and the send-state icon and error text. Concrete
 * holders call bindState with their own views and then fill in their content area. The holder
 * reads its adapter's data list to compare this row with the next one. For incoming senders it
 * reads the adapter's three text fields. Rows are recycled, so any view that a branch of bindState
 * leaves untouched keeps what an earlier message put there.
 */
package com.ixleto.live.ui.message.widget.single_message

import account.UserSession
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

import chatconfig.MessageTimeConfig

import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.utils.DecorationCache
import com.ixleto.live.widget.avatar.AvatarFrameView
import com.ixleto.live.widget.avatar.AvatarView
import com.ixleto.live.widget.bubble.BubbleView
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

import frame.FrameUtils

import theme.TouchHandler

import app.chat.util.SessionTimeUtils

/**
 * mAdapter stays public so subclasses and bindState can read its data list and the decoration
 * texts it carries.
 */
abstract class AbstractMessageItemHolder<VB : ViewBinding> constructor(
    val mAdapter: MessageAdapter,
    binding: VB
) :
    BaseBindingViewHolder<VB, MessageEntity>(binding) {

    /**
     * Each holder gets one touch handler, built from the row's context, and the two flags stop it
     * from dismissing on outside touches or being destroyed when dismissed.
     */
    val richTextBuilder = TouchHandler(binding.root.context).apply {
        touchHelper.isDismissOnTouchOutside = false
        touchHelper.isDestroyOnDismiss = false
    }

    /**
     * Bubble and state views are optional; when ivState or tvError is null the send-state block is
     * skipped entirely.
     */
    fun bindState(
        msg: MessageEntity,
        tvTime: TextView,
        llLeft: LinearLayout,
        llRight: LinearLayout,
        avLAvatar: AvatarView,
        avRAvatar: AvatarView,
        avFvL: AvatarFrameView,
        avFvR: AvatarFrameView,
        leftBubble: BubbleView? = null,
        rightBubble: BubbleView? = null,
        ivState: ImageView? = null,
        tvError: TextView? = null
    ) {
        val mAdapterData = mAdapter.data
        // nextMessage is the row one position further in the adapter, or null when this is the
        // last row or that item is not a MessageEntity.
        val nextMessage = layoutPosition.takeIf {
            it + 1 in 0 until mAdapterData.count()
        }?.run { mAdapterData[layoutPosition + 1] as? MessageEntity }

        // oldMessage is the adapter's own item at this row's position, so the type flag below is
        // read from the list entry rather than from msg.
        val oldMessage = layoutPosition.takeIf {
            it in 0 until mAdapterData.count()
        }?.run { mAdapterData[layoutPosition] as? MessageEntity }

        // A null timestamp counts as 0, which skips the gap test below, so the time row shows
        // unless the type flag hides it.
        val currentMessageTimestamp = msg.timestamp ?: 0L
        val type = oldMessage?.type
        // Messages whose type carries the 8 flag never show the time row
        if (oldMessage != null &&
            type != null &&
            type.and(8L) == 8L
        ) {
            tvTime.visibility = View.GONE
        } else if (currentMessageTimestamp
            != 0L && nextMessage != null && (
                    (currentMessageTimestamp - (nextMessage.timestamp
                        ?: 0L)) < MessageTimeConfig.TIMESTAMP_UPDATE_FREQUENCY
                    )
        ) {
            // The header is hidden when this message is less than TIMESTAMP_UPDATE_FREQUENCY newer
            // than the next row; with timestamps 10000 and 9000 the gap is 1000, so it is hidden
            // if the frequency is above 1000, and a negative gap also hides it.
            tvTime.visibility = View.GONE
        } else {
            tvTime.visibility = View.VISIBLE

            tvTime.text =
                SessionTimeUtils.messageTime(currentMessageTimestamp)?.convertDigits()
        }

        // Any sender other than the logged-in user goes on the left; senders 0 and -1 get fixed
        // launcher and system-helper icons and leave the left frame and bubble untouched.
        if (msg.sender != UserSession.getUser().userId) {
            llLeft.visibility = View.VISIBLE
            llRight.visibility = View.GONE
            when (msg.sender) {
                0L -> {
                    avLAvatar.setImageResource(R.drawable.ic_round_launcher)
                }
                -1L -> {
                    avLAvatar.setImageResource(R.drawable.av_system_helper)
                }
                else -> {

                    // Every other incoming sender gets the same avatar, frame and bubble, taken
                    // from the adapter's firstText, secondText and thirdText rather than from the
                    // message.
                    avLAvatar.loadAvatar(null, mAdapter.firstText)
                    avFvL.setFrameImage(FrameUtils.getFrameImage(mAdapter.secondText))
                    leftBubble?.let {
                        it.setBubble(DecorationCache.parseChatBubble(mAdapter.thirdText))
                    }

                }
            }
        } else {
            llLeft.visibility = View.GONE
            llRight.visibility = View.VISIBLE
            // Own messages take their avatar, frame and bubble from the current session user.
            val avatar = UserSession.getUser().avatar
            avRAvatar.loadAvatar(UserSession.getUserId2(), avatar)
            avFvR.setFrameImage(FrameUtils.getFrameImage(UserSession.getUser().decoration?.avatarFrame))
            rightBubble?.let {
                it.setBubble(DecorationCache.parseChatBubble(UserSession.getUser().decoration?.chatBubble))
            }
        }
        if (ivState != null && tvError != null) {
            // The selection is cleared first so that only the retry cases below leave the icon
            // selected.
            ivState.isSelected = false
            when (msg.state) {
                0 -> {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    ivState.visibility = View.INVISIBLE
                    // State 0 shows reminder texts, joined by blank lines, with null content as
                    // empty; no reminders hides tvError.
                    val remindedList = msg.parameterBean?.remindMessage
                    if (!remindedList.isNullOrEmpty()) {
                        val carrier = remindedList.joinToString(
                            separator = "\n\n"
                        ) {
                            it.content ?: ""
                        }
                        tvError.apply {
                            visibility = View.VISIBLE
                            text = carrier
                        }
                    } else {
                        tvError.visibility = View.GONE
                    }
                }
                1 -> {
                    ivState.visibility = View.VISIBLE
                    // A failed send with a server response stays retryable while timestamp plus
                    // retryExpiredTime is not before server time; a message sent at 1000 with a
                    // 500 window shows the retry icon at server time 1400 (1500 >= 1400) and the
                    // error text at 1600, and a null window counts as 0.
                    if (msg.respErrorMessage != null) {
                        val timestamp = msg.timestamp
                        val destroyTimeMillis = msg.retryExpiredTime ?: 0L
                        if (timestamp + destroyTimeMillis >= CacheUtil.getCurrentServerTime()) {
                            tvError.visibility = View.GONE
                            ivState.setImageResource(R.drawable.message_item_state_retry)
                            ivState.isSelected = true
                        } else {
                            tvError.visibility = View.VISIBLE
                            ivState.setImageResource(R.drawable.message_item_state_error)
                            tvError.text = msg.respErrorMessage
                        }
                    } else {
                        // Failures without a server message show the locally stored errorMessage.
                        tvError.visibility = View.VISIBLE
                        ivState.setImageResource(R.drawable.message_item_state_error)
                        tvError.text = msg.errorMessage
                    }
                }
                2 -> {
                    ivState.visibility = View.VISIBLE
                    tvError.visibility = View.GONE
                    ivState.setImageResource(R.drawable.message_item_state_retry)
                    ivState.isSelected = true
                }
                // State 3 loads an animated GIF into ivState through Glide, tied to the row's
                // context.
                3 -> {
                    ivState.visibility = View.VISIBLE
                    tvError.visibility = View.GONE
                    // Unlisted states leave ivState and tvError as the recycled view had them.
                    Glide.with(binding.root.context).asGif()
                        .load(R.drawable.message_item_state_loading)
                        .into(ivState)
                }
            }
        }
    }
}
