/*
 * A bottom sheet of actions for one party-room seat. When it is created, it shows or hides entries
 * based on the seat's lock flag and mic status, and on whether the target user is the signed-in
 * user at position 9. Taps do one of four things: open an invite list popup, switch the seat's
 * lock through the anchor model, run the optional upper-seat callback, or close the sheet. The
 * lock state is read once when the sheet opens, so the label and the value sent on a tap both come
 * from that moment.
 */
package com.ixleto.live.popup.party

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupSeatSettingBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import ui.onSingleClick
import com.lxj.xpopup.core.PopupInfo
import seat.SeatBean
import account.UserSession

class SeatSettingPopup(
    context: Context, private val seatBean: SeatBean,
    private val anchorModel: PartyAnchorModel,
    private val targetUserId: Long,
    private val roomId: Long,
    private val seatPosition: Int?,
    private val roomCode: String,
    private val upperSeatAction: (() -> Unit)? = null,
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupSeatSettingBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_seat_setting
    }

    override fun onCreate() {
        mBinding = PopupSeatSettingBinding.bind(popupImplView)
        // isLock is never reassigned, so every lock tap sends the opposite of the state at
        // creation.
        var isLock = seatBean.siteLock == true
        if (isLock) {
            // On a locked seat, the seat-management section and the lock tips are hidden.
            mBinding.llSeatManage.visibility = View.GONE
            mBinding.tvLockTips.visibility = View.GONE
        }
        // The invite entry is shown unless the seat's mic status is 0.
        if (seatBean.micStatus == 0) {
            mBinding.invitingSeat.visibility = View.GONE
        } else {
            mBinding.invitingSeat.visibility = View.VISIBLE
        }
        if (isLock) {
            mBinding.lockTv.text = StringUtils.getString(string.position_unlocking)
        } else {
            mBinding.lockTv.text = StringUtils.getString(string.position_locking)
        }
        mBinding.invitingSeat.onSingleClick(500) {
            val options = PopupInfo().also {
                it.isViewMode = true
                it.isDismissOnTouchOutside = true
                it.isDestroyOnDismiss = true
            }

            val b =
                InvitingSeatListPopup(context, seatBean.index, anchorModel, roomId).also {
                    it.popupInfo = options
                }
            b.show()
        }

        mBinding.positionLocking.onSingleClick(500) {
            // Unlocking asks for confirmation first: UnLockSeatPopup cannot be closed by an
            // outside touch or the back key, and siteLock runs only from its callback. Locking
            // calls siteLock directly. Both paths pass !isLock, so a locked seat sends false.
            if (isLock) {
                val options = PopupInfo().also {
                    it.isViewMode = true
                    it.isDismissOnTouchOutside = false
                    it.isDismissOnBackPressed = false
                    it.isDestroyOnDismiss = true
                }
                UnLockSeatPopup(context) {
                    anchorModel.siteLock(
                        targetUserId,
                        seatBean.index!!,
                        roomCode,
                        !isLock
                    )
                }.also {
                    it.popupInfo = options
                }.show()
            } else {
                anchorModel.siteLock(
                    targetUserId,
                    seatBean.index!!,
                    roomCode,
                    !isLock
                )
            }
            // This sheet closes right after the unlock confirmation is shown, and the confirmation
            // stays open on its own.
            dismiss()
        }

        mBinding.close.onSingleClick(500) {
            dismiss()
        }

        // The upper-seat entry is hidden only when both conditions hold: the target is the
        // signed-in user, and seatPosition is 9. In every other case it stays visible.
        if (targetUserId == UserSession.getUserId2()) {
            if (seatPosition != null && seatPosition == 9) {
                mBinding.tvUpperSeat.visibility = View.GONE
            }
        }

        mBinding.tvUpperSeat.onSingleClick(500) {
            upperSeatAction?.invoke()
            dismiss()
        }
        // Pads the bottom spacer by the navigation bar inset so the last entry is not covered.
        ViewUtils.applyNavigationBarInset(mBinding.spBottom, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
