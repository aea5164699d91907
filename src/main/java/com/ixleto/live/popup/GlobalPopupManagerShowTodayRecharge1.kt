/*
 * Handles the result of the today-recharge request. A successful non-empty list opens
 * TodayGratiaDialog on the top live activity. An empty list or any non-success result falls back
 * to the week pack price dialog when isAuto is set, and otherwise reports false to the callback.
 * The dialog's second callback re-issues getTodayRecharge with a new instance carrying the same
 * view model, callback and auto flag. Each time it fires, the whole flow runs again on fresh data.
 */
package com.ixleto.live.popup

import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog.TodayGratiaDialog
import com.ixleto.live.resp.back_resp.TodayRechargeResp
import com.ixleto.live.viewmodel.getTodayRecharge
import com.lxj.xpopup.core.PopupInfo

internal class GlobalPopupManagerShowTodayRecharge1(
    private val viewModel: BaseViewModel,
    private val onResult: ((Boolean) -> Unit)?,
    private val isAuto: Boolean
) : Function1<ResultState<List<TodayRechargeResp?>?>, Unit> {

    override fun invoke(state: ResultState<List<TodayRechargeResp?>?>) {
        val vm = viewModel
        val cb = onResult
        val auto = isAuto
        when (state) {
            is ResultState.Success -> {
                val data = state.data
                // Null and empty both count as empty here.
                if (CollectionUtils.isEmpty(data)) {
                    if (auto) {
                        GlobalDialogManager.showWeekPackPrice(vm, cb)
                    } else {
                        cb?.invoke(false)
                    }
                } else {
                    val activity =
                        ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing }
                    // A destroyed or finishing top activity, or none at all, ends the flow
                    // silently: no dialog, no fallback and no callback.
                    if (activity != null) {
                        val second = fun(_: Boolean) {
                            getTodayRecharge(vm, GlobalPopupManagerShowTodayRecharge1(vm, cb, auto))
                        }
                        // The non-null assertion holds because the empty check above already
                        // excluded null.
                        val list = data!!
                        if (!CollectionUtils.isEmpty(list)) {
                            TodayGratiaDialog(
                                activity,
                                list,
                                cb,
                                second
                            ).apply {
                                popupInfo = PopupInfo().apply {
                                    hasShadowBg = false
                                    isDismissOnTouchOutside = false
                                    isDestroyOnDismiss = true
                                    customAnimator = ScaleAlphaAnimator()
                                }
                            }.show()
                        }
                    }
                }
            }

            else -> if (auto) {
                GlobalDialogManager.showWeekPackPrice(vm, cb)
            } else {
                cb?.invoke(false)
            }
        }
    }
}
