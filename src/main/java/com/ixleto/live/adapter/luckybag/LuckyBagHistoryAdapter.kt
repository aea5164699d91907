/*
 * Shows a mixed lucky bag history in one adapter typed on Any, holding both sent records
 * (LuckyBagSendResp) and received records (LuckyBagReceiveResp). getDefItemViewType maps each
 * item's class to a view type. onCreateDefViewHolder inflates the matching binding into its own
 * holder class. convert checks both the item class and the holder class before filling the row.
 * The view type numbers must agree between getDefItemViewType and onCreateDefViewHolder: 1 for
 * sent and 0 for everything else, so an item of any other class gets a receive row that convert
 * leaves unfilled.
 */
package com.ixleto.live.adapter.luckybag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterLuckyBagHistoryReceiveBinding
import com.ixleto.live.databinding.AdapterLuckyBagHistorySendBinding
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagReceiveResp
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagSendResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import frame.FrameUtils

class LuckyBagHistoryAdapter :
    BaseAdapter<Any, BaseViewHolder>(0) {




    /**
     * Each branch binds only when the holder type matches the item type; a mismatch is skipped
     * without an error and the row keeps whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when {
            item is LuckyBagSendResp -> {
                if (holder is LuckyBagHistorySendViewHolder) {
                    holder.binding.apply {
                        tvTime.text = TimeUtils.millis2String(item.createTime, "MM/dd HH:mm")
                        // Both the bomb count and the receive count are shown against the bag's
                        // amount, so bombCount 2 with amount 10 reads 2/10.
                        tvBomb.text = "${item.bombCount}/${item.amount}"
                        tvReceive.text = "${item.receiveCount}/${item.amount}"
                        tvNum.text = item.coins.toString()
                        // The label is hidden first so a recycled row does not keep an old one.
                        // Only status 1 (completed) and status 2 (expired) show it, and any other
                        // status leaves it hidden.
                        tvState.visibility = View.GONE
                        when (item.status) {
                            1 -> {
                                tvState.visibility = View.VISIBLE
                                tvState.text = StringUtils.getString(string.completed)
                            }

                            2 -> {
                                tvState.visibility = View.VISIBLE
                                tvState.text = StringUtils.getString(string.expired)
                            }
                        }
                    }
                }
            }

            item is LuckyBagReceiveResp -> {
                if (holder is LuckyBagHistoryReceiveViewHolder) {
                    holder.binding.apply {
                        avAvatar.loadAvatar(item.ownerUserBasic.userId, item.ownerUserBasic.avatar)
                        avFv.setFrameImage(FrameUtils.getFrameImage(item.ownerUserBasic.avatarFrame))
                        // Puts the localized "from" string before the sender's nickname, with one
                        // space between them.
                        tvNickname.text = "${StringUtils.getString(string.from)} ${item.ownerUserBasic.nickname}"
                        tvCoin.text = item.coins.toString()
                        tvTime.text = TimeUtils.millis2String(item.createTime, "MM/dd HH:mm")
                        when {
                            // bombStatus takes precedence over luckyStatus when both are flagged.
                            // With neither flag set, resource id 0 clears both images, so a
                            // recycled row shows no stale artwork.
                            CommonUtils2.isEqualToOne(item.bombStatus) -> {
                                ivBackColor.setImageResource(R.drawable.lucky_history_bomb_back)
                                ivItemTypeIcon.setImageResource(R.drawable.lucky_history_bomb_icon)
                            }

                            CommonUtils2.isEqualToOne(item.luckyStatus) -> {
                                ivBackColor.setImageResource(R.drawable.lucky_history_bag_back)
                                ivItemTypeIcon.setImageResource(R.drawable.lucky_history_bag_icon)
                            }

                            else -> {
                                ivBackColor.setImageResource(0)
                                ivItemTypeIcon.setImageResource(0)
                            }
                        }
                    }
                }
            }
        }

    }


   /**
    * Looks up the item by position in data; only LuckyBagSendResp yields 1, so receive records and
    * items of any other class fall to 0.
    */
   override fun getDefItemViewType(position: Int): Int {
        return when {
            data[position] is LuckyBagSendResp -> {
                1
            }

            else -> {
                0
            }
        }
    }

    /**
     * The view type values here must match getDefItemViewType, which returns only 0 or 1. Any
     * other value throws IllegalArgumentException.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> LuckyBagHistoryReceiveViewHolder(
                AdapterLuckyBagHistoryReceiveBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            1 -> LuckyBagHistorySendViewHolder(
                AdapterLuckyBagHistorySendBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    /**
     * Each holder keeps its binding so that convert can reach the row's views directly once the
     * type check passes.
     */
    class LuckyBagHistoryReceiveViewHolder(val binding: AdapterLuckyBagHistoryReceiveBinding) : BaseViewHolder(
        binding.root
    )

    class LuckyBagHistorySendViewHolder(val binding: AdapterLuckyBagHistorySendBinding) : BaseViewHolder(
        binding.root
    )
}
