/*
 * Shows an offer popup for the first weekly pack price entry: its price, avatar frame with day
 * count, game coins and coin amounts, plus a buy button that passes that entry's priceId and price
 * to GooglePayManager.showRechargeFailure. Showing the popup sets the shared
 * LiveRoomState.isCameraOn and isMicOn flags to true. Dismissing or destroying it sets both back
 * to false. The caller's callback runs on dismiss and receives the confirmed flag.
 */
package com.ixleto.live.dialog

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogSevenLimitedTimeBinding
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.back_resp.PayerRechargeWeekPackPriceResp
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

class SevenLimitedTimeDialog(
    activity: Activity,
    val mData : List<PayerRechargeWeekPackPriceResp>,
    val callback: ((Boolean) -> Unit)?
) : CenterPopupView(activity) {

    lateinit var mBinding: DialogSevenLimitedTimeBinding

    private var confirmed: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_seven_limited_time
    }

    override fun getMaxWidth(): Int {
        // Uses the full app width once popupInfo is set, and 0 before that.
        return if (popupInfo == null) 0 else (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {

        mBinding = DialogSevenLimitedTimeBinding.bind(popupImplView)
        // Only the first entry is used. An empty list returns here before any text or click
        // handler is set, including the close button's.
        var info = mData.getOrNull(0)?:return


        mBinding.sevenTvBuy.text = "$"+info.price

        Glide.with(context).load(ImageUtils2.toFullUrl(info.avatarFrame)).into(mBinding.ivNewPeopleHead)
        mBinding.tvNewPeopleHeadDay.text = "${info.avatarFrameDays}day"
        mBinding.tvGameCoin.text = "${info.gameCoin}"

        // Base coins are grey and the bonus is pink, so coin 100 and giveCoin 20 show as "100+20",
        // and the line below shows the total, 120.
        val spannable = SpanUtils.with(mBinding.tvDiamondCount).append("${info.coin}")
            .setForegroundColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_a7a8ad))
            .append("+${info.giveCoin}")
            .setForegroundColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_FA3A9E))
            .create()

        mBinding.tvDiamondCount.text = spannable
        mBinding.tvDiamondAllCount.text = "${info.coin + info.giveCoin}"


        // 判断是否为阿拉伯语
        val language = MultiLanguages.getAppLanguage().language
        val isArabic = language == "ar" || language.startsWith("ar_")

        // Exactly one of the two layout text views stays visible, chosen by whether the app
        // language is Arabic.
        if (isArabic) {
            mBinding.shOtherTv.visibility = View.GONE
            mBinding.shArTv.visibility = View.VISIBLE
        } else {
            mBinding.shOtherTv.visibility = View.VISIBLE
            mBinding.shArTv.visibility = View.GONE
        }

        ViewUtils.setOnSingleClick(mBinding.sevenTvBuy, 500) {

            // Fall back to the top activity only while it is still alive
            val act = context as? ComponentActivity
                ?: (ActivityUtils.getTopActivity()
                    ?.takeIf { !it.isDestroyed && !it.isFinishing } as? ComponentActivity)

            act?.let {
                GooglePayManager.showRechargeFailure(it,
                    priceId = info.priceId,
                    price = info.price
                )
            }

        }
        ViewUtils.setOnSingleClick(mBinding.sevenIvClose, 500) {
            dismiss()
        }
    }

    override fun onDismiss() {
        // The callback runs before the mic and camera flags are cleared.
        callback?.invoke(confirmed)
        LiveRoomState.isMicOn = false
        LiveRoomState.isCameraOn = false
        super.onDismiss()
    }

    override fun onDestroy() {
        // Both onDismiss and onDestroy clear the flags, so they end up false whichever way the
        // popup closes.
        LiveRoomState.isCameraOn = false
        LiveRoomState.isMicOn = false
        super.onDestroy()
    }

    override fun onShow() {
        LiveRoomState.isCameraOn = true
        LiveRoomState.isMicOn = true
        super.onShow()
    }
}
