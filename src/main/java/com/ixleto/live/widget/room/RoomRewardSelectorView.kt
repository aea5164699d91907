/*
 * Shows a horizontal list of reward options plus a price stepper. The adapter holds the options
 * and the selected position, and tvMultipleNum holds the chosen price as text, which the two
 * buttons move through the selected item's prices. bindRewards fills the list and sets the
 * starting price, icon and selection. When LevelUtils reports zero or less for both the user's
 * richs and charms, or the given price is 0, it selects the first item with assetType 9 and hides
 * the stepper. Tapping an item runs the same level check and either shows a tips popup whose
 * callback opens recharge, or selects the item at its first price.
 */
package com.ixleto.live.widget.room

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.party.PartyCoverRewardAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.WidgetRoomRewardSelectorBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LevelUtils

/**
 * 礼物列表
 */
class RoomRewardSelectorView(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {
    companion object {
        /**
         * Used both as the price index when an item is tapped and as the selection when
         * bindRewards gets none.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    val binding: WidgetRoomRewardSelectorBinding

    /**
     * 礼物选择
     */
    private val mPartyRewardAdapter by lazy { PartyCoverRewardAdapter() }

    /**
     * Both must be set for the popup to appear on a low-level tap; if either is null, that tap
     * does nothing.
     */
    var viewModel: BaseViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null


    init {
        binding = WidgetRoomRewardSelectorBinding.inflate(LayoutInflater.from(context), this)
        with(binding.rewardRecycler) {
            adapter = mPartyRewardAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
        }
        this.orientation = VERTICAL
        binding.ivReduceNum.setOnClickListener { updateStepButtons(false) }
        binding.ivAddNum.setOnClickListener { updateStepButtons(true) }
        mPartyRewardAdapter.setOnItemClickListener { _, _, position ->
            val item = mPartyRewardAdapter.getItem(position) as LivePartyGamePriceVo

            //选择道具,检查等级权限
            val resp = UserSession.getUser()
            val richLevelProgress =
                LevelUtils.getWealthThreshold(resp.account?.richs ?: 0)
            val charmLevelProgress =
                LevelUtils.getCharmThreshold(resp.account?.charms ?: 0)

            // Both results at zero or below count as too low a level, and the current selection is
            // left as it was.
            if (richLevelProgress <= 0 && charmLevelProgress <= 0) {
                val lifecycleOwner = lifecycleOwner
                val viewModel = viewModel
                if (lifecycleOwner == null || viewModel == null) return@setOnItemClickListener
                //没有权限
                PublicTipsPopup.show(
                    context,
                    lifecycleOwner,
                    StringUtils.getString(TranslationR.string.prompt),
                    StringUtils.getString(TranslationR.string.open_game_level_low_tips),
                    StringUtils.getString(TranslationR.string.sure),
                    StringUtils.getString(TranslationR.string.recharge)
                ) {
                    //跳转充值
                    GlobalPopupManager.showRechargePopup(
                        context,
                        viewModel,
                        isNeedBottom = false
                    )
                }
            } else {
                //有权限
                mPartyRewardAdapter.selectedPosition = position
                mPartyRewardAdapter.notifyDataSetChanged()
                // The price resets to the item's first entry; with no prices the text becomes
                // empty, so updateStepButtons returns before restyling.
                binding.tvMultipleNum.text = item.prices?.getOrNull(DEFAULT_INDEX)?.toString()
                binding.ivRewardsIcon.setImageResource(
                    CommonUtils2.getGameBeanIcon(item.assetType)
                )
                updateStepButtons(null)
                if (item.assetType == 9) {
                    // INVISIBLE keeps the stepper's space in the layout.
                    binding.llRewardNum.visibility = INVISIBLE
                } else {
                    binding.llRewardNum.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Finds the index by looking up the shown price in the selected item's prices, then steps it
     * by one for true or false. It then styles each button as active only when a step in that
     * direction is possible. Example: prices [10, 50, 100] showing 50 give index 1; true shows 100
     * and greys out ivAddNum.
     */
    fun updateStepButtons(step: Boolean?) {
        val item = mPartyRewardAdapter.run { data.getOrNull(selectedPosition) } as LivePartyGamePriceVo? ?: return
        val charges = item.prices ?: return
        val curCharge = binding.tvMultipleNum.text?.toString()?.toLongOrNull() ?: return
        // A price that is not in the list gives -1: false does nothing, true moves to the first
        // price, and null leaves reduce grey and add active.
        var index = charges.indexOf(curCharge)
        when (step) {
            false -> {
                if (index > 0) {
                    index -= 1
                    binding.tvMultipleNum.text = charges[index].toString()
                }
            }

            true -> {
                if (index != charges.lastIndex) {
                    index += 1
                    binding.tvMultipleNum.text = charges[index].toString()
                }
            }

            null -> {
            }
        }
        if (index > 0) {
            binding.ivReduceNum.setBackgroundResource(R.drawable.r4_gradient_fa3a9e_fe1849_fc772a)
            binding.ivReduceNum.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            binding.ivReduceNum.setBackgroundResource(R.drawable.r4_back_f1f1f1)
            binding.ivReduceNum.setTextColor(ColorUtils.getColor(R.color.c3d3d))
        }
        if (index < charges.lastIndex) {
            binding.ivAddNum.setBackgroundResource(R.drawable.r4_gradient_fa3a9e_fe1849_fc772a)
            binding.ivAddNum.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            binding.ivAddNum.setBackgroundResource(R.drawable.r4_back_f1f1f1)
            binding.ivAddNum.setTextColor(ColorUtils.getColor(R.color.c3d3d))
        }
    }

    fun bindRewards(
        resp: PartyGameResp,
        curPrices: List<LivePartyGamePriceVo>,
        selectedPosition: Int?,
        price: Long?
    ) {
        mPartyRewardAdapter.setList(curPrices)
        // A non-zero price replaces the first item's default price; in that case the icon is set
        // only when selectedPosition is given.
        if (price != null && price != 0L) {
            binding.tvMultipleNum.text = price.toString()
        } else {
            curPrices.firstOrNull()?.let {
                binding.ivRewardsIcon.setImageResource(
                    CommonUtils2.getGameBeanIcon(it.assetType)
                )
                binding.tvMultipleNum.text = it.prices?.getOrNull(DEFAULT_INDEX)?.toString()
            }
        }
        if (selectedPosition != null) {
            mPartyRewardAdapter
                .apply { this.selectedPosition = selectedPosition }
                .apply { notifyDataSetChanged() }

            // The icon comes from resp.prices at that position, not from curPrices, and assetType
            // 1 is used when the position is out of range.
            val spectators = resp.prices.getOrNull(selectedPosition)
            val assetsType = spectators?.assetType ?: 1
            binding.ivRewardsIcon.setImageResource(
                CommonUtils2.getGameBeanIcon(assetsType)
            )
        } else {
            mPartyRewardAdapter
                .apply { this.selectedPosition = DEFAULT_INDEX }
                .apply { notifyDataSetChanged() }
        }
        binding.llRewardNum.visibility = VISIBLE

        val resp = UserSession.getUser()
        val richLevelProgress =
            LevelUtils.getWealthThreshold(resp.account?.richs ?: 0)
        val charmLevelProgress =
            LevelUtils.getCharmThreshold(resp.account?.charms ?: 0)
        // A price of exactly 0 forces this branch even for users who pass the level check; a null
        // price does not.
        if ((richLevelProgress <= 0 && charmLevelProgress <= 0) || price == 0L) {
            //默认选中 assetType 为 9 的项
            val index = mPartyRewardAdapter.data.indexOfFirst { (it as LivePartyGamePriceVo).assetType == 9 }
            mPartyRewardAdapter.selectedPosition = index
            mPartyRewardAdapter.notifyDataSetChanged()
            binding.llRewardNum.visibility = INVISIBLE
        }
        // Runs last so the button styles match the final selection and price text.
        updateStepButtons(null)
    }

    /**
     * An item with an empty price list gives price 0; with no selected item, the price still comes
     * from the text and assetType is 0.
     */
    fun getSelectItem(): Pair<Long, Int> {
        val item =
            mPartyRewardAdapter.run { data.getOrNull(selectedPosition) } as LivePartyGamePriceVo?
        val outOfStock = item?.prices?.isEmpty() == true
        return if (outOfStock) {
            0L to item.assetType
        } else {
            (binding.tvMultipleNum.text.toString()
                .toLongOrNull() ?: 0L) to (item?.assetType ?: 0)
        }
    }
}
