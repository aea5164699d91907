/*
 * Starts matching when the user's sex is set, and otherwise falls back to starting a live
 * broadcast.
 */
package com.ixleto.live.utils.route

import com.ixleto.live.adapter.ErrorHandler2
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.activity.BaseVmActivity
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LiveStartBuilder

class RouterUtilsRouterAction1(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // In this branch, the activity must be a BaseVmActivity.
        if (CommonUtils2.hasSexSet()) {
            (activity as BaseVmActivity<*>).viewModel.request(
                {
                    // Requests a match start through the activity's view model, with both values
                    // of MatchStartBean set to 1.
                    NetworkServices.homeService2.startMatch(MatchStartBean(1, 1))
                },
                {
                    // On success, opens the match screen, using 0 as the id when the response is
                    // null.
                    Router.builder("/live/StartMatchActivity")
                        .putInt("page", 1)
                        .putInt("lastPage", 6)
                        .putLong("id", it?.id ?: 0L)
                        .navigate()
                }, {
                    ErrorHandler2.showErrorMessage(it, "it")
                }
            )
        } else if (activity is LifecycleOwner) {
            val baseVmActivity = activity as BaseVmActivity<*>
            // The same activity is passed both as the lifecycle owner and as the activity.
            LiveStartBuilder(activity as LifecycleOwner, activity).startLive(baseVmActivity.viewModel, 1)
        }
    }
}
