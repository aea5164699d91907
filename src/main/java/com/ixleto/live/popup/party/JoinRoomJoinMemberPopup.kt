/*
 * Shows a modal that offers membership of a party room, with the room's name, cover, owner labels,
 * member count and price. On confirm it checks the account's coins against the price before
 * calling the join endpoint. The companion's show() records a click as the room entry source and
 * builds the popup. joinMembers sends the request through the view model's loading wrapper and
 * passes the outcome to callbacks. A balance below the price, or one particular error code, opens
 * the recharge popup. Other failures are shown as a toast, and onOk runs only after a successful
 * join has dismissed the popup.
 */
package com.ixleto.live.popup.party

import account.AccountSession
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupJoinRoomJoinMemberBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.resp.go_resp.JoinMemberRequest
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.widget.UserLabelsView
import toast.toast
import ui.dp
import ui.single

/**
 * The view model is kept so that the join request and any recharge popup use the caller's scope.
 * showNextButtonText only changes the cancel button's label.
 */
class JoinRoomJoinMemberPopup(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val mPartyRoomInfoResp: PartyRoomInfoResp,
    private val onCancel: () -> Unit,
    private val onOk: () -> Unit,
    private val showNextButtonText: Boolean?,
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_join_room_join_member

    /**
     * Assigned first thing in onCreate; reading it before then throws, because it is lateinit.
     */
    private lateinit var mBinding: PopupJoinRoomJoinMemberBinding

    override fun onCreate() {
        mBinding = PopupJoinRoomJoinMemberBinding.bind(popupImplView)
        mBinding.cancel.single(500) {
            dismiss()
        }
        // dismiss runs before onCancel, so the callback runs with the popup already closing.
        mBinding.cancel.single(500) {
            dismiss()
            onCancel()
        }

        mBinding.confirm.single(500) {
            val user = AccountSession.getUser()
            // A missing account counts as zero coins. For example, 50 coins against a price of 80
            // skips the request and opens recharge, while a price of 0 always lets the request go.
            if ((user.account?.coins ?: 0L) >= mPartyRoomInfoResp.memberPrice) {
                joinMembers(mViewModel, mPartyRoomInfoResp.roomId, {
                    dismiss()
                    onOk()
                }, {
                    // Only this one error code sends the user to recharge; any other failure just
                    // shows its message. In both cases the popup stays open.
                    if (it.errCode == 980003200) {
                        GlobalPopupManager.showRechargePopup(context, mViewModel, isLive = true)
                    } else {
                        it.errorMsg.toast()
                    }
                })
            } else {
                GlobalPopupManager.showRechargePopup(context, mViewModel, isLive = true)
            }
        }

        // Only an explicit true shows "next"; null or false shows "cancel".
        mBinding.cancel.text =
            if (showNextButtonText == true) StringUtils.getString(TranslationR.string.next) else StringUtils.getString(TranslationR.string.cancel)

        val ownerUser = mPartyRoomInfoResp.user
        mBinding.tvRoomName.text = mPartyRoomInfoResp.roomName
        // Builds the text from the current and maximum counts, for example label + ":(3/10)".
        mBinding.tvMemberCount.text =
            StringUtils.getString(TranslationR.string.member) + ":(" + mPartyRoomInfoResp.member + "/" + mPartyRoomInfoResp.maxMember + ")"
        mBinding.idView.text = StringUtils.getString(TranslationR.string.id, mPartyRoomInfoResp.roomNumber)

        mBinding.vUserLabel.updateUser(2504, ownerUser)
        ImageLoader.applyRoundedCorners(Glide.with(context).load(mPartyRoomInfoResp.cover.toFullUrl()), 6.dp)
            .into(mBinding.roomImg)
        // A price of zero or below shows the free label in parentheses; a price of 80 gives
        // "(80Diamonds)".
        mBinding.tvDiamodCount.text =
            if (mPartyRoomInfoResp.memberPrice <= 0L) "(" + StringUtils.getString(TranslationR.string.free) + ")" else "(${mPartyRoomInfoResp.memberPrice}Diamonds)"
    }

    companion object {
        fun joinMembers(
            mViewModel: BaseViewModel,
            mRoomId: String,
            ok: () -> Unit,
            err: (AppException) -> Unit,
        ) {
            // The success block shows the join toast before calling ok, so the caller's callback
            // runs after the message is queued.
            mViewModel.requestLoading({
                NetworkServices.getLiveService2()
                    .joinPartyMember(JoinMemberRequest(mRoomId))
            }, {
                StringUtils.getString(TranslationR.string.join_success).toast()
                ok()
            }, {
                err.invoke(it)
            })
        }

        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            mPartyRoomInfoResp: PartyRoomInfoResp,
            onCancel: () -> Unit,
            onOk: () -> Unit,
            showNextButtonText: Boolean? = false,
        ) {
            // Set before the popup appears, so it stays set even if the user then cancels.
            LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
            // Back presses and outside touches are ignored, so only the buttons close it. Each
            // dismissed popup is destroyed, so every call builds a fresh instance.
            XPopup.Builder(context).isDestroyOnDismiss(true).isDarkTheme(false).hasBlurBg(false)
                .hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                JoinRoomJoinMemberPopup(
                    context, mViewModel, mPartyRoomInfoResp, onCancel, onOk, showNextButtonText
                )
            ).show()
        }
    }
}
