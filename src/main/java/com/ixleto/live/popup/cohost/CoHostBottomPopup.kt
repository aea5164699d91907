/*
 * Shows a bottom sheet that tracks one co-host microphone request through three states held in
 * mStatus: 0 waiting for acceptance, 1 cancelled, and 2 connected to a slot. The main button's
 * action depends on mStatus. A successful server call changes the state and calls
 * refreshStatusViews, which redraws the sheet and starts or stops the wait countdown. EventBus
 * events can also close the sheet or move it to the connected state. onCreate registers with
 * EventBus and onDismiss unregisters, so the two must stay paired.
 */
package com.ixleto.live.popup.cohost

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupCohostBottomBinding
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.resp.event.CoHostRejectedEvent
import com.ixleto.live.resp.event.CoHostUpSiteEvent
import com.ixleto.live.resp.go_resp.LiveCohostApplyRequest
import com.ixleto.live.resp.go_resp.LiveCohostCameraResponseRequest
import com.ixleto.live.resp.go_resp.LiveCohostUserIdRequest
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import account.AccountSession
import ui.setOnSingleClick
import kotlin.time.Duration.Companion.minutes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * connectTime is compared with CacheUtil.getCurrentServerTime() in milliseconds, so it must be on
 * the same server clock. userId is sent in every cancel, apply and disconnect request.
 */
