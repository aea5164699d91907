/*
 * Shows a bottom-sheet profile card for a user in a party room and connects its buttons to
 * callbacks supplied by the caller. onCreate first fills the shared header view from the
 * InfoOtherResp. It then sets which buttons are visible, based on the follow relation, on whether
 * the card belongs to the viewer, on whether a message listener was given and on the live state.
 * Each button handler fires at most once per 500 ms. The gift, more and @ buttons pass the profile
 * to their callbacks and close the card, while follow sends a network request and leaves the card
 * open.
 */
package com.ixleto.live.popup.userprofile

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.databinding.PopupUserProfilePartyBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.CallbackClickListener
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.Router2
import account.UserSession
import toast.ToastUtils
import seat.SeatBean
import ui.setOnSingleClick

/**
 * 用户资料卡弹窗（Party Room 专用）。
 * - 关注按钮关注用户
 * - 礼物按钮赠送礼物
 * - 消息按钮开启私信
 * - 离座按钮离座
 */
class PartyUserProfilePopup(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val mInfoOtherResp: InfoOtherResp,
    private val pageSource: Int,
    private val followUserId: Long?,
    private val ownerUserId: Long?,
    private val micSeat: SeatBean?,
    mRoomId: String,
    private val messageClickListener: CallbackClickListener?,
    private val onFollowSuccess: (() -> Unit)?,
    private val onLeaveSeat: (() -> Unit)?,
    private val onGiftClick: ((InfoOtherResp) -> Unit)?,
    private val onMoreCardClick: ((InfoOtherResp) -> Unit)?,
    private val onAtClick: ((InfoOtherResp) -> Unit)?
) : BaseLiveBottomPopupView<PopupUserProfilePartyBinding>(context, PopupUserProfilePartyBinding::bind) {


    override val contentView: View
        get() = mBinding.bottom

    override fun getImplLayoutId(): Int = com.ixleto.live.R.layout.popup_user_profile_party
    override fun onCreate() {
        super.onCreate()
        // This needs a non-null ownerUserId, so when none is passed every card is treated as a
        // non-owner card and keeps its call entry.
        val isOwner = ownerUserId != null && ownerUserId == mInfoOtherResp.userId
        // The owner's own card hides the call entry.
        mBinding.baseView.initView(
            infoOtherResp = mInfoOtherResp,
            lifecycleScope = lifecycleScope,
            anchorFlag = isOwner,
            onGoCallClick = {
                // callType 5, callOrigin 501, the viewed user in the room slot
                CallStartHelper(this, context).startCallWithDefaults(
                    mViewModel, 5, 501, mInfoOtherResp.userId, mInfoOtherResp.toUserBasicVo(),
                    { _: Any? -> dismiss() }, null
                )
            },
            onImageClickListener = { data, view, position ->
                (context as? Activity)?.let { activity ->
                    PicturePreview(activity).apply {
                        // This runs only when context is an Activity, so on any other context an
                        // image tap does nothing. The preview takes the tapped view's bounds, the
                        // image list and the tapped position before openDragPhoto starts it.
                        captureSourceBounds(view)
                        list = data
                        index = position
                        userInfo = mInfoOtherResp
                    }.openDragPhoto()
                }
            },
            onTopListener = { },
            onAvatarListener = {
                if (mInfoOtherResp.userId != UserSession.getUserId2()) {
                    // Avatar taps open the user space only on other users' cards, so a tap on the
                    // viewer's own card does nothing.
                    Router2.builder("/user/UserSpaceActivity")
                        .withInt("page", pageSource)
                        .withParcelable("userBasic", mInfoOtherResp.toUserBasicVo())
                        .withLong("userId", mInfoOtherResp.userId)
                        .navigate()
                }
            }
        )
        // The follow button is a PAG animation loaded from assets with a repeat count of 1. The
        // follow handler plays it only after a successful request.
        mBinding.addFollower.apply {
            setPathType("assets://live_add_followe.pag")
            addListener(LuckyBagAnimListener(mBinding, 3))
            setRepeatCount(1)
        }
        // Users who are already followed get no follow button, while a null relation leaves the
        // button visible.
        if (mInfoOtherResp.relation?.followed == true) {
            mBinding.addFollower.visibility = GONE
        }
        // The @ button is shown only on other users' cards.
        if (mInfoOtherResp.userId != UserSession.getUserId2()) {
            mBinding.ivAt.visibility = VISIBLE
        }

        // On another user's card, the whole bottom bar and the leave-seat button are hidden when
        // no message listener was supplied.
        if (mInfoOtherResp.userId != UserSession.getUser().userId) {
            if (messageClickListener == null) {
                mBinding.llBottom.visibility = GONE
                mBinding.leaveSeat.visibility = GONE
            }
        } else {
            // On the viewer's own card the bar is forced visible, but message, follow and more are
            // hidden. Leave seat and gift then depend on mic state and the self-gift flag.
            mBinding.llBottom.visibility = VISIBLE
            mBinding.goMessage.visibility = GONE
            mBinding.addFollower.visibility = GONE
            // 如果是自己，只有正在麦序中的用户才显示离麦按钮
            val isCurrentUserOnMic = micSeat?.user != null && micSeat.user?.userId == UserSession.getUserId2()
            // Both micSeat and its user must be non-null and match the viewer's id, so a null seat
            // hides the button.
            mBinding.leaveSeat.visibility = if (isCurrentUserOnMic) VISIBLE else GONE
            mBinding.icMoreCard.visibility = GONE
            // A missing extension counts as not allowed and hides the gift button.
            val allowSelfGift = (UserSession.getUser().extension?.allowSendSelfGift == true)
            if (!allowSelfGift) {
                mBinding.giftIt.visibility = GONE
            }
        }

        // This runs after the identity checks, so in the live state the bottom bar is hidden even
        // on the viewer's own card.
        if (LiveRoomState.isLiveState()) {
            mBinding.llBottom.visibility = GONE
        }
        mBinding.apply {

            // Without a followUserId the tap does nothing. The request pairs followUserId with the
            // viewed user's id. On success the callback runs first, then the animation plays and a
            // toast is shown. The card is not dismissed, so the animation stays on screen.
            addFollower.setOnSingleClick(500) {
                followUserId?.let { selectUserId ->
                    mViewModel.requestLoading(
                        requestBlock = {
                            val feedback = NetworkServices.liveService.followLive(
                                LiveFollowBean(selectUserId, mInfoOtherResp.userId)
                            )
                            feedback
                        },
                        onSuccess = {
                            onFollowSuccess?.invoke()
                            mBinding.addFollower.play()
                            ToastUtils.show(R.string.follower_succeed)

                        },
                        onError = {
                        }
                    )
                }
            }


            // The gift callback receives the profile before the card closes.
            giftIt.setOnSingleClick(500) {
                onGiftClick?.invoke(mInfoOtherResp)
                dismiss()
            }

            // With no listener, the tap opens the message screen directly. With a listener, the
            // listener receives the clicked view instead. In both cases the card closes
            // afterwards.
            goMessage.setOnSingleClick(500) { view ->
                if (messageClickListener == null) {
                    Router2.builder("/message/MessageActivity")
                        .withInt("page", pageSource)
                        .withString("nickname", mInfoOtherResp.nickname)
                        .withString("avatar", mInfoOtherResp.avatar)
                        .apply {
                            // Avatar frame and chat bubble extras are added only when they are
                            // non-null, so the message screen may receive neither.
                            mInfoOtherResp.decoration?.avatarFrame?.let { withString("avatarFrame", it) }
                            mInfoOtherResp.decoration?.chatBubble?.let { withString("chatBubble", it) }
                        }
                        .withLong("userId", mInfoOtherResp.userId)
                        .navigate()
                } else {
                    messageClickListener.onClick(view)
                }
                dismiss()
            }

            icMoreCard.setOnSingleClick(500) {
                onMoreCardClick?.invoke(mInfoOtherResp)
                dismiss()
            }

            // Here the card closes before onLeaveSeat runs, while the other buttons call their
            // callback first.
            leaveSeat.setOnSingleClick(500) {
                // 直接调用离开麦位逻辑
                dismiss()
                onLeaveSeat?.invoke()
            }

            // This passes the profile to onAtClick and then closes the card, and the button is
            // reachable only on other users' cards.
            ivAt.setOnSingleClick(500) {
                onAtClick?.invoke(mInfoOtherResp)
                dismiss()
            }

        }
    }
}
