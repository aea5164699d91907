/*
 * Shows a gift message in a chat row, using one of two layouts. It reads the gift payload and the
 * optional sender info, then picks a reward layout (llLuck) when the reward multiplier is nonzero
 * and a plain layout (llBack) otherwise. The reward text is built once and written back to the
 * message's span1, while the plain text is set by CommonUtils2 with the holder's lifecycle scope.
 * Last, sllLuck gets a rounded gradient background for the message level, taken from a shared
 * per-level cache and marked with a view tag.
 */
package com.ixleto.live.ui.live.widget.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.layout.ShapeLinearLayout
import com.ixleto.live.R
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageGiftItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.utils.CommonUtils2
import frame.FrameUtils

/**
 * 礼物消息
 */
class LiveMessageGiftItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageGiftItemBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : AbstractLiveMessageItemHolder<LiveMessageGiftItemBinding>(adapter, binding) {

    /**
     * Shared by every holder and kept for the life of the process, keyed by messageLevelType, so
     * each level's drawable is built at most once.
     */
    companion object {
        // 缓存不同等级的背景 Drawable
        private val levelBackgrounds = mutableMapOf<Int, Drawable>()
    }

    fun bindGiftMessage(item: SendLiveMessage) {
        // A payload of any other type returns before any view changes, so a recycled row keeps
        // whatever it showed last.
        val giftInfo = if (item.payload is InviteGiftPayloadBean) {
            item.payload as InviteGiftPayloadBean
        } else {
            null
        } ?: return

        val binding = mBinding
        val ext = if (item.ext is MessageUserExtBean) {
            item.ext as MessageUserExtBean
        } else {
            null
        }
        // A reward with times equal to 0 falls through to the plain layout, just as a missing
        // reward does.
        if (giftInfo.reward!=null && giftInfo.reward?.times != 0) {
            binding.avatarImgLuck.loadAvatar(ext?.user?.userId,ext?.user?.avatar)
            binding.avFv2.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
            CommonUtils2.setPublicScreenLabel(binding.lvLabel2, ext?.user)
            val rewardValue = giftInfo.reward!!
            // The first lambda reads the cached span from the message, the second builds a new
            // span and passes it to callback, and the third shows the span and stores it in
            // item.span1, which the first lambda reads on later binds.
            loadIfPresent({item.span1}, {
                // The segments alternate white and highlight colour, ending in a diamond icon:
                // "send out", the gift name, "×count" with "get it", the multiplier text built
                // from times, then the win text built from coin. For example, giftCount 3, times
                // 10 and coin 500 fill those three slots.
                val span = SpanUtils.with(binding.luckText)
                    .append(StringUtils.getString(string.send_out))
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append(" ${giftInfo.gift.giftName} ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                    .append("×${giftInfo.giftCount} ${StringUtils.getString(string.get_it)} ")
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append(
                        StringUtils.getString(
                            string.get_multiple,
                            rewardValue.times
                        )
                    )
                    .setForegroundColor(ColorUtils.getColor(R.color.color_fff1b1))
                    .append(" ${StringUtils.getString(string.win_num, rewardValue.coin)} ")
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .appendImage(R.drawable.small_diamond)
                    .create()
                callback(span)
            },{
                binding.luckText.text = it
                item.span1 = it
            })
            // Both branches set both layouts' visibility, so a reused row never shows both at
            // once.
            binding.llBack.visibility = View.GONE
            binding.llLuck.visibility = View.VISIBLE
        }else {
            binding.avatarImg.loadAvatar(ext?.user?.userId,ext?.user?.avatar)
            binding.avFv.setFrameImage(FrameUtils.getFrameImage(ext?.user?.avatarFrame))
            CommonUtils2.setPublicScreenLabel(binding.lvLabel, ext?.user)
            CommonUtils2.setLuckGiftWinSpan(lifecycleScope,giftInfo, item, binding.tvText)
            binding.llBack.visibility = View.VISIBLE
            binding.llLuck.visibility = View.GONE
        }

        // 检查 Drawable 是否与当前 level 匹配
        if (binding.sllLuck.getTag(R.id.tag_message_level_type) != giftInfo.messageLevelType) {
            // 只有当 level 发生变化时，才重新设置背景
            binding.sllLuck.run {
                // The cached drawable was the background of the temporary view built from this
                // context, and the map outlives any screen, so no activity context is held by it.
                val context = this.context.applicationContext // 使用 Application Context
                setBackground(
                    levelBackgrounds.getOrPut(giftInfo.messageLevelType) {
                        // The view is only a carrier for its ShapeDrawableBuilder; intoBackground
                        // writes the drawable to view.background, which becomes the cached value.
                        val view = ShapeLinearLayout(context)
                        val builder: ShapeDrawableBuilder = view.shapeDrawableBuilder
                        // A level other than 1, 2 or 3 gets no colours, only the corner radius.
                        when (giftInfo.messageLevelType) {
                            1 -> {
                                builder.setSolidGradientColors(
                                    intArrayOf(
                                        ColorUtils.getColor(R.color.gift_primary_start),
                                        ColorUtils.getColor(R.color.gift_primary_end)
                                    )
                                )
                                builder.setStrokeGradientColors(
                                    intArrayOf(ColorUtils.getColor(R.color.gift_primary_stroke))
                                )
                            }

                            2 -> {
                                builder.setSolidGradientColors(
                                    intArrayOf(
                                        ColorUtils.getColor(R.color.gift_middle_start),
                                        ColorUtils.getColor(R.color.gift_middle_end)
                                    )
                                )
                                builder.setStrokeGradientColors(
                                    intArrayOf(ColorUtils.getColor(R.color.gift_middle_stroke))
                                )
                            }

                            3 -> {
                                builder.setSolidGradientColors(
                                    intArrayOf(
                                        ColorUtils.getColor(R.color.gift_advanced_start),
                                        ColorUtils.getColor(R.color.gift_advanced_end)
                                    )
                                )
                                builder.setStrokeGradientColors(
                                    intArrayOf(ColorUtils.getColor(R.color.gift_advanced_stroke))
                                )
                            }
                        }
                        // Converts 8dp to pixels for the current screen density.
                        builder.setRadius(SizeUtils.dp2px(8f).toFloat())
                        builder.intoBackground()
                        view.background
                    }.let { it.constantState?.newDrawable(resources) ?: it }
                )
            }
            // 记录当前的 level
            binding.sllLuck.setTag(R.id.tag_message_level_type, giftInfo.messageLevelType)
        }
    }
}