class CoHostBottomPopup(
    private val mContext: Context,
    private val mViewModel: BaseViewModel,
    val userId: Long,
    val initialStatus: Int,
    val connectTime: Long,
    val onCancelListener: () -> Unit,
    val onApplyForListener: () -> Unit
) : BottomPopupView(mContext) {

    private lateinit var mBinding: PopupCohostBottomBinding

    // 0: waiting for acceptance, 1: cancelled, 2: connected to a mic slot
    var mStatus: Int = 0
    /**
     * A timer exists only while in state 0. It is cancelled on every redraw, after a successful
     * cancel, and on dismiss.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Formats the localized template with i, then colors the first place where the digits of i
     * appear in the result. For i = 45, the span covers the index of "45" through that index plus
     * 2. If the digits are not found (index < 0), the text is left plain.
     */
    fun setTimeText(i: Int) {
        val string =
            StringUtils.getString(TranslationR.string.automatically_cancels_microphone).format(i)
        val spanString = SpannableString(string)
        val time = i.toString()
        val index = string.indexOf(time)
        if (index>=0) {
          spanString.setSpan(
              ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ffa100)), index, index + time.length,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
        // tvTips2 is visible only in state 0, so this text shows only while waiting.
        mBinding.tvTips2.text = spanString
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cohost_bottom
    }

    override fun onCreate() {
        EventBus.getDefault().register(this)
        // The state must be set before refreshStatusViews runs at the end of onCreate, because
        // that call draws the views from it.
        mStatus = initialStatus
        // mBinding is lateinit, so setTimeText and refreshStatusViews must not run before this
        // line.
        mBinding = PopupCohostBottomBinding.bind(popupImplView)
        // Copies each reported height into the bottom view's layout params so its height follows
        // the callback.
        mBinding.bottom.onHeightChange { v, height ->
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.layoutParams = layoutParams
        }
        mBinding.btnWhat.setOnSingleClick(500) {
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/guestMicrophoneDetails"))
        }
        mBinding.btnOpen.setOnSingleClick(500) {
            when (mStatus) {
                0 -> {
                    //取消
                    mViewModel.requestLoading({
                        NetworkServices.getLiveService2().cancelCohost(
                            LiveCohostCameraResponseRequest(userId)
                        )
                    }, {
                        onCancelListener.invoke()
                        countDownTimer?.cancel()
                        mStatus = 1
                        refreshStatusViews()
                        ToastUtils.show(TranslationR.string.connecting_microphone_cancelled)
                    }, {
                    })
                }
                1 -> {
                    //申请
                    mViewModel.requestLoading({
                        NetworkServices.getLiveService2().applyCohost(
                            LiveCohostApplyRequest(userId)
                        )
                    }, {
                        // Going back to state 0 restarts the countdown from the original
                        // connectTime. If 20 s have passed since it, the wait is 40 s. If a minute
                        // or more has passed, the full 60 s is used.
                        onApplyForListener.invoke()
                        mStatus = 0
                        refreshStatusViews()
                        ToastUtils.show(TranslationR.string.connecting_microphone_successful_accept_it)
                    }, {
                    })
                }
                2 -> {
                    //断开
                    PublicHorizontalTipsPopup.show(
                        mContext,
                        null,
                        title = StringUtils.getString(TranslationR.string.prompt),
                        message = StringUtils.getString(TranslationR.string.you_sure_disconnect_microphone),
                        leftMessage = StringUtils.getString(TranslationR.string.cancel),
                        rightMessage = StringUtils.getString(TranslationR.string.are_you_sure),
                        touchOutsideDismiss = false,
                        leftCallback = {},
                        rightCallback = {
                            mViewModel.request({
                                // The request carries both userId and the signed-in account's id
                                // from AccountSession.
                                NetworkServices.getLiveService2().disconnectCohost(
                                    LiveCohostUserIdRequest(
                                        userId,
                                        AccountSession.getUserId2()
                                    )
                                )
                            }, {
                                // On success the sheet just closes without changing mStatus. A
                                // failure leaves the sheet open in state 2.
                                dismiss()
                            }, {
                            })
                        }
                    )
                }
            }
        }
        refreshStatusViews()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A rejection closes the sheet whatever its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoHostRejectedEvent(event: CoHostRejectedEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCohostUpSite(event: CoHostUpSiteEvent) {
        // inSite true moves to state 2 once; the guard skips a redundant redraw. inSite false
        // closes the sheet only when it is already in state 2, so waiting and cancelled sheets
        // ignore it.
        if (event.inSite) {
            if (mStatus!=2) {
                mStatus = 2
                refreshStatusViews()
            }
        } else {
            if (mStatus==2) {
                dismiss()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun refreshStatusViews() {
        // Cancelling here first means leaving state 0 stops the countdown, and re-entering state 0
        // never leaves two timers running.
        countDownTimer?.cancel()
        when (mStatus) {
            0 -> {
                mBinding.tvTips2.visibility = View.VISIBLE
                mBinding.tvTips1.text =
                    StringUtils.getString(TranslationR.string.connecting_microphone_successful_accept_it)
                countDownTimer?.cancel()

                // ts is the time already spent waiting. If ts = 20,000 ms, the timer gets 40,000
                // ms. If ts ≥ 60,000 ms, it gets 60,000 ms.
                val ts = CacheUtil.getCurrentServerTime() - connectTime
                var time = if (ts < 1.minutes.inWholeMilliseconds) {
                    1.minutes.inWholeMilliseconds - ts
                } else {
                    1.minutes.inWholeMilliseconds
                }
                // The timer receives this popup. The started timer is stored so that later redraws
                // and onDismiss can cancel it.
                countDownTimer = TypedCountDownTimer(time, this, 3).start()
                mBinding.btnOpen.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                mBinding.btnOpen.setBackgroundResource(R.drawable.r40_back_f8f9fa_stroke_1)
                mBinding.btnOpen.text = StringUtils.getString(TranslationR.string.cancel)
            }
            1 -> {
                // The cancelled state hides the countdown line and starts no timer. The button now
                // reads as reconnect, and a tap on it leads to the apply branch.
                mBinding.tvTips2.visibility = View.GONE
                mBinding.tvTips1.text = StringUtils.getString(TranslationR.string.connecting_microphone_cancelled)

                mBinding.btnOpen.text = StringUtils.getString(TranslationR.string.reconnect)
                mBinding.btnOpen.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.btnOpen.setBackgroundResource(R.drawable.close_bg_answer)
            }
            2 -> {
                // The connected state has no countdown. The button now offers disconnect through
                // the confirmation prompt.
                mBinding.tvTips2.visibility = View.GONE
                mBinding.tvTips1.text =
                    StringUtils.getString(TranslationR.string.you_currently_connected_microphone_slot)
                mBinding.btnOpen.text = StringUtils.getString(TranslationR.string.close_phone)
                mBinding.btnOpen.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
                mBinding.btnOpen.setBackgroundResource(R.drawable.r40_back_f8f9fa_stroke_1)
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            viewModel: BaseViewModel,
            userId: Long,
            initialStatus: Int,
            connectTime: Long,
            onCancelListener: () -> Unit,
            onApplyForListener: () -> Unit
        ) {
            // The popup takes the arguments unchanged. The builder turns off outside touch, back
            // press and drag dismissal, so the sheet closes only through dismiss() calls in this
            // class. isDestroyOnDismiss(true) tears it down after closing.
            val popupView = CoHostBottomPopup(
                context,
                viewModel,
                userId,
                initialStatus,
                connectTime,
                onCancelListener,
                onApplyForListener
            )
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(popupView)
                .show()
        }
    }
}
