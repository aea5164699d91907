/*
 * Shows a centered popup for a daily recharge-reward activity, built from one price response: a
 * row of day entries, reward details, an avatar-frame preview and one bottom button. onCreate
 * binds the layout, starts the bottom PAG animation, attaches the adapter and calls bindData,
 * which fills the views, preselects the entry flagged as today (or the first one) and sets up the
 * clicks. The adapter's selectedPosition is the shared state: item clicks change it,
 * updateBottomButton restyles the button from the selected entry, and the button click reads it to
 * either claim today's reward through the view model or open the recharge flow. After a successful
 * claim, checkLastDayReward calls onComplete and closes the dialog if the final day has been
 * claimed.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.adapter.recharge.RechargeActTimeAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.DialogRechargeActBinding
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsInfoVo
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsPriceResp
import com.ixleto.live.resp.go_resp.RechargeRewardsDailyRequest
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.playAsync
import toast.ToastUtils
import ui.ViewUtils

/**
 * 充值活动弹窗
 */
class RechargeActDialog(
    context: Context,
    private val priceResp: PayerRechargeDailyRewardsPriceResp,
    private val viewModel: BaseViewModel,
    private val onComplete: () -> Unit,
) : CenterPopupView(context) {

    companion object {
        /**
         * Fallback position used when no entry is flagged as today.
         */
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var mBinding: DialogRechargeActBinding
    /**
     * The selectedPosition on this adapter drives both the bottom button's look and what its click
     * does.
     */
    private val mTimeAdapter by lazy { RechargeActTimeAdapter() }

    override fun getImplLayoutId() = com.ixleto.live.R.layout.dialog_recharge_act

    /**
     * Lets the popup span the full screen width.
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        // Must run before bindData, because mBinding is lateinit and any earlier access throws.
        mBinding = DialogRechargeActBinding.bind(popupImplView)

        // 底部 PAG 背景
        PagPlayHelper.play(mBinding.pagBottom, "assets://recharge_activity_bottom_back.pag", -1)

        // 时间列表
        mBinding.timeRecycler.adapter = mTimeAdapter

        bindData()
    }

    private fun bindData() {
        val data = priceResp
        // The grid below uses one column per entry, so all days sit in a single row (for example,
        // 5 entries give 5 columns); coerceAtLeast(1) keeps the span count valid when the list is
        // empty.
        val timeList = data.dailyRewardsInfoVo

        // 时间列表布局：每项占一列
        mBinding.timeRecycler.layoutManager = GridLayoutManager(
            context, timeList.size.coerceAtLeast(1), GridLayoutManager.VERTICAL, false
        )
        mTimeAdapter.setList(timeList)
        // More than three columns get smaller text; the full refresh re-binds rows that were
        // already drawn at the old size.
        if (timeList.size > 3) {
            mTimeAdapter.textSize = 14f
            mTimeAdapter.notifyDataSetChanged()
        }

        // 顶部标题
        mBinding.shapeTvDiamond.text = " Diamond "
        mBinding.shapeTvDiamondNum.text = " *${data.coin} "
        mBinding.shapeTvTitle.text = " ${StringUtils.getString(R.string.top_up_to_get)} "
        mBinding.shapeTvTitle2.text =
            " ${StringUtils.getString(R.string.how_diamonds, data.coin.toString())} "
        mBinding.shapeTvAllNum.text =
            StringUtils.getString(R.string.all_get_diamonds, data.totalCoins.toString())

        // 奖励三项明细
        mBinding.tvRewardDetail1.text = "*${data.everyDayCoin}"
        mBinding.tvRewardDetail2.text = "*${data.gameCoins}"
        mBinding.tvRewardDetail3.text = "*${data.avatarFrameDays}Days"

        // 头像框预览：.pag 用 PAG 播放，否则按图片加载
        val frame = data.avatarFrame
        // A null avatarFrame fails the == true check and takes the Glide branch.
        if (frame?.endsWith(".pag") == true) {
            mBinding.pagRewardItem.playAsync(lifecycleScope, data.avatarFrame) {
                repeatCount = -1
                visibility = View.VISIBLE
            }
        } else {
            mBinding.ivRewardItem.visibility = View.VISIBLE
            Glide.with(context).load(ImageUtils2.toFullUrl(data.avatarFrame))
                .into(mBinding.ivRewardItem)
        }

        // 底部按钮样式随当前选中项刷新
        // 优先选中今天；没有则兜底选中第一项
        val todayItem = timeList.find { CommonUtils2.isEqualToOne(it.today) }
            ?: timeList.getOrNull(DEFAULT_INDEX)
        // Null only when the list is empty; then no selection is made and the button keeps its
        // layout defaults.
        if (todayItem != null) {
            updateBottomButton(todayItem)
            // The index is looked up again because todayItem may be the fallback; with no entry
            // flagged as today, both fall back to position 0.
            val defaultIndex = timeList.indexOfFirst { CommonUtils2.isEqualToOne(it.today) }.takeIf { it != -1 }
                ?: DEFAULT_INDEX
            mTimeAdapter.selectedPosition = defaultIndex
            mTimeAdapter.notifyDataSetChanged()
        }

        // Moves the highlight to the tapped entry and restyles the button from it; no network call
        // happens here.
        mTimeAdapter.setOnItemClickListener { _, _, position ->
            mTimeAdapter.selectedPosition = position
            mTimeAdapter.notifyDataSetChanged()
            val timeVo = mTimeAdapter.getItem(position)
            updateBottomButton(timeVo)
        }

        // 底部按钮点击：今日未领取则领取，状态 3 则发起充值
        ViewUtils.setOnSingleClick(mBinding.shapeTvBuyMoney, 500) {
            // Uses the entry last selected in the grid, so the action follows the day the user
            // picked. Clicks within 500 ms of each other are ignored.
            val vo = mTimeAdapter.data[mTimeAdapter.selectedPosition]
            // rewardsStatus=0 未领取 且 是今天 → 走领取接口
            if (vo.rewardsStatus == 0 && CommonUtils2.isEqualToOne(vo.today)) {
                // A claim is sent only for an unclaimed entry flagged as today. On success the
                // entry is updated locally; the error handler is empty, so a failure leaves the
                // dialog as it was.
                viewModel.request({
                    NetworkServices.getPayerService2().receiveDailyReward(
                        RechargeRewardsDailyRequest(
                            priceResp.payerRechargeRewardsType,
                        )
                    )
                }, {
                    // Marking the entry claimed locally updates the button to "received" without
                    // fetching the data again.
                    vo.rewardsStatus = 1
                    updateBottomButton(vo)
                    ToastUtils.show(StringUtils.getString(R.string.today_reward_receive_success))
                    checkLastDayReward()
                }, {
                })
            }
            if (vo.rewardsStatus == 3) {
                // Uses the dialog's own context if it is an activity, otherwise the top activity
                // if it is still alive; if neither qualifies, the click does nothing.
                val owner = context as? ComponentActivity
                    ?: (ActivityUtils.getTopActivity()
                        ?.takeIf { !it.isDestroyed && !it.isFinishing } as? ComponentActivity)
                owner?.let {
                    GooglePayManager.showRechargeFailure(
                        it, priceResp.priceId, priceResp.payerRechargeRewardsType, priceResp.price
                    )
                }
            }
        }
    }

    /**
     * 按当前选中项的状态刷新底部按钮文案与 PAG 视觉
     *
     * rewardsStatus：0=未领取，1=已领取，3=需充值
     */
    private fun updateBottomButton(vo: PayerRechargeDailyRewardsInfoVo) {
        // Both backgrounds are hidden first so each branch shows exactly one; a status outside 0–3
        // leaves both hidden and the text unchanged.
        mBinding.pagBottom.visibility = View.GONE
        mBinding.ivBottom.visibility = View.GONE
        when (vo.rewardsStatus) {
            0 -> {
                if (CommonUtils2.isEqualToOne(vo.today)) {
                    // 今天未领取 → 可点击领取
                    mBinding.pagBottom.visibility = View.VISIBLE
                    mBinding.shapeTvBuyMoney.text =
                        StringUtils.getString(R.string.receive)
                } else {
                    // 非今天 → 展示领取日期
                    mBinding.ivBottom.visibility = View.VISIBLE
                    // rewardsDate is read as epoch milliseconds and shown as month/day before the
                    // receive label.
                    mBinding.shapeTvBuyMoney.text =
                        "${TimeUtils.millis2String(vo.rewardsDate, "MM/dd")} ${
                            StringUtils.getString(R.string.receive)
                        }"
                }
            }
            1 -> {
                // 已领取
                mBinding.ivBottom.visibility = View.VISIBLE
                mBinding.shapeTvBuyMoney.text = StringUtils.getString(R.string.received_string)
            }
            // Shown the same way as an unclaimed day that is not today.
            2 -> {
                // 展示领取日期
                mBinding.ivBottom.visibility = View.VISIBLE
                mBinding.shapeTvBuyMoney.text = "${
                    TimeUtils.millis2String(vo.rewardsDate, "MM/dd")
                } ${
                    StringUtils.getString(R.string.receive)
                }"
            }
            3 -> {
                // 需充值 → 展示价格
                mBinding.pagBottom.visibility = View.VISIBLE
                // Example: a price of 4.99 shows as "4.99$".
                mBinding.shapeTvBuyMoney.text = "${priceResp.price}$"
            }
        }
    }

    /**
     * 最后一项是今天且已领取 → 通知调用方并关闭弹窗
     */
    private fun checkLastDayReward() {
        // An empty list returns here, before any index is read.
        val lastItem = mTimeAdapter.data.getOrNull(mTimeAdapter.data.size - 1) ?: return
        // Only claiming the last day ends the activity, so the dialog stays open after claims on
        // earlier days; onComplete runs before dismiss.
        if (CommonUtils2.isEqualToOne(lastItem.today) && lastItem.rewardsStatus == 1) {
            onComplete()
            dismiss()
        }
    }
}
