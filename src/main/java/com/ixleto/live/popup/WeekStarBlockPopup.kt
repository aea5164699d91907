/*
 * Shows a centered popup for one user with two buttons. The close button asks the server to add
 * the user to a call reject list, while the OK button only closes. Both buttons run the optional
 * close callback and then dismiss the popup. showPop builds a new instance for each call and shows
 * it.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.PopupWeekStarBlockBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UserIdBean
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import kotlinx.coroutines.launch
import ui.ViewUtils

/**
 * userId is sent only by the reject request. close may be null.
 */
class WeekStarBlockPopup(context: Context, val userId: Long,  val close: (() -> Unit)?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_week_star_block
    }

    private lateinit var mBinding: PopupWeekStarBlockBinding
    override fun onCreate() {
        mBinding = PopupWeekStarBlockBinding.bind(popupImplView)
        ViewUtils.setOnSingleClick(mBinding.tvClose, 500) {
            // Add the user to the reject list in the background, then close right away
            CoroutineScopeManager.defaultScope2.launch {
                val it = NetworkServices.getLiveService2().addCallRejectList(UserIdBean(userId))
                // A failed request only shows the server message as a toast.
                if (!it.isSuccess()) {
                    ToastUtils.show(it.getResponseMsg())
                }
            }
            close?.invoke()
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.tvOk, 500) {
            close?.invoke()
            dismiss()
        }
    }

    companion object {
        fun showPop(context: Context, userId: Long, close: (() -> Unit)? = null) {
            val option = PopupInfo()
            option.isDestroyOnDismiss = true
            // Touching outside dismisses the popup without running close, because only the two
            // buttons call it.
            option.isDismissOnTouchOutside = true
            val pop = WeekStarBlockPopup(context, userId, close)
            pop.popupInfo = option
            pop.show()
        }
    }
}
