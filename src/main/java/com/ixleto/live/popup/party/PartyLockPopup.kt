/*
 * Centered popup that either sets a room password or shows the current one and removes it,
 * depending on whether a password was passed in. The mode field decides what confirm and cancel
 * do, and updateUi swaps the labels and shows either the password input or the plain password
 * text. Both network calls go through the view model's requestLoading. On success each shows a
 * toast, reports the new locked state through onPasswordChanged and dismisses, while the empty
 * failure lambdas leave the popup open.
 */
package com.ixleto.live.popup.party

import android.app.Activity
import android.view.View
import toast.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupPartyLockBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LivePasswordResp
import com.ixleto.live.resp.go_resp.LivePasswordRequest
import com.ixleto.live.translation.R
import ui.setOnSingleClick

class PartyLockPopup(
    activity: Activity,
    private val password: String?,
    private val mViewModel: BaseViewModel,
    private val roomId: String,
    private val onPasswordChanged: (isLocking: Boolean) -> Unit
) : CenterPopupView(activity) {

    private lateinit var mBinding: PopupPartyLockBinding

    /**
     * 0 lock ,1 unlock
     */
    private var mode = 0

    private fun setNetPassword(pwd: String) {
        mViewModel.requestLoading({
            NetworkServices.getLiveService2().updateLivePassword(
                LivePasswordRequest(pwd, roomId)
            )
        }, { _: LivePasswordResp? ->
            ToastUtils.show(R.string.set_successfully)
            // True tells the caller the room is now locked.
            onPasswordChanged(true)
            dismiss()
        }, {
        })
    }

    override fun getImplLayoutId(): Int {
        return com.ixleto.live.R.layout.popup_party_lock
    }

    override fun onCreate() {
        mBinding = PopupPartyLockBinding.bind(popupImplView)
        // With no password, for example null, the popup opens in set mode 0; a password such as
        // "1234" opens show mode 1.
        mode = if (password == null) 0 else 1
        updateUi(mode)
        mBinding.apply {
            confirm.setOnSingleClick(500) {
                if (mode == 0) {
                    // If getText returns null, no request is sent and the popup stays open.
                    passwordView.getText()?.let {
                        setNetPassword(it)
                    }
                } else {
                    // In mode 1, confirm removes the password for roomId instead of setting one.
                    mViewModel.requestLoading({
                        NetworkServices.getLiveService2().deleteLivePassword(roomId)
                    }, {
                        ToastUtils.show(R.string.qu_successfully)
                        onPasswordChanged(false)
                        dismiss()
                    }, {
                    })
                }
            }
            cancel.setOnSingleClick(500) {
                if (mode == 0) {
                    dismiss()
                } else {
                    // Change password turns the popup into set mode, so the next confirm sets a
                    // new password instead of removing it.
                    mode = 0
                    updateUi(0)
                }
            }
        }
    }

    /**
     * @param mode 0 set password, 1 show current password
     */
    fun updateUi(mode: Int) {
        when (mode) {
            0 -> {
                mBinding.title.text = StringUtils.getString(R.string.set_room_password)
                mBinding.confirm.text = StringUtils.getString(R.string.confirm)
                mBinding.cancel.text = StringUtils.getString(R.string.cancel)
                mBinding.passwordShow.text = ""
                mBinding.passwordView.visibility = View.VISIBLE
                mBinding.passwordShow.visibility = View.GONE
                // When changing, the old password is filled in; with none, the lambda after the
                // elvis is invoked at once and focuses the first digit field.
                password?.let {
                    mBinding.passwordView.setText(it)
                } ?: {
                    mBinding.passwordView.mBinding.etNumberOne.requestFocus()
                }()
            }

            1 -> {
                mBinding.title.text = StringUtils.getString(R.string.room_password)
                mBinding.confirm.text = StringUtils.getString(R.string.unlock)
                mBinding.cancel.text = StringUtils.getString(R.string.change_password)
                mBinding.passwordShow.text = password ?: ""
                mBinding.passwordView.visibility = View.GONE
                mBinding.passwordShow.visibility = View.VISIBLE
                // Clears focus from all four hidden digit fields so none keeps input while the
                // plain text is shown.
                mBinding.passwordView.mBinding.etNumberOne.clearFocus()
                mBinding.passwordView.mBinding.etNumberTwo.clearFocus()
                mBinding.passwordView.mBinding.etNumberThree.clearFocus()
                mBinding.passwordView.mBinding.etNumberFour.clearFocus()
            }
        }
    }
}
