/*
 * Turns the result of a recharge rewards request into a dialog. On success it reads the first list
 * element as a PayerRechargeDailyRewardsPriceResp and shows a RechargeActDialog for it. The dialog
 * gets a ShowRechargeActivityAction built from the same context, model and dismiss callback, which
 * calls showRechargeActivity again when invoked. A null list, an empty list, a null first element
 * or any non-success state shows nothing and calls no callback.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsPriceResp

internal class ShowRechargeActivityResult(
    private val context: Context,
    private val mModel: BaseViewModel,
    private val onDismiss: ((Any?) -> Unit)?
) : (ResultState<List<*>?>) -> Unit {
    override fun invoke(p1: ResultState<List<*>?>) {
        when (p1) {
            is ResultState.Success<*> -> {
                ((p1.data as List<*>?)?.getOrNull(0) as PayerRechargeDailyRewardsPriceResp?)?.let { resp ->
                    RechargeActDialog(
                        context,
                        resp,
                        mModel,
                        ShowRechargeActivityAction(
                            context,
                            mModel,
                            onDismiss
                        )
                    )
                        .apply {
                            // Setting isDestroyOnDismiss makes XPopup destroy this dialog when it
                            // closes, so each call builds a fresh one.
                            PopupInfo().let { options ->
                                options.isDestroyOnDismiss = true
                                popupInfo = options
                            }
                        }.show()
                }
            }

            else -> {

            }
        }
    }
}
