/*
 * Shows an incoming seat invitation carried by a live message as a bottom sheet with the inviter's
 * avatar, frame and nickname. The companion show builds it through XPopup, and onCreate then binds
 * the layout, casts the message's ext and payload and wires the buttons. Accept passes the
 * payload's seat to onOk, refuse calls onNo, and each button dismisses the popup before its
 * callback runs.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupInvitingSeatNoticeBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticeExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticePayloadBean
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick

class InvitingSeatNoticePopup(
    context: Context,
    private val mLiveMessage: SendLiveMessage,
    private val onNo: (() -> Unit),
    private val onOk: ((Int?) -> Unit)
) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupInvitingSeatNoticeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_inviting_seat_notice
    }

    override fun onCreate() {
        mBinding = PopupInvitingSeatNoticeBinding.bind(popupImplView)
        // Both casts throw if the message carries a different ext or payload type, so only
        // invite-seat-notice messages may be passed in.
        val ext = mLiveMessage.ext as InviteSiteNoticeExtBean
        val payload = mLiveMessage.payload as InviteSiteNoticePayloadBean
        // With no user, the avatar, frame and name keep whatever the layout defines.
        ext.user?.let { user ->
            Glide.with(context)
                .load(ImageUtils2.getThumb120Url(user.avatar))
                .transform(CircleCrop())
                .into(mBinding.avatarImg)
            mBinding.avFv.setFrameString(user.avatarFrame)
            mBinding.tvName.text = user.nickname
        }
        mBinding.okBtn.setOnSingleClick(500) {
            dismiss()
            // site is nullable, so onOk can receive null.
            onOk.invoke(payload.site)
        }
        mBinding.tvRefuse.setOnSingleClick(500) {
            dismiss()
            onNo.invoke()
        }

        ViewUtils.applyNavigationBarInset(mBinding.spBottom, null)
    }

    companion object {
        fun show(
            context: Context,
            liveMessage: SendLiveMessage,
            no: (() -> Unit),
            ok: ((Int?) -> Unit)
        ) {
            // Back presses are ignored, but a touch outside dismisses the popup without calling
            // either callback.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(InvitingSeatNoticePopup(context, liveMessage, no, ok))
                .show()
        }
    }

}
