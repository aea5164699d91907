/*
 * Fetches recharge prices, banners, game-coin exchange prices and coin purchase prices from the
 * network services and publishes each result as a ResultState in its own LiveData for the UI to
 * observe. The request and requestLoading helpers run each call and deliver its outcome to the
 * given LiveData or callbacks. gameCoinExchange is the only call that changes data; it reports the
 * result through toasts rather than LiveData. A countdown publishes the remaining time on every
 * tick and reloads the recharge list once it runs out.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.RechargePriceResp
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceResp
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceBySuperCoinResp
import com.ixleto.live.resp.back_resp.PartyGameCoinExchangePriceResp
import com.ixleto.live.resp.back_resp.BannerBean
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.GameCoinBean
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlinx.coroutines.Job

class RechargeViewModel : BaseViewModel() {

    val rechargeList = MutableLiveData<ResultState<RechargePriceResp>>()
    val bannerList = MutableLiveData<ResultState<List<BannerBean>>>()
    val gameCoin = MutableLiveData<ResultState<PartyGameCoinExchangePriceResp>>()

    /**
     * Holds the running countdown so that startTimeCount can cancel it; at most one countdown
     * started here stays active.
     */
    private var countdownJob: Job? = null
    val countdown = MutableLiveData<Long>()


    val purchasePrice = MutableLiveData<ResultState<RechargeCoinPurchasePriceResp>>()

    val superPrice = MutableLiveData<ResultState<RechargeCoinPurchasePriceBySuperCoinResp>>()

    fun loadRechargeList() {
        request({
            NetworkServices.getPayerService().getRechargePrices()
        }, rechargeList)
    }

    fun loadBannerList() {
        request({
            NetworkServices.getHomeService().getBannerList(1)
        }, bannerList)
    }

    fun loadGameCoin() {
        requestLoading({
            NetworkServices.getLiveService().getPartyGameCoinPrice()
        }, gameCoin, waitTime = 0L)
    }


    fun gameCoinExchange(
        amount: Long,
        context: Context
    ) {
        requestLoading({
            NetworkServices.getLiveService().exchangePartyGameCoin(GameCoinBean(amount))
        }, {
            ToastUtils.e(StringUtils.getString(R.string.game_coin_success))
        }, {
            // Error code 980003200 also opens the recharge popup, with this view model passed in,
            // before the message is shown; any other error only shows the message.
            if (it.errCode == 980003200) {
                GlobalPopupManager.showRechargePopup(context, this)
            }
            ToastUtils.e(it.errorMsg)
        }, waitTime = 0L)
    }

    fun loadPurchasePrice() {
        requestLoading({
            NetworkServices.getPayerService().getCoinPurchasePrice("payerService")
        }, purchasePrice)
    }

    fun loadSuperPrice() {
        request({
            NetworkServices.getPayerService().getCoinPurchasePriceBySuper("payerService")
        }, superPrice)
    }

    fun startTimeCount(time: Long) {
        // Cancelling first stops an earlier countdown from also writing to countdown and
        // triggering its own reload.
        countdownJob?.cancel()
        countdownJob = viewModelScope.startCountdown(
            initialDelay = time,
            period = 1000L,
            action = { remaining ->
                // When the countdown has run out, refresh the recharge list
                if (remaining <= 0) {
                    // Only an expired countdown acts here: it publishes the final value and then
                    // refreshes prices, while onTick publishes the values along the way.
                    countdown.value = remaining
                    loadRechargeList()
                }
            },
            onTick = { _, remaining ->
                countdown.value = remaining
            })
    }

}
