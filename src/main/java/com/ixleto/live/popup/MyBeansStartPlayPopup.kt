/*
 * Shows a bottom sheet of start options, passes the chosen option to the caller as an integer
 * code, then closes itself. onCreate binds the layout and hides entries based on
 * ErrorHandler2.hasSexSet, the response's onlyWait flag and bits in the session user's role. It
 * then wires each entry to its code. mBinding is lateinit, so nothing may touch it before onCreate
 * binds it.
 */
package com.ixleto.live.popup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupMyBeansStartPlayBinding
import com.ixleto.live.resp.back_resp.LiveShowMessageResp
import ui.singleClick

class MyBeansStartPlayPopup(context: Activity, private val mLiveShowMessageResp: LiveShowMessageResp, private val callback: (Int) -> Unit) :
    BottomPopupView(context) {
    private lateinit var mBinding: PopupMyBeansStartPlayBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_my_beans_start_play
    }

    override fun onCreate() {
        mBinding = PopupMyBeansStartPlayBinding.bind(popupImplView)

        mLiveShowMessageResp.let {
            // llStartMatch is hidden only when both checks fail. If hasSexSet or onlyWait is true,
            // it stays visible unless a role bit below hides it.
            if (!ErrorHandler2.hasSexSet() && !it.onlyWait) {
                mBinding.llStartMatch.visibility = View.GONE
            }
        }

        // Entries are hidden depending on the bits set in the user's role flags
        if (account.UserSession.getUser().flag?.role?.and(1024.toLong())  == 1024.toLong()) {
            mBinding.llStartMatch.visibility = View.GONE
            mBinding.matchLivestreaming.visibility = View.GONE
        }

        // A null flag or role makes each comparison null == value, which is false, so no entry is
        // hidden. For example, role 1280 (1024 + 256) hides llStartMatch, matchLivestreaming and
        // startLive.
        if (account.UserSession.getUser().flag?.role?.and(256.toLong()) == 256.toLong()) {
            mBinding.llStartMatch.visibility = View.GONE
            mBinding.startLive.visibility = View.GONE
        } else if (account.UserSession.getUser().flag?.role?.and(512.toLong()) == 512.toLong()) {
            mBinding.llStartMatch.visibility = View.GONE
            mBinding.startLive.visibility = View.GONE
        }

        // Each entry sends its own code to callback before dismissing: 2 here, 1 for
        // matchLivestreaming, 3 for startLive and 4 for llStartParty.
        mBinding.llStartMatch.singleClick(500) {
            callback.invoke(2)
            dismiss()
        }

        mBinding.matchLivestreaming.singleClick(500) {
            callback.invoke(1)
            dismiss()
        }

        mBinding.startLive.singleClick(500) {
            callback.invoke(3)
            dismiss()
        }

        mBinding.llStartParty.singleClick(500) {
            callback.invoke(4)
            dismiss()
        }

        // Gives vLine the height onHeightChange reports (the navigation-bar inset).
        mBinding.vLine.onHeightChange { view, height ->
            val params = view.layoutParams as ViewGroup.LayoutParams
            params.height = height
            mBinding.vLine.layoutParams = params
        }
    }

}
