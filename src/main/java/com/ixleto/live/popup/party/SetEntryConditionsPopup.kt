/*
 * A bottom sheet for viewing and changing a party room's join condition. onCreate loads the
 * current condition with requestLoading, stores it in joinCondition and repaints the two check
 * marks. Tapping a row only changes joinCondition locally. Confirm sends the selected value as a
 * JoinConditionRequest and closes the sheet after a success toast.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupSetEntryConditionsBinding
import com.ixleto.live.net.getLiveService2
import com.ixleto.live.resp.go_resp.JoinConditionRequest
import com.ixleto.live.translation.R.string
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.onSingleClick

class SetEntryConditionsPopup(
    context: Context,
    val mViewModel: BaseViewModel,
    val roomId: String
) : BottomPopupView(context) {
    companion object {
        /**
         * Builds the popup with its display options and shows it. An outside touch dismisses it,
         * and the view is destroyed on dismiss.
         */
        fun show(context: Context, mViewModel: BaseViewModel, roomId: String) {
            val options = PopupInfo().also {
                it.isViewMode = false
                it.isLightNavigationBar = false
                it.navigationBarColor = R.color.color_6448ff
                it.isDismissOnTouchOutside = true
                it.isDestroyOnDismiss = true
            }
            SetEntryConditionsPopup(context, mViewModel, roomId).also { it.popupInfo = options }
                .show()
        }
    }

    private lateinit var mBinding: PopupSetEntryConditionsBinding

    /**
     * Holds 0L for the "no" row or 1L for the "members" row. It stays 0L until the fetch returns,
     * so confirming before then sends 0L.
     */
    var joinCondition = 0L
    override fun getImplLayoutId(): Int {
        return R.layout.popup_set_entry_conditions
    }

    override fun onCreate() {
        mBinding = PopupSetEntryConditionsBinding.bind(popupImplView)
        mViewModel.requestLoading({
            getLiveService2().getPartyRoomJoinCondition(roomId)

        }, {
            // Any type other than 1, including a null response, becomes 0L.
            joinCondition = if (it?.type == 1) 1L else 0L
            updateCheckedState()
        }, {
        })
        mBinding.cancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
        // Taps are ignored for 500 ms after a click. The sheet stays open if the update fails.
        mBinding.confirm.onSingleClick(500) {
            mViewModel.requestLoading({
                getLiveService2().updatePartyRoomJoinCondition(
                    JoinConditionRequest(
                        joinCondition,
                        roomId
                    )
                )
            }, {
                ToastUtils.showShort(string.modified_successfully)
                dismiss()
            }, {
            })
        }
        mBinding.noLl.setOnClickListener {
            joinCondition = 0L
            updateCheckedState()
        }
        mBinding.membersLl.setOnClickListener {
            joinCondition = 1L
            updateCheckedState()
        }
    }


    fun updateCheckedState() {
        // The when has no else branch, so any value other than 0L or 1L leaves both backgrounds as
        // they were.
        when (joinCondition) {
            0L -> {
                mBinding.noCk.setBackgroundResource(R.drawable.selector_conditions_checked)
                mBinding.membersCk.setBackgroundResource(R.drawable.selector_conditions_unchecked)
            }

            1L -> {
                mBinding.noCk.setBackgroundResource(R.drawable.selector_conditions_unchecked)
                mBinding.membersCk.setBackgroundResource(R.drawable.selector_conditions_checked)
            }
        }
    }
}
