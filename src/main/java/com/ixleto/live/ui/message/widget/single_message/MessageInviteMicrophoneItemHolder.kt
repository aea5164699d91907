/*
 * Binds a microphone-invite message row. bindState handles the shared time, side and avatar views,
 * and then the invite card is filled from the message's payload. The card shows the anchor's
 * avatar, frame and nickname, plus the message text with clickable highlights when the payload
 * lists any. Incoming and own messages use separate card views, chosen by comparing the sender
 * with the session user, and each side shows one bubble and hides the other.
 */
package com.ixleto.live.ui.message.widget.single_message

import account.UserSession
import android.view.View

import com.bumptech.glide.Glide

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemInviteLiveMicrophoneBinding
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils

import frame.FrameUtils

class MessageInviteMicrophoneItemHolder(
    adapter: MessageAdapter,
    binding: MessageItemInviteLiveMicrophoneBinding
) : AbstractMessageItemHolder<MessageItemInviteLiveMicrophoneBinding>(adapter, binding) {

    fun bindContent(item: MessageEntity) {
        // Only ivState is passed, so tvError stays null and bindState skips the send-state block;
        // both bubble arguments are null, so no bubble decoration is applied.
        bindState(
            item,
            binding.layoutTime.messageTextTime,
            binding.layoutLeft,
            binding.layoutRight,
            binding.layoutLeftAvatar.avAvatar,
            binding.layoutRightAvatar.avAvatar,
            binding.layoutLeftAvatar.avFv,
            binding.layoutRightAvatar.avFv,
            null,
            null,
            binding.ivState
        )
        if (item.sender != UserSession.getUser().userId) {
            val bean = item.payloadBean
            // With no payload nothing below runs, so the card views keep whatever a recycled row
            // showed.
            if (bean != null) {
                binding.bubbleLeft.visibility = View.VISIBLE
                binding.bubbleRight.visibility = View.GONE
                // The anchor avatar URL is made full, cropped to a circle and given the avatar
                // placeholder before loading.
                ImageLoader.applyAvatarPlaceholder(
                    Glide.with(binding.coverImg)
                        .load(ImageUtils2.toFullUrl(bean.anchor?.avatar))
                        .circleCrop()
                )
                    .into(binding.coverImg)
                binding.avFvLeft.setFrameImage(FrameUtils.getFrameImage(bean.anchor?.avatarFrame))

                binding.nameTv.text = bean.anchor?.nickname ?: ""
                val highlight = bean.highlight
                // Highlighted words become clickable through RouterUtils, using the payload's
                // router map or an empty map when it has none.
                if (highlight != null) {
                    val normalizedHighlight = highlight
                    RouterUtils.setClickableHighlights(
                        binding.messageTv, item.content, normalizedHighlight,
                        bean.router ?: mapOf()
                    )
                } else {
                    binding.messageTv.text = item.content
                }
            }
        } else {
            // Own messages mirror the incoming branch on the right-hand card views and still show
            // the payload's anchor rather than the sender.
            val bean = item.payloadBean
            if (bean != null) {
                binding.bubbleLeft.visibility = View.GONE
                binding.bubbleRight.visibility = View.VISIBLE
                ImageLoader.applyAvatarPlaceholder(
                    Glide.with(binding.coverImgParty)
                        .load(ImageUtils2.toFullUrl(bean.anchor?.avatar))
                        .circleCrop()
                )
                    .into(binding.coverImgParty)
                binding.avFvRight.setFrameImage(FrameUtils.getFrameImage(bean.anchor?.avatarFrame))

                binding.nameTvRight.text = bean.anchor?.nickname ?: ""
                val highlight = bean.highlight
                if (highlight != null) {
                    val normalizedHighlight = highlight
                    RouterUtils.setClickableHighlights(
                        binding.messageTvParty, item.content, normalizedHighlight,
                        bean.router ?: mapOf()
                    )
                } else {
                    binding.messageTvParty.text = item.content
                }
            }
        }
    }
}
