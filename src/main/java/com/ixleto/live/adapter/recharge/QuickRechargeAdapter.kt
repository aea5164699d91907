/*
 * Shows recharge price options in two row layouts, chosen per item by whether the item carries an
 * extra reward. getDefItemViewType picks the type from the item, onCreateDefViewHolder inflates
 * the matching binding and wraps it in HaveViewHolder or NoViewHolder, and convert fills the row
 * by checking which holder class it got. Holders are reused across items with different coin
 * values, so both branches reset every toggled view and the background on each bind. The row at
 * position 0 gets a gradient background only when its reward type is 1.
 */
package com.ixleto.live.adapter.recharge

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterExPopupRechargeBinding
import com.ixleto.live.databinding.AdapterPopupRechargeBinding
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Both row layouts come from view bindings inflated in onCreateDefViewHolder, not from the 0
 * passed here.
 */
class QuickRechargeAdapter : BaseAdapter<PayerRechargePriceListVo, BaseViewHolder>(0) {
    inner class HaveViewHolder(val binding2: AdapterExPopupRechargeBinding) :
        BaseViewHolder(binding2.root)

    inner class NoViewHolder(val binding3: AdapterPopupRechargeBinding) :
        BaseViewHolder(binding3.root)

    companion object {
        const val ITEM_VIEW_TYPE_HAVE = 1
        const val ITEM_VIEW_TYPE_NO = 2
    }

    /**
     * Any view type other than the two constants throws, so getDefItemViewType must return only
     * ITEM_VIEW_TYPE_HAVE or ITEM_VIEW_TYPE_NO.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_HAVE -> {
                val taskBinding =
                    AdapterExPopupRechargeBinding.inflate(layoutInflater, parent, false)
                HaveViewHolder(taskBinding)
            }

            ITEM_VIEW_TYPE_NO -> {
                val groupBinding =
                    AdapterPopupRechargeBinding.inflate(layoutInflater, parent, false)
                NoViewHolder(groupBinding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    /**
     * An item with a non-null extraReward uses the Have layout and any other item uses the No
     * layout; position indexes data directly, so it must be within its bounds.
     */
    override fun getDefItemViewType(position: Int): Int {
        val vo = data[position]
        if (vo.extraReward != null) {
            return ITEM_VIEW_TYPE_HAVE
        }
        return ITEM_VIEW_TYPE_NO
    }

    override fun convert(holder: BaseViewHolder, item: PayerRechargePriceListVo) {
        if (holder is HaveViewHolder) {
            val binding = holder.binding2
            val vo = item
            // OR-ing in the strike-through flag keeps the other paint flags and makes repeated
            // binds of a reused view harmless.
            binding.notPriceText.paintFlags =
                binding.notPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The price follows a literal dollar sign, so a price of 5 reads $5.
            binding.rechargeItemNeedMoney.text = "$${vo.price}"
            if (vo.coin == 0L) {
                binding.notPriceText.visibility = View.GONE
            } else {
                binding.notPriceText.visibility = View.VISIBLE
                binding.notPriceText.text = vo.coin.toString()
            }
            // These bonus views are made visible on every bind before the giveCoin check, so a
            // reused row that hid them for a zero bonus shows them again.
            binding.rechargeItemExGratia.visibility = View.VISIBLE
            binding.rechargeItemExGratiaImg.visibility = View.VISIBLE
            binding.rechargeItemExGratiaText.visibility = View.VISIBLE
            binding.rechargeBack.setBackgroundResource(R.drawable.r8_back_ffffff)
            // A zero bonus also hides the struck-through base amount, overriding the coin check
            // above; only the total below stays.
            if (vo.giveCoin == 0L) {
                binding.okPriceText.visibility = View.GONE
                binding.notPriceText.visibility = View.GONE
                binding.rechargeItemExGratiaText.visibility = View.GONE
                binding.rechargeItemExGratiaImg.visibility = View.GONE
                binding.rechargeItemExGratia.visibility = View.GONE
            } else {
                binding.okPriceText.visibility = View.VISIBLE
                binding.okPriceText.text = "+${vo.giveCoin}"
            }
            // The headline total adds base and bonus: coin 100 with giveCoin 20 shows 120, with
            // +20 beside it and 100 struck through.
            binding.rechargeItemText.text = (vo.coin + vo.giveCoin).toString()
            Glide.with(context).load(ImageUtils2.toFullUrl(vo.icon)).into(binding.ivCoin)
            // The extra reward fills its icon, its coin value and its count, so number 3 shows X3.
            vo.extraReward?.let {
                Glide.with(context).load(ImageUtils2.toFullUrl(it.icon)).into(binding.ivCoinEx)
                binding.rechargeItemTextEx.setText(it.coin.toString())
                binding.rechargeExCount.text = "X${it.number}"
            }
            // The gradient appears only when the reward type is 1 and the row is at layout
            // position 0; otherwise the white background set above stays.
            if (vo.payerRechargeRewardsType == 1) {
                if (holder.layoutPosition == 0) {
                    binding.rechargeBack.setBackgroundResource(R.drawable.r8_gradient_fffed8_fff6bf)
                }
            }
        } else if (holder is NoViewHolder) {
            // Same steps as the Have branch, minus the extra-reward block.
            val binding = holder.binding3
            val vo = item
            binding.notPriceText.paintFlags =
                binding.notPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.rechargeItemNeedMoney.text = "$${vo.price}"
            if (vo.coin == 0L) {
                binding.notPriceText.visibility = View.GONE
            } else {
                binding.notPriceText.visibility = View.VISIBLE
                binding.notPriceText.text = vo.coin.toString()
            }
            binding.rechargeItemExGratia.visibility = View.VISIBLE
            binding.rechargeItemExGratiaImg.visibility = View.VISIBLE
            binding.rechargeItemExGratiaText.visibility = View.VISIBLE
            binding.rechargeBack.setBackgroundResource(R.drawable.r8_back_ffffff)
            if (vo.giveCoin == 0L) {
                binding.okPriceText.visibility = View.GONE
                binding.notPriceText.visibility = View.GONE
                binding.rechargeItemExGratiaText.visibility = View.GONE
                binding.rechargeItemExGratiaImg.visibility = View.GONE
                binding.rechargeItemExGratia.visibility = View.GONE
            } else {
                binding.okPriceText.visibility = View.VISIBLE
                binding.okPriceText.text = "+${vo.giveCoin}"
            }
            binding.rechargeItemText.text = (vo.coin + vo.giveCoin).toString()
            Glide.with(context).load(ImageUtils2.toFullUrl(vo.icon)).into(binding.ivCoin)
            if (vo.payerRechargeRewardsType == 1) {
                if (holder.layoutPosition == 0) {
                    binding.rechargeBack.setBackgroundResource(R.drawable.r8_gradient_fffed8_fff6bf)
                }
            }
        }
    }

}
