/*
 * Shows a full-width centered popup with five fixed reward slots, filled in order from the rewards
 * list. For each slot, the icon is loaded with Glide from toFullUrl of displayIcon, text goes to
 * the tips view and displayText to the name view. Tapping a slot opens PreviewCommodityPopup for
 * that slot's reward. Slots with no matching reward keep their layout defaults and get no click
 * handler.
 */
package com.ixleto.live.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupMagicLampRewardBinding
import com.ixleto.live.resp.back_resp.PayerLampReward
import com.ixleto.live.utils.image.toFullUrl
import ui.click

/**
 * 神灯奖励弹窗
 */
class MagicLampRewardPopup(
    context: Context,
    val rewards: List<PayerLampReward>
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupMagicLampRewardBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_magic_lamp_reward
    }

    /**
     * Max width and popup width both return the screen width, so the popup spans the whole screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = PopupMagicLampRewardBinding.bind(popupImplView)
        mBinding.closeImg.click(500) {
            dismiss()
        }
        // These four lists run in parallel: index i in each one is the container, icon, tips and
        // name of the same slot.
        val rewardClList = listOf(
            mBinding.rewardCl1, mBinding.rewardCl2, mBinding.rewardCl3,
            mBinding.rewardCl4, mBinding.rewardCl5, )
        val iconImageList = listOf(
            mBinding.rewardImage1, mBinding.rewardImage2, mBinding.rewardImage3,
            mBinding.rewardImage4, mBinding.rewardImage5, )
        val descTvList = listOf(
            mBinding.rewardTips1, mBinding.rewardTips2, mBinding.rewardTips3,
            mBinding.rewardTips4, mBinding.rewardTips5, )
        val titleTvList = listOf(
            mBinding.rewardName1, mBinding.rewardName2, mBinding.rewardName3,
            mBinding.rewardName4, mBinding.rewardName5, )
        // Image, text and container lookups use getOrNull, so rewards past the fifth are skipped.
        rewards.forEachIndexed { index, payerLampReward ->
            iconImageList.getOrNull(index)?.let { imageView ->
                Glide.with(context)
                    .load(toFullUrl(payerLampReward.displayIcon))
                    .into(imageView)
            }
            descTvList.getOrNull(index)?.setText(payerLampReward.text)
            titleTvList.getOrNull(index)?.setText(payerLampReward.displayText)
            // Each closure captures its own payerLampReward, so the slot at index 2 always
            // previews rewards[2].
            rewardClList.getOrNull(index)?.click(500) {
                PreviewCommodityPopup.show(context, payerLampReward)
            }
        }
    }

    companion object {

        /**
         * Back closes the popup and an outside touch does not.
         */
        fun show(context: Context, rewards: List<PayerLampReward>) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .autoFocusEditText(false)
                .moveUpToKeyboard(true)
                .asCustom(MagicLampRewardPopup(context, rewards))
                .show()
        }

    }

}
