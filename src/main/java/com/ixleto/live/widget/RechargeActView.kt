/*
 * Recharge-activity entry view that starts hidden, plays a PAG animation and shows itself only
 * when the daily rewards price request returns a first entry. registerObserve adds a lifecycle
 * observer once; on each ON_RESUME it either requests the prices, when UserSession.enabled is
 * true, or hides the view. The click handler opens the recharge dialog and feeds its successful
 * result back through the same updateVisibility path. updateVisibility also writes
 * UserSession.enabled, so one empty result turns off the request on later resumes until a
 * successful dialog result sets the flag again. Every visibility change goes through setVisible.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.measurement.PagPlayHelper
import account.UserSession
import com.ixleto.live.common.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.databinding.WidgetRechargeActBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsPriceResp
import ui.ViewUtils

class RechargeActView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        val rechargeActBinding = WidgetRechargeActBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Stays hidden until a price response with at least one entry arrives.
        setVisible(View.GONE)
        PagPlayHelper.play(rechargeActBinding.rechargePag, "assets://recharge_activity_entrance.pag", -1)

    }

    private fun setVisible(visR: Int) {
        visibility = visR
        // The same value is stored under R.id.view_visible_tag, so it can be read back from the
        // tag as well as from visibility.
        setTag(R.id.view_visible_tag,visR)
    }

    /**
     * Stops a second call from adding another lifecycle observer; it is never reset. The click
     * listener below sits outside this guard and is set again on every call.
     */
    var observerRegistered = false

    fun registerObserve(lifecycle: Lifecycle, viewModel: BaseViewModel) {
        if (!observerRegistered) {
            observerRegistered = true
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The flag is written by updateVisibility, so a response without a first
                        // price makes later resumes skip the request and only hide the view.
                        if (UserSession.enabled) {
                            viewModel.request(
                                         { NetworkServices.payerService2.getDailyRewardsPrices() },
                                                                        {
                                    // Only the first price matters: a null or empty list gives
                                    // null, which hides the view and clears the session flag.
                                    val firstPrice = it?.getOrNull(0)
                                    updateVisibility(this@RechargeActView,firstPrice)
                                                                                    }
                            )
                        } else {
                           hideView(this@RechargeActView)
                        }
                    }
                }
            }
            )
        }

        // Set on every registerObserve call, not only the first.
        ViewUtils.setOnSingleClick(this, 1000){
            GlobalDialogManager.apply {
                showRechargeActivity(context,viewModel){
                    if (it is ResultState.Success<*>) {
                        // Only a Success result is used. Its data must be a List whose first
                        // element is a PayerRechargeDailyRewardsPriceResp; any other shape gives
                        // null and hides the view.
                        updateVisibility(this@RechargeActView,(it.data as? List<*>)?.getOrNull(0) as? PayerRechargeDailyRewardsPriceResp)
                    }
                }
            }

        }
    }

    companion object{

        /**
         * Shared by the resume request and the dialog callback. Besides showing or hiding the
         * view, it sets the global UserSession.enabled flag to match.
         */
        fun updateVisibility(view: RechargeActView,firstPrice: PayerRechargeDailyRewardsPriceResp?) {
            view.apply {
                if (firstPrice == null) {
                    UserSession.enabled = false
                    setVisible(GONE)
                } else {
                    UserSession.enabled = true
                    setVisible(VISIBLE)
                }
            }

        }
        /**
         * Hides the view without touching UserSession.enabled.
         */
        fun  hideView(view: RechargeActView) {
          view.apply {
              setVisible(GONE)
          }
        }
    }


}
