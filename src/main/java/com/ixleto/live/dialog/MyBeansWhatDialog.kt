/*
 * Explains the user's beans. It first records in the "temp" MMKV store that the dialog has been
 * shown, under a key prefixed with the current user id. It then sets up two tip texts whose
 * localized phrases carry PolicyLinkSpan(1). Last, it shows income and reward coin counts from
 * mCoinBeansResp, together with their sum.
 */
package com.ixleto.live.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.color
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogMyBeansWhatBinding
import com.ixleto.live.resp.back_resp.CoinBeansResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.me.beans.MyBeansActivity
import com.tencent.mmkv.MMKV
import account.UserSession

class MyBeansWhatDialog(activity: MyBeansActivity, private val mCoinBeansResp: CoinBeansResp) :
    CenterPopupView(activity) {
    private lateinit var binding: DialogMyBeansWhatBinding

    override fun getImplLayoutId(): Int {
        return layout.dialog_my_beans_what

    }

    private val linkSpan = PolicyLinkSpan(1)

    override fun onCreate() {
        binding = DialogMyBeansWhatBinding.bind(popupImplView)
        // The key joins the user id and a suffix: a user id of 42 gives "42BEANS_IS_SHOW", which
        // is set to 1. The write happens in onCreate, so it happens as soon as the dialog is
        // built, however it is later closed.
        MMKV.mmkvWithID("temp")
            .encode("${UserSession.getUserId()}BEANS_IS_SHOW", 1)


        val text =
            context.getString(string.withdraw_income_tip)
        val spannable = SpannableStringBuilder(text)

        val highlightText = context.getString(string.withdraw_income)
        // When the phrase is missing from the translated tip, indexOf returns -1 and the tip is
        // shown as plain text.
        val startIndex = text.indexOf(highlightText)
        if (startIndex != -1) {
            spannable.setSpan(
                linkSpan,
                startIndex,
                startIndex + highlightText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvIncome.apply {
            highlightColor = ColorUtils.getColor(color.color_767678)
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }

        val text2 =
            context.getString(string.withdraw_reward_tip)
        val spannable2 = SpannableStringBuilder(text2)

        val highlightText2 = context.getString(string.withdraw_reward)
        val startIndex2 = text2.indexOf(highlightText2)
        // The reward tip follows the same rule: it gets a link only when withdraw_reward occurs
        // inside withdraw_reward_tip.
        if (startIndex2 != -1) {
            spannable2.setSpan(
                linkSpan,
                startIndex2,
                startIndex2 + highlightText2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvReward.apply {
            highlightColor = ColorUtils.getColor(color.color_767678)
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable2)
        }

        // gainCoin fills the income line and sendGainCoin fills the rewards line.
        val coins = mCoinBeansResp.gainCoin
        val coins2 = mCoinBeansResp.sendGainCoin


        // SpanUtils applies setForegroundColor to the most recent append. So the localized label
        // keeps the default color, ":  " takes color_202028 and the number takes color_FE4F3C.
        // With gainCoin 120 the line reads "<label>:  120".
        binding.tvIncomes.text = SpanUtils.with(binding.tvIncomes)
            .append(StringUtils.getString(string.income))
            .append(":  ")
            .setForegroundColor(
                ColorUtils.getColor(
                    com.ixleto.live.common.R.color.color_202028
                )
            )
            .append(coins.toString()).setForegroundColor(
                ColorUtils.getColor(
                    com.ixleto.live.common.R.color.color_FE4F3C
                )
            )
            .create()

        // The rewards line repeats the income line's coloring, using sendGainCoin as its number.
        binding.tvRewards.text = SpanUtils.with(binding.tvRewards)
            .append(StringUtils.getString(string.rewards))
            .append(":  ")
            .setForegroundColor(
                ColorUtils.getColor(
                    com.ixleto.live.common.R.color.color_202028
                )
            )
            .append(coins2.toString()).setForegroundColor(
                ColorUtils.getColor(
                    com.ixleto.live.common.R.color.color_FE4F3C
                )
            )
            .create()
        // The total is the sum of both counts followed by a space: 120 income and 30 rewards give
        // "150 ".
        binding.tvAllBeans.text = "${(coins + coins2)} "
    }

}
