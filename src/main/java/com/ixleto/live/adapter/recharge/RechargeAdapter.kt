/*
 * Binds each recharge price option to a row that shows its price, total coins, an optional bonus,
 * a countdown and an optional extra reward. convert first resets every view whose visibility or
 * background it toggles. It then narrows them by the bonus, countdown, reward-type and
 * extra-reward checks in that order, so later checks win. Rows are reused, so each bind restores
 * the white background before it decides on the gradient.
 */
package com.ixleto.live.adapter.recharge

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.databinding.AdapterRechargeBinding
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.utils.image.ImageUtils2
import kotlin.math.abs

class RechargeAdapter : BaseBindingAdapter<PayerRechargePriceListVo, AdapterRechargeBinding>() {

    init {
        // Taps on the price view are reported through the adapter's child-click mechanism.
        addChildClickViewIds(R.id.recharge_item_need_money)
    }

    override fun convert(holder: VBViewHolder<AdapterRechargeBinding>, item: PayerRechargePriceListVo) {
        val vo = item
        val binding = holder.binding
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
        binding.rechargeItemTimeLl.visibility = View.VISIBLE
        binding.rechargeBack.setBackgroundResource(R.drawable.r8_back_ffffff)
        // A zero bonus hides the bonus views, the struck-through base amount and the countdown
        // row.
        if (vo.giveCoin == 0L) {
            binding.okPriceText.visibility = View.GONE
            binding.notPriceText.visibility = View.GONE
            binding.rechargeItemExGratiaText.visibility = View.GONE
            binding.rechargeItemExGratiaImg.visibility = View.GONE
            binding.rechargeItemTimeLl.visibility = View.GONE
            binding.rechargeItemExGratia.visibility = View.GONE
        } else {
            binding.okPriceText.visibility = View.VISIBLE
            binding.okPriceText.text = "+${vo.giveCoin}"
        }
        binding.rechargeItemText.text = (vo.coin + vo.giveCoin).toString()
        Glide.with(context).load(ImageUtils2.toFullUrl(vo.icon)).into(binding.ivCoin)
        // rewardsExp is read as milliseconds with its sign dropped: 3,725,000 becomes 3725 seconds
        // and shows 01:02:05. Hours do not wrap, so 90,000 seconds shows 25:00:00 before digit
        // conversion.
        if (vo.rewardsExp != 0L) {
            binding.firstRechargeTimeText.visibility = View.VISIBLE
            val totalSeconds = abs(vo.rewardsExp) / 1000
            binding.firstRechargeTimeText.text = StringExt.convertDigits(String.format(
                "%02d:%02d:%02d",
                totalSeconds / 3600,
                totalSeconds / 60 % 60,
                totalSeconds % 60
            ))
        } else {
            binding.rechargeItemTimeLl.visibility = View.GONE
        }
        // Type 0 hides the countdown even if rewardsExp set it up. Type 1 keeps the countdown but
        // hides the bonus caption and puts the gradient on the first row only. Other types change
        // nothing here.
        when (vo.payerRechargeRewardsType) {
            0 -> {
                // No reward type: hide the countdown
                binding.rechargeItemTimeLl.visibility = View.GONE
            }

            1 -> {
                // Only the first to be processed
                if (holder.layoutPosition == 0) {
                    binding.rechargeBack.setBackgroundResource(R.drawable.r8_gradient_fffed8_fff6bf)
                }
                binding.rechargeItemExGratiaText.visibility = View.GONE
            }
        }

        // With an extra reward the row shows its count, icon and coin value on the
        // r8_back_f6f6f6_30 backdrop. Without one those views are hidden, and background resource
        // 0 clears the backdrop left on a reused row.
        if (vo.extraReward != null) {
            binding.reLlEx.visibility = View.VISIBLE
            binding.jiaTv.visibility = View.VISIBLE
            binding.rechargeItemExGratiaText2.visibility = View.VISIBLE
            binding.rechargeExCount.visibility = View.VISIBLE
            binding.yuanLl.setBackgroundResource(R.drawable.r8_back_f6f6f6_30)
            binding.rechargeExCount.text = "X${vo.extraReward.number}"
            Glide.with(context).load(ImageUtils2.toFullUrl(vo.extraReward.icon))
                .into(binding.ivCoinEx)
            binding.rechargeItemTextEx.text = vo.extraReward.coin.toString()
        } else {
            binding.reLlEx.visibility = View.GONE
            binding.jiaTv.visibility = View.GONE
            binding.rechargeItemExGratiaText2.visibility = View.GONE
            binding.rechargeExCount.visibility = View.GONE
            binding.yuanLl.setBackgroundResource(0)
        }
    }

}
