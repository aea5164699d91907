/*
 * Shows a user's backpack entries on the gift wall, using one of two row layouts per entry:
 * backpackType 3 uses the tool layout with GiftViewHolder2, and every other value uses the gift
 * layout with GiftViewHolder. The adapter holds the selected row and the chosen count, and convert
 * copies both into the holder just before bind, so a holder sees new values only when its row is
 * rebound. Both holders fill a name, an image and a time line, where an empty expiry shows the
 * permanent text.
 */
package com.ixleto.live.adapter.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterGiftWallBackpackBinding
import com.ixleto.live.databinding.ItemGiftWallBackpackToolBinding
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp
import com.ixleto.live.utils.image.ImageLoader

/**
 * @desc 礼物墙背包列表适配器
 */
class GiftWallBackPackAdapter :
    BaseQuickAdapter<UserBackpackGiftResp, BaseWallBackPackHolder<*, UserBackpackGiftResp>>(0) {
    /**
     * Row that gets the selection highlight; -1 matches no adapter position, so no row is
     * highlighted.
     */
    var selectedPosition = -1
    /**
     * Count shown in the selected gift row's badge; it starts at 1.
     */
    var selectNum = 1
    override fun convert(holder: BaseWallBackPackHolder<*, UserBackpackGiftResp>, item: UserBackpackGiftResp) {
        // Both values must be set before bind, because bind reads them to decide the highlight and
        // the badge text.
        holder.selectedIndex = selectedPosition
        holder.pageNum = selectNum
        holder.bind(item)
    }

    override fun getDefItemViewType(position: Int): Int {
        // backpackType goes through toInt, and onCreateDefViewHolder singles out only the value 3.
        return data[position].backpackType.toInt()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseWallBackPackHolder<*, UserBackpackGiftResp> {
        return if (viewType == 3) {
            val itemBannerBinding = ItemGiftWallBackpackToolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GiftViewHolder2(itemBannerBinding)

        } else {
            val itemBannerBinding = AdapterGiftWallBackpackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GiftViewHolder(itemBannerBinding)
        }
    }

    class GiftViewHolder(mBinding: AdapterGiftWallBackpackBinding) :
        BaseWallBackPackHolder<AdapterGiftWallBackpackBinding, UserBackpackGiftResp>(mBinding) {

        override fun bind(data: UserBackpackGiftResp) {
            val mItem = data
            with(binding) {
                val mGiftResp = mItem.giftBean
                // Only the row whose current position equals selectedIndex shows the count and the
                // bordered background. Every other row clears both, because recycled views keep
                // the previous state.
                if (absoluteAdapterPosition == selectedIndex) {
                    giftWallSelectNum.visibility = View.VISIBLE
                    relGiftWallBack.setBackgroundResource(R.drawable.r8_with_fe1849)
                } else {
                    giftWallSelectNum.visibility = View.GONE
                    relGiftWallBack.background = null
                }
                // The count text is written even while hidden, so it is already correct when the
                // row becomes selected on a rebind.
                binding.giftWallSelectNum.text = pageNum.toString()
                // The amount follows the name, e.g. giftName "Rose" and amount 3 give "Rose x3".
                binding.giftWallName.text = "${mGiftResp?.giftName} x" + mItem.amount
                val validTo = mItem.expiredTime
                if (validTo.isNullOrEmpty()) {
                    timeTv.text = StringUtils.getString(com.ixleto.live.translation.R.string.permanent)
                } else {
                    timeLl.visibility = View.VISIBLE
                    val currentTime = CacheUtil.getCurrentServerTime()
                    val validToTime = validTo.toLong()
                    // Remaining time is in the units of the expiry and the server time, e.g.
                    // expiry 5000 and server time 2000 give 3000 for formatCountdown.
                    val timeDiff = validToTime - currentTime
                    val formattedTime = formatCountdown(timeDiff)
                    timeTv.text = formattedTime
                }
                ImageLoader.loadGiftIcon(
                    Glide.with(giftWallImg.context),
                    mGiftResp?.pic
                ).into(giftWallImg)
                // Gift type 2 shows the luck marker; any other type, or a missing gift, hides it.
                if (mGiftResp?.type == 2) {
                    binding.ivLuck.visibility = View.VISIBLE
                } else {
                    binding.ivLuck.visibility = View.GONE
                }
            }
        }
    }

    class GiftViewHolder2(mBinding: ItemGiftWallBackpackToolBinding) :
        BaseWallBackPackHolder<ItemGiftWallBackpackToolBinding, UserBackpackGiftResp>(mBinding) {

        override fun bind(data: UserBackpackGiftResp) {
            val mItem = data
            with(binding) {
                val mBackpackToolResp = mItem.userBackpackConsumableResp
                // Tool rows never show the selection highlight: the background is cleared on every
                // bind, and selectedIndex is not read.
                relGiftWallBack.background = null
                giftWallName.text = "${mBackpackToolResp?.name}"
                val validTo = mItem.expiredTime
                if (validTo.isNullOrEmpty()) {
                    timeTv.text = StringUtils.getString(com.ixleto.live.translation.R.string.permanent)
                } else {
                    timeLl.visibility = View.VISIBLE
                    val currentTime = CacheUtil.getCurrentServerTime()
                    val validToTime = validTo.toLong()
                    val timeDiff = validToTime - currentTime
                    val formattedTime = formatCountdown(timeDiff)
                    timeTv.text = formattedTime
                }
                ImageLoader.loadGiftIcon(
                    Glide.with(giftWallImg.context),
                    mBackpackToolResp?.displayUrl
                ).into(giftWallImg)
                // The count appears only above one, e.g. amount 3 shows "x3" while amount 1 hides
                // the label.
                if (mItem.amount > 1) {
                    countTv.visibility = View.VISIBLE
                    countTv.text = "x" + mItem.amount
                } else {
                    countTv.visibility = View.GONE
                }
            }
        }
    }
}
