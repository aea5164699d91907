package com.ixleto.live.viewmodel

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.net.getLiveService2
import com.ixleto.live.net.getPayerService2
import com.ixleto.live.net.getUserService
import com.ixleto.live.resp.back_resp.CallPriceResp
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.LiveAdministratorResp
import com.ixleto.live.resp.back_resp.RechargePriceResp
import com.ixleto.live.resp.back_resp.UserCustomerServiceResp
import com.ixleto.live.utils.OtherUserCache
import toast.ToastUtils

/**
 * On failure the callback still runs, with the error wrapped as a ResultState, so callers always
 * get a value.
 */
fun getRechargeActivity(viewModel: BaseViewModel, callback: (ResultState<List<*>?>) -> Unit) {
    viewModel.request({
        getPayerService2().getDailyRewardsPrices()
    }, onSuccess = {
        callback.invoke(ResultState.onAppSuccess(it))
    }, onError = {
        callback.invoke(ResultState.onAppError(it))
    })
}

/**
 * Errors only show a toast here; on failure the callback never runs.
 */
fun BaseViewModel.getDefaultRechargeList(callback: (RechargePriceResp?) -> Unit) =
    getRechargeList(this, {}, callback)

fun getRechargeList(
    viewModel: BaseViewModel, error: () -> Unit, callback: (RechargePriceResp?) -> Unit
) {
    viewModel.request({
        getPayerService2().getRechargePrices()
    }, onSuccess = {
        callback.invoke(it)
    }, onError = {
        error.invoke()
        ToastUtils.toast(it.errorMsg)
    })
}

/**
 * With no error handler, the callback runs only on success.
 */
fun BaseViewModel.getOnlineUser(roomId: Long, callback: (Int) -> Unit) {
    request({
        getLiveService2().getLiveOnlineUser(roomId)
    }, onSuccess = {
        callback.invoke(it?.count ?: 0)
    })
}

/**
 * A failed request reaches the callback too, as an error ResultState.
 */
fun getTodayRecharge(viewModel: BaseViewModel, callback: (ResultState<List<*>?>) -> Unit) {
    viewModel.request({
        getPayerService2().getTodayPromotionPrices()
    }, onSuccess = {
        callback.invoke(ResultState.onAppSuccess(it))
    }, onError = {
        callback.invoke(ResultState.onAppError(it))
    })
}

/**
 * As with today's prices, a failure reaches the callback as an error ResultState.
 */
fun getWeekRecharge(viewModel: BaseViewModel, callback: (ResultState<List<*>?>) -> Unit) {
    viewModel.request({
        getPayerService2().getWeekPackPrices()
    }, onSuccess = {
        callback.invoke(ResultState.onAppSuccess(it))
    }, onError = {
        callback.invoke(ResultState.onAppError(it))
    })
}

fun BaseViewModel.getCustomerService(callback: (ResultState<UserCustomerServiceResp?>) -> Unit) {
    request({ getUserService().getCustomerServiceInfo() }, onSuccess = {
        callback.invoke(ResultState.onAppSuccess(it))
    })
}

@JvmName("getCustomerServiceOf")
fun getCustomerService(viewModel: BaseViewModel, callback: (ResultState<UserCustomerServiceResp?>) -> Unit) =
    viewModel.getCustomerService(callback)


/**
 * Uses requestLoading rather than request; failures are ignored and the callback is skipped.
 */
fun BaseViewModel.getCallPrice(callback: (CallPriceResp?) -> Unit) {
    requestLoading({ getUserService().getCallPrice() }, onSuccess = {
        callback.invoke(it)
    }, onError = {
    })
}

fun getAdministratorData(viewModel: BaseViewModel, id: String, callback: (LiveAdministratorResp?) -> Unit) {
    viewModel.request({ getLiveService2().getAdministrator(id) }, onSuccess = {
        callback.invoke(it)
    })
}

fun BaseViewModel.getInfoUser(userId: Long, callback: (InfoOtherResp?) -> Unit) {
    // Combines the requested user info bits; the fold starts from 1
    var mask: Long? = null
    // Each flag is ORed into the running mask, seeded with 1, giving 225635
    // (1|2|32|64|256|4096|8192|16384|65536|131072); the sum is passed as the bitwise argument, with
    // fromType 505.
    longArrayOf(2L, 4096L, 256L, 64L, 32L, 16384L, 65536L, 8192L, 131072L).forEach {
        mask = it or (mask ?: 1L)
    }
    val info = mask ?: 0L
    request({
        getUserService().getOtherUserInfo(userId, info, 505)
    }, onSuccess = {
        callback.invoke(it)
    }, onError = {
        // These two error codes also drop the cached entry for this user; the toast is shown for
        // every error.
        if (it.errCode == 980003007 || it.errCode == 980003031) {
            OtherUserCache.removeCachedUser(userId)
        }
        ToastUtils.toast(it.errorMsg)
    })
}
