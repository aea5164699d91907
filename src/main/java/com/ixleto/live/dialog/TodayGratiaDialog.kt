/*
 * Shows a centred recharge offer popup built from a list of price items, with a countdown, coin
 * amounts, an optional extra reward and an animated purchase button. onCreate binds the layout and
 * reads the first item for the displayed amounts and the last item for the countdown expiry. It
 * also wires the close and purchase clicks. A coroutine started in onCreate loads the button
 * animation off the main thread and hands it back to the main dispatcher. The countdown timer and
 * that coroutine job are kept in fields so that onDismiss can cancel both before invoking the
 * dismiss callback with confirmed.
 */
package com.ixleto.live.dialog

import android.app.Activity
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.DialogTodayGratiaBinding
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.popup.cross_pk.CrossPkInvitePopup
import com.ixleto.live.resp.back_resp.PayerRechargePriceListVo
import com.ixleto.live.utils.TrackingUtils
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGText
import ui.ViewUtils
import com.lxj.xpopup.util.XPopupUtils

/**
 * priceList must hold at least one item, since onCreate reads index 0 without a check.
 */
class TodayGratiaDialog(
    activity: Activity,
    private val priceList: MutableList<PayerRechargePriceListVo>,
    private val onDismissCallback: ((Any?) -> Unit)?,
    val onRechargeCallback: ((Any?) -> Unit)?
) : CenterPopupView(activity) {
    /**
     * Kept so onDismiss can cancel the animation load if the popup closes before it finishes. It
     * is set back to null after cancelling.
     */
    private var coroutineJob: Job? = null

    lateinit var mBinding: DialogTodayGratiaBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_today_gratia
    }

    override fun onCreate() {
        mBinding = DialogTodayGratiaBinding.bind(popupImplView)

        // The countdown uses the expiry of the last item in the list
        var rewardsExp: Number? = null
        // If the last item's rewardsExp is null, no timer is created or started, and the cancel in
        // onDismiss has nothing to do.
        priceList.forEach {
            rewardsExp = it.rewardsExp
        }
        countDownTimer = rewardsExp?.let { it1 -> TypedCountDownTimer(this, it1.toLong(), 1) }
        countDownTimer?.start()
        val price = priceList[0]
        // The strike-through flag is OR-ed in, so any paint flags already on the view are kept.
        mBinding.notPriceText.paintFlags =
            mBinding.notPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (price.coin ==0L){
            mBinding.notPriceText.visibility = View.GONE
        }else{
            mBinding.notPriceText.visibility = View.VISIBLE
            mBinding.notPriceText.text = price.coin.toString()
        }
        // With giveCoin 0, both price texts are hidden, so the struck base amount only appears
        // beside a bonus. For coin 100 and giveCoin 20, the view shows a struck 100, "+20" and a
        // total of 120.
        if (price.giveCoin == 0L){
            mBinding.okPriceText.visibility = View.GONE
            mBinding.notPriceText.visibility = View.GONE
        }else{
            mBinding.okPriceText.visibility = View.VISIBLE
            mBinding.okPriceText.text = "+${price.giveCoin}"
        }
        mBinding.rechargeItemText.text = "${price.coin.plus(price.giveCoin)}"
        mBinding.okPriceText.text = "+${price.giveCoin}"
        Glide.with(context).load(ImageUtils2.toFullUrl(price.icon)).into(mBinding.ivCoin)
        // The extra-reward views are only made visible here, when extraReward is present.
        // Otherwise they keep whatever state the layout gives them.
        price.extraReward?.let {
            mBinding.reLlEx.visibility = View.VISIBLE
            mBinding.jiaTv.visibility = View.VISIBLE
            mBinding.rechargeItemExGratiaText.visibility = View.VISIBLE
            mBinding.rechargeExCount.visibility = View.VISIBLE
            mBinding.yuanLl.setBackgroundResource(R.drawable.r8_back_ffffff)
            mBinding.rechargeExCount.text = "X${it.number}"
            Glide.with(context).load(ImageUtils2.toFullUrl(it.icon)).into(mBinding.ivCoinEx)
            mBinding.rechargeItemTextEx.text = it.coin.toString()
        }
        ViewUtils.setOnSingleClick(mBinding.icClose, 500) {
            dismiss()
        }
        PagPlayHelper.play(
            mBinding.pagBack,
            "assets://bg_light_bmp.pag",
            -1
        )
        mBinding.pagBottom.let { view ->
            ViewUtils.setOnSingleClick(view, 500) {
                TrackingUtils.track(
                    "today_special_page",
                    "top_up_pc"
                )
                // Prefers the popup's own context when it is a ComponentActivity, otherwise the
                // top activity unless that one is destroyed or finishing. With no usable activity,
                // the click only records the tracking event.
                val activityI = when {
                    context is ComponentActivity -> context as ComponentActivity
                    else -> ActivityUtils.getTopActivity()
                        .let { activity -> if (activity != null && !activity.isDestroyed && !activity.isFinishing) activity else null } as? ComponentActivity
                }
                activityI?.let {
                    GooglePayManager.showRechargeFailure(
                        activity = it,
                        priceId = price.priceId,
                        type = price.payerRechargeRewardsType,
                        price = price.price
                    )
                }
            }
            // PAGFile.Load reads from a file path, so it runs on the IO scope. The result is
            // applied inside the main dispatcher block because the view is changed there.
            coroutineJob = CoroutineScopeManager.ioScope2.launch {
                val pagFile = PAGFile.Load(FileUtils2.getLoadFilePagPath("recharge_bottom.pag"))
                val pagText = PAGText().apply {
                    text = "\$${price.price}"
                    fillColor = ColorUtils.getColor(R.color.white)
                    // Converts 18sp to pixels with the system display metrics, then drops the
                    // fraction so the size is a whole pixel count.
                    fontSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        18f,
                        Resources.getSystem().displayMetrics
                    ).toInt().toFloat()
                    justification = 1
                }
                // Replaces text layer 0 with the price after a dollar sign, so a price of 4.99
                // reads "$4.99".
                pagFile.replaceText(0, pagText)
                withContext(CoroutineScopeManager.mainDispatcher) {
                    mBinding.pagBottom.run {
                        setComposition(pagFile)
                        setRepeatCount(-1)
                        play()
                    }
                }
            }
        }
    }
    private var countDownTimer: TypedCountDownTimer? = null
    override fun getMaxWidth(): Int {
        // Full app width once popupInfo is set, 0 before that.
        return popupInfo?.let {
            (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
        } ?:0
    }
    override fun onBackPressed(): Boolean {
        LiveRoomState.isMicOn = false
        LiveRoomState.isCameraOn = false
        return (this as Any) is CrossPkInvitePopup
    }
    var confirmed = false
    /**
     * The timer and the job are cancelled and cleared before the callback runs, so neither a tick
     * nor a late animation update reaches the dismissed popup. The callback receives the current
     * value of confirmed.
     */
    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        coroutineJob?.cancel()
        coroutineJob = null
        LiveRoomState.isCameraOn = false
        LiveRoomState.isMicOn = false
        onDismissCallback?.invoke(confirmed)
        super.onDismiss()
    }

    override fun onDestroy() {
        LiveRoomState.isMicOn = false
        LiveRoomState.isCameraOn = false
        super.onDestroy()
    }

    /**
     * Sets the LiveRoomState flags to true, which onDismiss, onDestroy and onBackPressed set back
     * to false. It also records a page view with the current page name as sourcePage.
     */
    override fun onShow() {
        LiveRoomState.isMicOn = true
        LiveRoomState.isCameraOn = true
        val sourcePage = TrackingUtils.getCurrentPageName(context)
        TrackingUtils.track(
            pageName = "today_special_page",
            event = "today_special_page_pv",
            eventType = "dialog",
            params = mapOf("sourcePage" to sourcePage),
        )

        super.onShow()
    }
}
