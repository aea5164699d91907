package com.ixleto.live.popup

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.recharge.QuickRechargeAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.util.RecyclerViewUtils
import com.ixleto.live.databinding.PopupRechargeBinding
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.RecaptchaManager
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.im.manager.ImAccountNoticeManager
import com.ixleto.live.popup.cross_pk.CrossPkInvitePopup
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.resp.back_resp.RechargePriceResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.live.widget.LayoutParamsRunnable
import com.ixleto.live.utils.TrackingUtils
import account.AccountSession
import ui.ViewUtils

@SuppressLint("ViewConstructor", "SetTextI18n")
class RechargePopup(
    context: Context,
    val viewModel: BaseViewModel,
    var rechargePriceResp: RechargePriceResp,
    private val tipText: String?,
    private val callTimeSeconds: Long?,
    private val onDismissCallback: (Boolean?) -> Unit,
    private val onBackPressedCallback: (() -> Unit)?,
    private val showDivider: Boolean = false,
    private val luckyBagNum: Long? = null,
    private val isLightStyle: Boolean? = null
) : BottomPopupView(context) {
    lateinit var mBinding: PopupRechargeBinding
    private var lastResult: Boolean? = null
    private var rechargeTimeCount: RechargeTimeCount? = null
    private var callTimer: TypedCountDownTimer? = null
    /**
     * Page name for tracking, derived from the current response: a non-empty rewards list means
     * the first top-up page, otherwise the basic one.
     */
    private val mPage
        get() = if (!CollectionUtils.isEmpty(rechargePriceResp.rewardsPriceListVo)) "first_top_up_page" else "basic_top_up_page"
    /**
     * Event name follows the same rule as mPage, so both change together when rechargePriceResp is
     * replaced.
     */
    private val mEvent
        get() = if (!CollectionUtils.isEmpty(rechargePriceResp.rewardsPriceListVo)) "first_recharge_popup_pv" else "basic_recharge_popup_pv"

    private val mAdapter: QuickRechargeAdapter by lazy { QuickRechargeAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recharge
    }

    override fun onBackPressed(): Boolean {
        onBackPressedCallback?.invoke()
        // Always false for this class, so the back press is never consumed here; the callback
        // still runs first.
        return (this as Any) is CrossPkInvitePopup
    }

    override fun onCreate() {
        mBinding = PopupRechargeBinding.bind(popupImplView)
        // With showDivider set, the recycler's item animator is reset before the adapter is
        // attached.
        if (showDivider) {
            RecyclerViewUtils.resetItemAnimator(mBinding.recycler, null)
        }
        mBinding.recycler.adapter = mAdapter
        mBinding.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context)
        updateUserCoins()
        mBinding.runText.isSelected = true
        if (!TextUtils.isEmpty(tipText)) {
            mBinding.runText.text = tipText
        } else
            mBinding.runText.visibility = View.GONE
        if (isLightStyle == true) {
            mBinding.runText.setTextColor(ColorUtils.getColor(R.color.aite_me_text_color))
            mBinding.runText.setBackgroundResource(R.drawable.bg_semi_transparent_white_stroke_r16)
        } else {
            mBinding.runText.setBackgroundResource(R.drawable.r15_back_ffffff_10)
            mBinding.runText.setTextColor(Color.WHITE)
        }
        if (callTimeSeconds != null) {
            // Seconds are converted to milliseconds, e.g. 30 gives 30000 ms.
            callTimer = TypedCountDownTimer(this, callTimeSeconds * 1000L, 2)
            callTimer?.start()
        } else {
            // Without a call time both call-time rows are hidden, and callTimer stays null.
            mBinding.llCallTime.visibility = View.GONE
            mBinding.llCallTime2.visibility = View.GONE
        }
        if (luckyBagNum != null) {
            // 显示福袋所需钻石数和福袋控件
            with(mBinding) {
                tvLuckyBagCoin.visibility = View.VISIBLE
                tvLuckyBagCoin.text = StringUtils.getString(string.diamond_must_how_many, luckyBagNum.toString())

                widgetLucky.visibility = View.VISIBLE

                // 属性放大动画
                val propertyValuesHolderX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f, 1.0f)
                val propertyValuesHolderY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f, 1.0f)
                // Pulses the lucky-bag number once: scale 1.0 to 1.5 and back to 1.0 over 300 ms.
                val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(widgetLucky.binding.tvLuckyNum, propertyValuesHolderX, propertyValuesHolderY)
                objectAnimator.setInterpolator(LinearInterpolator())
                objectAnimator.duration = 300
                objectAnimator.start()

                widgetLucky.registerBagNum(viewModel, null)
                // Posted so the 35dp size is applied to the widget after the current layout pass.
                widgetLucky.binding.pagLuckyBag.post(
                    LayoutParamsRunnable(
                        widgetLucky, ViewUtils.dpToPx(35), ViewUtils.dpToPx(35), 0
                    )
                )
            }
        }
        ViewUtils.setOnSingleClick(mBinding.icClose, 500) {
            dismiss()
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i) as PayerRechargePriceListVo
            val popupContext = context
            // Purchase needs a ComponentActivity; when the popup's context is not one, the top
            // activity is used, but only if it is neither destroyed nor finishing.
            val activity = if (popupContext is ComponentActivity) {
                popupContext
            } else {
                var topActivity: Activity? = ActivityUtils.getTopActivity()
                if (topActivity == null || topActivity.isDestroyed || topActivity.isFinishing) {
                    topActivity = null
                }
                topActivity as? ComponentActivity
            }
            // With no usable activity the click does nothing, with no tracking and no purchase
            // flow.
            activity?.let { mActivity ->
                TrackingUtils.track(
                    mPage, "top_up_pc", params = TrackingUtils.addUserParams(
                        mutableMapOf<String, Any>("price" to item.price)
                    )
                )
                GooglePayManager.showRechargeFailure(
                    mActivity, item.priceId, item.price
                )
            }
        }
        // Coins are refreshed whenever the account changes while this popup is alive.
        ImAccountNoticeManager.observeAccountChange(this) {
            updateUserCoins()
        }
        refreshRewards()
    }

    override fun onDismiss() {
        // The back callback also runs on dismiss and again on destroy, so it can be invoked more
        // than once per popup.
        onBackPressedCallback?.invoke()
        rechargeTimeCount?.cancel()
        rechargeTimeCount = null
        callTimer?.cancel()
        callTimer = null
        // Caller gets lastResult, which nothing in this class assigns, so it is null unless set
        // elsewhere.
        onDismissCallback.invoke(lastResult)
        super.onDismiss()
    }

    override fun onDestroy() {
        onBackPressedCallback?.invoke()
        super.onDestroy()
    }

    override fun onShow() {
        // Set before the show event is tracked.
        LiveRoomState.isMicOn = true
        TrackingUtils.track(
            mPage,
            mEvent,
            "dialog",
            mapOf("sourcePage" to TrackingUtils.getCurrentPageName(context))
        )
        super.onShow()
    }

    /**
     * Safe to call repeatedly: any running reward countdown is cancelled before a new one may
     * start.
     */
    fun refreshRewards() {
        rechargeTimeCount?.cancel()
        rechargeTimeCount = null
        val rewardsExp: Long
        // Rewards prices take priority; the ordinary price list is shown only when the rewards
        // list is empty.
        if (!CollectionUtils.isEmpty(rechargePriceResp.rewardsPriceListVo)) {
            // Only the first item's rewardsExp drives the countdown; an empty list gives 0.
            rewardsExp = if (rechargePriceResp.rewardsPriceListVo.size > 0) {
                rechargePriceResp.rewardsPriceListVo[0].rewardsExp
            } else 0
            mAdapter.setList(rechargePriceResp.rewardsPriceListVo)
        } else {
            rewardsExp = if (rechargePriceResp.rechargePriceListVo.size > 0) {
                rechargePriceResp.rechargePriceListVo[0].rewardsExp
            } else 0
            mAdapter.setList(rechargePriceResp.rechargePriceListVo)
        }
        // Zero means no timed reward, so the common title replaces the countdown title.
        if (rewardsExp == 0L) {
            mBinding.relTitle.visibility = View.GONE
            mBinding.relCommonTitle.visibility = View.VISIBLE
        } else {
            rechargeTimeCount = RechargeTimeCount(this, rewardsExp)
            rechargeTimeCount?.start()
            mBinding.relTitle.visibility = View.VISIBLE
            mBinding.relCommonTitle.visibility = View.GONE
        }
        RecaptchaManager.refreshAccount()
    }

    fun updateUserCoins() {
        // In live state the coins field is shown, otherwise userCoins; a missing account shows
        // "0".
        val coins = if (LiveRoomState.isLiveState()) {
            AccountSession.getUser().account?.coins
        } else AccountSession.getUser().account?.userCoins
        mBinding.userCion.text = coins?.toString() ?: "0"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
