package com.ixleto.live.viewmodel

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading

/**
 * On failure the callback still runs, with a default-built RechargeActivityResp, so callers always
 * get a value.
 */
fun getRechargeActivity(viewModel: BaseViewModel, callback: (RechargeActivityResp) -> Unit) {
    viewModel.request({
        getService<GlobalRepository>().getRechargeActivity()
    }, onSuccessBlock = {
        callback.invoke(it)
    }, onErrorBlock = {
        callback.invoke(RechargeActivityResp())
    })
}

/**
 * Errors are dropped here; on failure the callback never runs.
 */
fun BaseViewModel.getDefaultRechargeList(callback: (MutableList<RechargeItem>) -> Unit) =
    getRechargeList(this, {}, callback)

fun getRechargeList(
    viewModel: BaseViewModel, error: () -> Unit, callback: (MutableList<RechargeItem>) -> Unit
) {
    viewModel.request({
        getService<GlobalRepository>().getRechargeList()
    }, onSuccessBlock = {
        callback.invoke(it.list)
    }, onErrorBlock = {
        error.invoke()
    })
}

/**
 * With no error handler, the callback runs only on success.
 */
fun BaseViewModel.getOnlineUser(roomId: Long, callback: (Long) -> Unit) {
    request({
        getService<LiveRepository>().getOnline(roomId)
    }, onSuccessBlock = {
        callback.invoke(it.online)
    })
}

/**
 * A failed request reports 0 coins, so callers cannot tell an error from no recharge today.
 */
fun BaseViewModel.getTodayRecharge(callback: (Int) -> Unit) {
    request({
        getService<GlobalRepository>().getTodayRecharge()
    }, onSuccessBlock = {
        callback.invoke(it.charge_coin)
    }, onErrorBlock = {
        callback.invoke(0)
    })
}

/**
 * As with the daily total, a failure reports 0.
 */
fun getWeekRecharge(viewModel: BaseViewModel, callback: (Int) -> Unit) {
    viewModel.request({
        getService<GlobalRepository>().getWeekRecharge()
    }, onSuccessBlock = {
        callback.invoke(it.charge_coin)
    }, onErrorBlock = {
        callback.invoke(0)
    })
}

fun BaseViewModel.getCustomerService(callback: (PFConfigSessionDetail) -> Unit) {
    request({ getService<GlobalRepository>().getCustomerService() }, onSuccessBlock = {
        callback.invoke(it.config)
    })
}


/**
 * Uses requestLoading rather than request; failures are ignored and the callback is skipped.
 */
fun BaseViewModel.getCallPrice(callback: (PFConfig?) -> Unit) {
    requestLoading({ getService<GlobalRepository>().getCallPrice() }, onSuccessBlock = {
        callback.invoke(it.config ?: null)
    }, onErrorBlock = {
    })
}

fun BaseViewModel.getAdministratorData(id: String, callback: (User.UserResp) -> Unit) {
    request({ getService<UserRepository>().getInfo(id) }, onSuccessBlock = {
        callback.invoke(it)
    })
}

fun BaseViewModel.getInfoUser(userId: Long, callback: (User.UserResp) -> Unit) {
    // Combines the requested user info bits; the fold starts from 1
    var mask: Long? = null
    // Each flag is ORed into the running mask, seeded with 1, giving 225635
    // (1|2|32|64|256|4096|8192|16384|65536|131072); the sum is passed as the roomId argument.
    longArrayOf(2L, 4096L, 256L, 64L, 32L, 16384L, 65536L, 8192L, 131072L).forEach {
        mask = it or (mask ?: 1L)
    }
    val info = mask ?: 0L
    request({
        getService<UserRepository>().getUserLiveInfo(userId, roomId = info)
    }, onSuccessBlock = {
        callback.invoke(it)
    }, onErrorBlock = {
        User.UserResp.newBuilder().build()
    })
}
