/*
 * Runs a purchase entirely through server calls: it shows loading, asks the server to prepare a
 * recharge, then sends the returned token to a verify call. A successful verify calls onSuccess;
 * an AppException from either step calls onFailure.
 */
package com.ixleto.live.manager

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.GooglePlayTestVerifyBean
import com.ixleto.live.resp.go_resp.RechargePrepareBean
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlinx.coroutines.launch

/**
 * The String passed to invoke is ignored; product, type, version and coupon all come from the
 * constructor.
 */
private class BuyTestAction(
    private val productId: String,
    private val country: Int,
    private val replaceProrationMode: Int,
    private val couponId: Long?,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (String, AppException?) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        val loadingText = StringUtils.getString(R.string.recharge_loading)
        LoadingHelper.show(
           null, loadingText, false, false, 15000L, 500L, true, null, null
        )
        // invoke returns as soon as the coroutine is launched, so results reach callers only
        // through onSuccess or onFailure.
        CoroutineScopeManager.mainScope2.launch {
            try {
                val prepare = NetworkServices.payerService2.prepareRecharge(
                    RechargePrepareBean(
                        productId = productId,
                        type = country,
                        versionType = replaceProrationMode,
                        couponId = couponId
                    )
                )

                // A failed prepare becomes an AppException with the server's code and message, so
                // it goes down the same catch path as a failed verify.
                val prepareData =
                    prepare.getSuccessResult() ?: throw AppException(
                        prepare.code, prepare.errorMessage
                    )

                // Verify needs the token from prepare, so it can only run after prepare succeeds.
                val purchase = NetworkServices.payerService2.verifyTestRecharge(
                    GooglePlayTestVerifyBean(
                        productId = productId,
                        type = country,
                        versionType = replaceProrationMode,
                        couponId = couponId,
                        token = prepareData.token
                    )
                )
                if (purchase.isSuccess) {
                    onSuccess(productId)
                } else {
                    throw AppException(purchase.code, purchase.errorMessage)
                }
            } catch (e: AppException) {
                // onFailure runs before the error-code check, so it is called for code 984000009
                // too, even though no toast is shown.
                onFailure(productId, e)
                // no toast for error code 984000009
                if (e.errCode == 984000009) return@launch
                ToastUtils.showToast(e.message)
            } finally {
                // Runs on success, on the early return and on any exception, so the loading state
                // is reset in every outcome.
                LoadingHelper.isLoading = false
                LoadingHelper.loadingRef?.get()?.hide(0L)
                LoadingHelper.loadingRef = null
            }
        }
    }
}
