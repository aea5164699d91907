/*
 * Binds a backpack gift message in the live chat list into one of two layouts held by the same
 * binding. When the gift payload carries a reward with a nonzero multiplier, the luck layout gets
 * the sender's avatar, frame, label and a styled win sentence that is built once and cached on the
 * message. Otherwise the back layout gets the same sender details, and CommonUtils2 fills its
 * text. Each bind that gets past the payload check shows one layout and hides the other.
 */
package com.ixleto.live.ui.live.widget.adapter

import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageBackpackGiftItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.utils.CommonUtils2

import frame.FrameUtils

class LiveMessageBackPackGiftItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageBackpackGiftItemBinding,

    private val coroutineScope: LifecycleCoroutineScope
) :
    AbstractLiveMessageItemHolder<LiveMessageBackpackGiftItemBinding>(adapter, binding) {

    override fun bind(item: SendLiveMessage) {
        val gift =
            (item.payload as? InviteGiftPayloadBean) ?: return
        val ext =
            (item.ext as? MessageUserExtBean)
        val reward = gift.reward;
        // Picks the layout: a null reward or a multiplier of 0 goes to the back layout, while a
        // reward with times 3, say, goes to the luck layout.
        if (reward != null && reward.times != 0 ) {
            binding.avatarImgLuck.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
            binding.avFv2.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
            CommonUtils2.setPublicScreenLabel(binding.lvLabel2, ext?.user)
            // Reuses the cached span when present, otherwise builds it and caches it on the message
            loadIfPresent(
                { item.span1 },
                {
                    // Each setForegroundColor colors the segment appended just before it, so the
                    // gift name and the multiplier phrase are highlighted while the rest stays
                    // white; with times 5 the win_num string receives the text x5.
                    val spanB =
                        SpanUtils.with(binding.luckText)
                            .append(StringUtils.getString(TranslationR.string.send_out))
                            .setForegroundColor(ColorUtils.getColor(R.color.white))
                            .append(" " + gift.gift.giftName + " ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                            .append("×" + gift.giftCount + " " + StringUtils.getString(TranslationR.string.get_it) +" ")
                            .setForegroundColor(ColorUtils.getColor(R.color.white))
                            .append(StringUtils.getString(TranslationR.string.get_multiple, reward.times))
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                            .append(" " +StringUtils.getString(TranslationR.string.win_num, "x${reward.times}")+" ")
                            .setForegroundColor(ColorUtils.getColor(R.color.white))
                            .appendImage(R.drawable.small_zhifeiji)
                            .create()
                    callback(spanB)
                },
                {
                    binding.luckText.text = it
                    item.span1 = it
                },
            )
            // Both layouts have their visibility set on every bind, since a reused holder may
            // still be showing the other layout from a previous message.
            binding.llBack.visibility = View.GONE;
            binding.llLuck.visibility = View.VISIBLE;
        } else {
            binding.avatarImg.loadAvatar(ext?.user?.userId, ext?.user?.avatar)
            binding.avFv.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
            CommonUtils2.setPublicScreenLabel(binding.lvLabel, ext?.user)
            CommonUtils2.setLuckGiftWinSpan(coroutineScope, gift, item, binding.tvText)
            binding.llBack.visibility = View.VISIBLE;
            binding.llLuck.visibility = View.GONE;
        }
    }
}
