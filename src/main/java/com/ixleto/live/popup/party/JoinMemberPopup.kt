/*
 * Shows a centred dialog that asks the user to join a party room's membership at a given price,
 * with the room's cover and name. Confirm first checks the locally stored coin balance. If it
 * covers the price, joinMembers sends the join request through the view model. On success, onOk
 * runs and the dialog closes. A server error with the low-coin code, or a local shortfall, opens
 * the recharge popup instead.
 */
package com.ixleto.live.popup.party

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import account.AccountSession
import com.blankj.utilcode.util.StringUtils.getString
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupJoinMemberBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.JoinMemberRequest
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils
import toast.ToastUtils
import ui.dpToPx
import ui.setOnSingleClick

class JoinMemberPopup(
    context: Context,
    private val mViewModel : BaseViewModel,
    private val roomId: String,
    private val price: Long,
    private val cover: String,
    private val roomName: String,
    private val onCancel: () -> Unit,
    private val onOk: () -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupJoinMemberBinding

    override fun getImplLayoutId(): Int = R.layout.popup_join_member

    override fun onCreate() {
        mBinding = PopupJoinMemberBinding.bind(popupImplView)

        mBinding.cancel.setOnSingleClick(500) { dismiss() }
        // Cancel closes the dialog and tells the caller about the choice through onCancel.
        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
            onCancel()
        }
        mBinding.confirm.setOnSingleClick(500) {
            // With no account or no coin value, the balance counts as 0, so any price above 0 goes
            // straight to recharge. For example, 50 coins against a price of 100 opens recharge
            // without sending a request.
            val myCoins = AccountSession.getUser().account?.coins ?: 0L
            if(myCoins >= price){
                // The local balance check is only a first test; the server can still refuse, and
                // that refusal is handled in the error lambda below.
                joinMembers(mViewModel,roomId,{
                    onOk()
                    dismiss()
                },{
                    // the server reports too few coins: offer a recharge instead
                    if(it.errCode == 980003200){
                        GlobalPopupManager.showRechargePopup(context, mViewModel, isNeedBottom = true)
                    }else{
                        ToastUtils.show(it.errorMsg)
                    }
                })
            } else{
                GlobalPopupManager.showRechargePopup(context, mViewModel, isNeedBottom = true)
            }
        }

        // A price of 0 shows the translated free label; otherwise the text reads like
        // "100Diamonds".
        val contentText = if(price == 0L){
            getString(string.free)
        }else{
            "${price}Diamonds"
        }

        val content = getString(string.join_member_tips, contentText).format(contentText)
        val spannableString = SpannableString(content)
        // Only the first occurrence of the price text in the message gets the highlight colour,
        // covering its full length.
        val start = content.indexOf(contentText)
        val end = start + contentText.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ffa100)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvMessage.text = spannableString

        // The cover value is first turned into a loadable path, then drawn with corners rounded to
        // 6dp.
        val url = ImageUtils.imgPath(cover)
        ImageLoader.applyRoundedCorners(Glide.with(context).load(url), 6.dpToPx()).into(mBinding.roomImg)
        mBinding.tvRoomName.text = roomName
    }

    companion object{
        fun show(
            context: Context,
            mViewModel: BaseViewModel,
            roomId: String,
            price: Long,
            cover: String,
            roomName: String,
            onCancel: () -> Unit,
            onOk: () -> Unit,
        ){
            // The dialog won't close on an outside tap, only through its buttons or back. A new
            // instance is built on every call.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .asCustom(JoinMemberPopup(context,mViewModel, roomId, price, cover, roomName, onCancel, onOk))
                .show()
        }

        /**
         * The first lambda sends the request. The second shows the success toast and then calls
         * ok. The third hands the AppException to err.
         */
        fun joinMembers(mViewModel: BaseViewModel,mRoomId: String,ok: () -> Unit,err: (AppException) -> Unit){
            mViewModel.requestLoading({
                val req = JoinMemberRequest(mRoomId)
                NetworkServices.getLiveService2().joinPartyMember(req)
            },{
                ToastUtils.show(getString(string.join_success))
                ok()
            },{
                err(it)
            })
        }
    }
}
