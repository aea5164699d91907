/*
 * Shows one PayerLampItem taken from the fragment arguments, choosing a reward panel or a
 * contributor panel by its status. initView reads the lazily parsed arguments and fills up to five
 * reward slots (image, tips, name, tap to preview) or up to three contributor slots (circular
 * avatar, nickname). It also wires the win button and the animated gift view. Gift taps are
 * forwarded to onPagGiftClick, which the host must set before a tap or the tap does nothing.
 */
package com.ixleto.live.dialog_fragment.magiclamp

import android.os.Build
import android.os.Bundle
import android.view.View
import account.AccountSession
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.FragmentMagicLampBinding
import com.ixleto.live.popup.MagicLampRewardPopup
import com.ixleto.live.popup.PreviewCommodityPopup
import com.ixleto.live.resp.back_resp.PayerLampItem
import com.ixleto.live.utils.image.applyAvatarPlaceholder
import com.ixleto.live.utils.image.toFullUrl
import ui.setOnSingleClick

class MagicLampFragment : BaseVbFragment<BaseViewModel, FragmentMagicLampBinding>() {

    private val mPayerLampItem by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed getParcelable overload exists from API 33; older versions use the generic
            // one. Without "data" both yield null, and initView then leaves both panels as laid
            // out.
            arguments?.getParcelable("data", PayerLampItem::class.java)
        } else {
            arguments?.getParcelable<PayerLampItem>("data")
        }
    }

    /**
     * This is null only when arguments is null; a missing key gives 0.
     */
    private val mUserId by lazy { arguments?.getLong("userId", 0) }

    private val isLive by lazy { arguments?.getBoolean("isLive", false) ?: false }

    /**
     * The host assigns this; it runs on each single tap of pagGift.
     */
    var onPagGiftClick: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Status 0 or 1 shows the reward panel with progress; any other status shows the
        // contributor panel.
        mPayerLampItem?.let { data ->
            if (data.status == 0L || data.status == 1L) {
                mBinding.rewardCl.visibility = View.VISIBLE
                mBinding.contributeCl.visibility = View.GONE
                val progrss = data.progress
                val total = data.total
                // max is set before progress because ProgressBar clamps progress to the current
                // max; with the default max of 100, progress 150 would become 100.
                mBinding.progress.max = total
                mBinding.progress.progress = progrss
                // The gift animation is hidden only when the current account matches userId and
                // isLive is true; a null mUserId always shows it.
                if (mUserId == null || mUserId != AccountSession.getUserId() || !isLive) {
                    mBinding.pagGift.visibility = View.VISIBLE
                    PagPlayHelper.play(mBinding.pagGift, "assets://magic_lamp_gift.pag", -1)
                } else {
                    mBinding.pagGift.visibility = View.GONE
                }
                // These four lists are aligned by slot, so reward i fills slot i in each.
                val rewardCls = listOf(
                    mBinding.rewardCl1,
                    mBinding.rewardCl2,
                    mBinding.rewardCl3,
                    mBinding.rewardCl4,
                    mBinding.rewardCl5
                )
                val rewardImageArr = listOf(
                    mBinding.rewardImage1,
                    mBinding.rewardImage2,
                    mBinding.rewardImage3,
                    mBinding.rewardImage4,
                    mBinding.rewardImage5
                )
                val rewardTipsArr = listOf(
                    mBinding.rewardTips1,
                    mBinding.rewardTips2,
                    mBinding.rewardTips3,
                    mBinding.rewardTips4,
                    mBinding.rewardTips5
                )
                val rewardNameArr = listOf(
                    mBinding.rewardName1,
                    mBinding.rewardName2,
                    mBinding.rewardName3,
                    mBinding.rewardName4,
                    mBinding.rewardName5
                )

                // Rewards past the fifth are skipped; slots with no reward keep their layout
                // content and get no click listener.
                data.rewards.forEachIndexed { index, rewardItem ->
                    // 加载图片
                    if (index >= 0 && index < rewardImageArr.size) {
                        Glide.with(requireContext())
                            .load(rewardItem.displayIcon.toFullUrl())
                            .into(rewardImageArr[index])
                        rewardTipsArr[index].text = rewardItem.text
                        rewardNameArr[index].text = rewardItem.displayText
                    }

                    // getOrNull skips indexes past the fifth slot, and each slot previews its own
                    // reward.
                    rewardCls.getOrNull(index)?.setOnSingleClick(500) { v ->
                        PreviewCommodityPopup.show(requireContext(), rewardItem)
                    }
                }

            } else {
                mBinding.rewardCl.visibility = View.GONE
                mBinding.contributeCl.visibility = View.VISIBLE
                val iconArr = listOf(
                    mBinding.imgAvatar1,
                    mBinding.imgAvatar2,
                    mBinding.imgAvatar3
                )
                val nameArr = listOf(
                    mBinding.tvName1,
                    mBinding.tvName2,
                    mBinding.tvName3
                )
                // Only the first three contributions are shown; the nickname uses getOrNull for
                // the same bound.
                data.contributions.forEachIndexed { index, item ->
                    if (index >= 0 && index < iconArr.size) {
                        val avatarUrl = Glide.with(requireContext())
                            .load(item.userBasic.avatar.toFullUrl()).circleCrop()
                        avatarUrl.applyAvatarPlaceholder().into(iconArr[index])
                    }
                    nameArr.getOrNull(index)?.text = item.userBasic.nickname
                }
            }
        }


        // The popup gets the full reward list, including any past the fifth; with no data the tap
        // does nothing.
        mBinding.btnImgWin.setOnSingleClick(500) { v ->
            mPayerLampItem?.let { data ->
                MagicLampRewardPopup
                    .show(requireContext(), data.rewards)
            }
        }

        mBinding.pagGift.setOnSingleClick(500) {
            onPagGiftClick?.invoke()
        }
    }

}
