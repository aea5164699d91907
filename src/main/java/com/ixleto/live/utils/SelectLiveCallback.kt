/*
 * Shows a video-selection popup for a live-show response, then starts a live session of the chosen
 * type. The popup uses the builder's context and the response's onlyWait flag. Each choice first
 * passes through the default complete popup, then branches on CommonUtils2.hasSexSet(): a room
 * check before LiveStartHelper.startReadyLive, or, for type 100, a startMatch request that opens
 * the match screen.
 */
package com.ixleto.live.utils

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.SelectVideoPopup
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import com.ixleto.live.resp.go_resp.MatchStartBean
import com.ixleto.live.utils.route.Router
import com.lxj.xpopup.core.PopupInfo

/**
 * Implements a function type, so it can be passed wherever a (LiveShowMessageResp) -> Unit
 * callback is expected; the builder supplies context and owner, and the view model runs requests.
 */
class SelectLiveCallback(
    private val builder: LiveStartBuilder,
    private val viewModel: BaseViewModel
) : (LiveShowMessageResp) -> Unit {
    override fun invoke(resp: LiveShowMessageResp) {
        val options = PopupInfo()
        // Destroying the popup on dismiss means each invocation builds and shows a fresh popup
        // instead of reusing a dismissed one.
        options.isDestroyOnDismiss = true
        val popupView: BasePopupView = SelectVideoPopup(
            builder.context,
            { type: Int ->
                GlobalPopupManager.showCompletePopupDefault(
                    builder.context,
                ) {
                    // When hasSexSet() is false, every type goes through checkHasRoom; type 100 is
                    // sent to matching only when it returns true.
                    if (!CommonUtils2.hasSexSet()) {
                        LiveStartBuilder.checkHasRoom(builder.context, viewModel) {
                            // Type 100 is started as type 2 here
                            if (type == 100) {
                                LiveStartHelper.startReadyLive(
                                    builder.owner,
                                    builder.context,
                                    viewModel,
                                    2
                                )
                            } else {
                                LiveStartHelper.startReadyLive(
                                    builder.owner,
                                    builder.context,
                                    viewModel,
                                    type
                                )
                            }
                        }
                    } else {
                        if (type == 100) {
                            viewModel.requestLoading({
                                // Match request built with MatchStartBean(1, 5); a null reply ends
                                // the callback without navigating.
                                NetworkServices.getHomeService().startMatch(MatchStartBean(1, 5))
                            }, { resp ->
                                val it = resp ?: return@requestLoading
                                GlobalPopupManager.showCompletePopupDefault(
                                    builder.context,
                                ) {
                                    // Both page and lastPage are passed as 5, and the id comes
                                    // from the startMatch reply.
                                    Router.builder("/live/StartMatchActivity")
                                        .putInt(5, "page")
                                        .putInt(5, "lastPage")
                                        .putLong(it.id, "id")
                                        .navigate(null)
                                }
                            })
                        } else {
                            LiveStartBuilder.checkHasRoom(builder.context, viewModel) {
                                LiveStartHelper.startReadyLive(
                                    builder.owner,
                                    builder.context,
                                    viewModel,
                                    type
                                )
                            }
                        }
                    }
                }
            },
            resp.onlyWait
        )
        // Options are attached before show() so the destroy-on-dismiss setting applies to this
        // popup.
        popupView.popupInfo = options
        popupView.show()
    }
}
