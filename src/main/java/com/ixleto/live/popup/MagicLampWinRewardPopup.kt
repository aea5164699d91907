/*
 * Shows the result of a magic lamp lottery draw in a centered popup that spans the screen width.
 * The static show wraps the response and display options, and onCreate picks one of two layouts
 * from the response. An empty reward list shows a "you almost won" tip and an empty image. Any
 * rewards are shown as a tip above a horizontal list.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.MagicLampRewardAdapter
import com.ixleto.live.databinding.PopupMagicLampWinRewardBinding
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import ui.setOnSingleClick
import com.lxj.xpopup.core.PopupInfo

class MagicLampWinRewardPopup(
    context: Context,
    val data: PayerLampLotteryResp
) : CenterPopupView(context) {

    companion object {
        fun show(context: Context, data: PayerLampLotteryResp) {
            // popup display options
            val options = PopupInfo()
            options.isViewMode = false
            options.hasShadowBg = true
            options.isMoveUpToKeyboard = false
            options.isDestroyOnDismiss = true
            val popup = MagicLampWinRewardPopup(context, data)
            popup.popupInfo = options
            popup.show()
        }
    }

    lateinit var mBinding: PopupMagicLampWinRewardBinding
    /**
     * Lazy, so the adapter is only built when the non-empty branch first uses it.
     */
    private val mAdapter by lazy { MagicLampRewardAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_magic_lamp_win_reward
    }

    /**
     * Both width overrides return the screen width, so the centered popup is not narrowed below
     * full width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = PopupMagicLampWinRewardBinding.bind(popupImplView)
        mBinding.okBtn.setOnSingleClick(500) { dismiss() }

        // Zero rewards counts as a miss: the list is hidden and never gets a layout manager or
        // adapter.
        if (data.rewards.isEmpty()) {
            mBinding.tvTips.text = StringUtils.getString(com.ixleto.live.translation.R.string.you_almost_won_the_prize)
            mBinding.emptyImg.visibility = View.VISIBLE
            mBinding.recycler.visibility = View.GONE
        } else {
            mBinding.tvTips.text = StringUtils.getString(com.ixleto.live.translation.R.string.you_have_received_magic_lamp_reward)
            mBinding.emptyImg.visibility = View.GONE
            mBinding.recycler.visibility = View.VISIBLE

            // Rewards scroll sideways in their normal order.
            mBinding.recycler.layoutManager = LinearLayoutManager(
                mBinding.recycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mBinding.recycler.adapter = mAdapter
            // With no item animator, items appear without add or change animations.
            mBinding.recycler.itemAnimator = null
            mAdapter.setList(data.rewards)
        }
    }
}
