/*
 * Offers a seat invitation as a bottom sheet that lets the invited user join by video or by audio,
 * or refuse. It reads the invite-notice ext and payload from the live message and shows the
 * inviter's avatar, frame and nickname when the ext has a user. The video and audio buttons both
 * forward the payload's seat number and differ only in which callback receives it, while refuse
 * calls noBtn. Every button dismisses the popup before its callback, and the companion show is the
 * entry point that sets the dismissal rules.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupInvitingSeatVideoNoticeBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticeExtBean
import com.ixleto.live.im.sfs.bean.live.payload.InviteSiteNoticePayloadBean
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick

class InvitingSeatVideoNoticePopup(
    context: Context,
    private val mLiveMessage: SendLiveMessage,
    private val audio: ((Int?) -> Unit),
    private val video: ((Int?) -> Unit),
    private val noBtn: (() -> Unit)
) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupInvitingSeatVideoNoticeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_inviting_seat_video_notice
    }

    override fun onCreate() {
        mBinding = PopupInvitingSeatVideoNoticeBinding.bind(popupImplView)
        // Throws if the message's ext or payload is not the invite-seat-notice type.
        val ext = mLiveMessage.ext as InviteSiteNoticeExtBean
        val payload = mLiveMessage.payload as InviteSiteNoticePayloadBean
        ext.user?.let { user ->
            Glide.with(context)
                .load(ImageUtils2.getThumb120Url(user.avatar))
                .transform(CircleCrop())
                .into(mBinding.avatarImg)
            mBinding.avFv.setFrameString(user.avatarFrame)
            mBinding.tvName.text = user.nickname
        }
        // site may be null, and video and audio receive the same value.
        mBinding.videoBtn.setOnSingleClick(500) {
            dismiss()
            video.invoke(payload.site)
        }
        mBinding.audioBtn.setOnSingleClick(500) {
            dismiss()
            audio.invoke(payload.site)
        }
        mBinding.tvRefuse.setOnSingleClick(500) {
            dismiss()
            noBtn.invoke()
        }

        ViewUtils.applyNavigationBarInset(mBinding.spBottom, null)
    }

    companion object {
        fun show(
            context: Context,
            liveMessage: SendLiveMessage,
            audio: ((Int?) -> Unit),
            video: ((Int?) -> Unit),
            noBtn: (() -> Unit)
        ) {
            // Back is ignored, and tapping outside dismisses without calling audio, video or
            // noBtn.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(InvitingSeatVideoNoticePopup(context, liveMessage, audio, video, noBtn))
                .show()
        }
    }

}
