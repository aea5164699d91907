/*
 * Renders one public-screen chat message in the live room list: the sender's avatar, frame and
 * label, the message text with an optional @-mention prefix, an optional chat bubble and a
 * translation line. User details come from the message's ext and the bubble and translation come
 * from its payload. Both are cast with as?, so either may be absent and every read is null-safe.
 * The text color is the sender's configured hex color, or white. A bubble's right color replaces
 * it only for mention messages.
 */
package com.ixleto.live.ui.live.widget.adapter

import account.UserSession
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessagePublicItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.PublicScreenPayloadBean
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.DecorationCache
import com.ixleto.live.utils.LevelUtils
import frame.FrameUtils
import ui.ViewUtils

class LiveMessagePublicItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessagePublicItemBinding
) : AbstractLiveMessageItemHolder<LiveMessagePublicItemBinding>(adapter, binding) {

    override fun bind(item: SendLiveMessage) {
        val binding = binding
        val extBean = (item.ext as? MessageUserExtBean)
        val payloadBean = item.payload as? PublicScreenPayloadBean
        val bubbleInfo = payloadBean?.roomBubble
        // hasChatBubble is true only when roomBubble is non-null and non-empty. It drives the
        // bubble styling, the padding width and whether text colors are set directly.
        val hasChatBubble = !bubbleInfo.isNullOrEmpty()
        binding.avatarImg.loadAvatar(extBean?.user?.userId, extBean?.user?.avatar)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(extBean?.user?.avatarFrame))
        CommonUtils2.setPublicScreenLabel(binding.lvLabel, extBean?.user)

        val parsedColor = LevelUtils.parseHexColor(extBean?.user?.messageTextColor)
        // When parseHexColor yields null, the white resource color is used instead.
        var clr = parsedColor ?: ColorUtils.getColor(R.color.white)
        if (!extBean?.atUsers.isNullOrEmpty()) {
            val builder = StringBuilder()
            // Mentions are joined with no separator. For example, users "a" and "b" give "@a@b",
            // which is drawn in the mention color ahead of the content.
            extBean?.atUsers?.forEach { user ->
                builder.append("@" + user.nickname)
            }
            // With a bubble, the bubble's rightColor replaces the sender color for the message
            // body inside the mention span.
            if (hasChatBubble) {
                DecorationCache.parseChatBubble(bubbleInfo)?.rightColor?.let { clr = Color.parseColor(it) }
            }
            // Reuse the cached span when present, otherwise build it and store it on the message
            loadIfPresent(
                { item.span2 },
                {
                    val span = SpanUtils.with(binding.content)
                        .append(builder)
                        .setForegroundColor(ColorUtils.getColor(R.color.aite_me_name_color))
                        .append(item.content)
                        .setForegroundColor(clr)
                        .create()
                    callback(span)
                },
                {
                    binding.content.text = it
                    item.span2 = it
                })
        } else {
            binding.content.text = item.content
            // Without a bubble the sender color is applied to the plain text. With a bubble the
            // text color is not set here.
            if (!hasChatBubble) {
                binding.content.setTextColor(clr)
            }
        }

        // The info row is indented on the leading side, which is the right side for Arabic
        if (hasChatBubble) {
            binding.llCenter.setBubble(DecorationCache.parseChatBubble(bubbleInfo))
            val language = MultiLanguages.getAppLanguage().language
            val isRtl = (language == "ar" || language.startsWith("ar_"))
            if (isRtl) {
                // The indent is 33dp with a bubble and 38dp without. RTL is detected only for the
                // language code "ar" or codes starting with "ar_".
                binding.llInfo.setPadding(0, 0, ViewUtils.dpToPx(33), 0)
            } else {
                binding.llInfo.setPadding(ViewUtils.dpToPx(33), 0, 0, 0)
            }
        } else {
            binding.llCenter.setBubble(null)
            val language = MultiLanguages.getAppLanguage().language
            val isRtl = (language == "ar" || language.startsWith("ar_"))
            if (isRtl) {
                binding.llInfo.setPadding(0, 0, ViewUtils.dpToPx(38), 0)
            } else {
                binding.llInfo.setPadding(ViewUtils.dpToPx(38), 0, 0, 0)
            }
            binding.translateContent.setTextColor(clr)
        }
        // The translation is hidden when it is empty or identical to the original content, so only
        // a differing translation is shown.
        if (TextUtils.isEmpty(payloadBean?.translateContent)) {
            binding.translateContent.visibility = View.GONE
        } else if (StringUtils.equals(payloadBean?.translateContent, item.content)) {
            binding.translateContent.visibility = View.GONE
        } else {
            binding.translateContent.text = payloadBean?.translateContent
            binding.translateContent.visibility = View.VISIBLE
        }
        // This check runs last, so it overrides the VISIBLE set above. The current user's own
        // messages never show a translation.
        if (extBean?.user?.userId == UserSession.getUser().userId) {
            binding.translateContent.visibility = View.GONE
        }
    }
}
