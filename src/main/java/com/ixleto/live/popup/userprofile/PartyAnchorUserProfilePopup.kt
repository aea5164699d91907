/*
 * Builds the bottom-sheet profile card for a user in a party live room. It fills the shared base
 * view from an InfoOtherResp and chooses which buttons to show by comparing the card's user with
 * the logged-in account. Button taps go to optional callbacks supplied by the caller, and most of
 * them dismiss the popup afterwards. Following calls the live service through the view model's
 * requestLoading, while messaging falls back to the message screen route when no callback is
 * given.
 */
package com.ixleto.live.popup.userprofile

import android.app.Activity
import android.content.Context
import android.view.View
import account.AccountSession
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.R
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.PopupUserProfilePartyAnchorBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.Router
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import seat.SeatBean
import toast.ToastUtils
import ui.click

class PartyAnchorUserProfilePopup(
    context: Context,
    private val mViewModel: PartyAnchorModel,
    private val mInfoOtherResp: InfoOtherResp,
    private val page: Int,
    private val targetUserId: Long?,
    private val seatInfo: SeatBean?,
    private val userIds: List<Long>?,
    private val liveRoomInfo: LiveRoomInfo,
    private val onLeaveSeat: (() -> Unit)?,
    private val onMessageClick: ((InfoOtherResp) -> Unit)?,
    private val onFollowSuccess: (() -> Unit)?,
    private val onGiftClick: ((InfoOtherResp) -> Unit)?,
    private val onMoreClick: ((InfoOtherResp) -> Unit)?,
    private val onAtClick: ((InfoOtherResp) -> Unit)?
) : BaseLiveBottomPopupView<PopupUserProfilePartyAnchorBinding>(
    context, PopupUserProfilePartyAnchorBinding::bind
) {
    /**
     * The base popup uses the binding's bottom container as its content view.
     */
    override val contentView: View
        get() = mBinding.bottom

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_profile_party_anchor
    }

     override fun onCreate() {
        super.onCreate()
        val onSeatUserId = userIds?.firstOrNull { it == mInfoOtherResp.userId }
        val user = mInfoOtherResp

        val seatUser = seatInfo
        // The anchor's card hides the call entry.
        mBinding.baseView.initView(
            mInfoOtherResp, lifecycleScope, anchorFlag = true, onGoCallClick = {
            onCreateCallStart()
        }, onImageClickListener = { list, view, defaultIndex ->
            (context as? Activity)?.let { activity ->
                PicturePreview(activity).apply {
                    captureSourceBounds(view)
                    this.list = list
                    index = defaultIndex
                    userInfo = mInfoOtherResp
                }.openDragPhoto()
            }
        }, onTopListener = {}, onAvatarListener = {}
        )

        // The @ button is only ever made visible here, for users other than the current one, so
        // its starting visibility comes from the layout.
        if (user.userId != AccountSession.getUserId()) {
            mBinding.ivAt.visibility = View.VISIBLE
        }
        // Sets up the follow button's PAG animation with a repeat count of 1; play() is called
        // only after a successful follow request.
        mBinding.addFollower.apply {
            setPathType("assets://live_add_followe.pag")
            addListener(LuckyBagAnimListener(mBinding, 2))
            setRepeatCount(1)
        }


        // A null relation leaves the follow button visible, the same as when followed is false.
        user.relation?.run {
            if (followed) {
                mBinding.addFollower.visibility = View.GONE
            }
        }


        // This self check reads AccountSession.getUser().userId, while the @ and seat checks use
        // AccountSession.getUserId().
        val loginUserId = AccountSession.getUser().userId
        if (user.userId == loginUserId) {
            mBinding.lineOneLl.visibility = View.VISIBLE
            mBinding.toMessage.visibility = View.GONE
            mBinding.addFollower.visibility = View.GONE
            mBinding.icMoreCard.visibility = View.GONE
             // A missing extension or a null allowSendSelfGift counts as false, so the gift button
             // is hidden.
             if (!(AccountSession.getUser().extension?.allowSendSelfGift ?: false)){
                 mBinding.toGift.visibility = View.GONE
             }
            mBinding.leaveSeat.apply {
                // shown only while the current user sits on the seat, except for the owner of a type 9 room
                val onSeat = seatUser?.user?.userId == AccountSession.getUserId()
                // For example, if the seat holds the current user and the room's userId is also
                // the current user with roomType 9, the button is hidden; with any other roomType
                // it is shown.
                visibility = if (onSeat) {
                    if (liveRoomInfo.userId == AccountSession.getUserId() && liveRoomInfo.roomType == 9) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.GONE
                }
            }
        } else {
            // For another user, leaveSeat is hidden only when no message callback was passed;
            // otherwise it keeps its layout visibility.
            if (onMessageClick == null) {
                mBinding.leaveSeat.visibility = View.GONE
            }
        }
        mBinding.icMoreCard.click(500) {
            onMoreClick?.invoke(mInfoOtherResp)
            dismiss()
        }
        mBinding.addFollower.click(500) {
            // With a null targetUserId the tap does nothing, and the popup stays open in both
            // outcomes.
            targetUserId?.let {
                mViewModel.requestLoading(requestBlock = {
                    NetworkServices.liveService.followLive(
                        LiveFollowBean(it, mInfoOtherResp.userId)
                    )
                }, onSuccess = {
                    onFollowSuccess?.invoke()
                    mBinding.addFollower.play()
                    ToastUtils.show(TranslationR.string.follower_succeed)
                }, onError = {
                })
            }
        }
        mBinding.toGift.click(500) {
            onGiftClick?.invoke(mInfoOtherResp)
            dismiss()
        }
        // Unlike the other buttons, this one dismisses before invoking its callback.
        mBinding.leaveSeat.click(500) {
            dismiss()
            onLeaveSeat?.invoke()
        }
        mBinding.toMessage.click(500) {
            // onMessageClick is a constructor val, so after this null check it can be invoked
            // directly.
            if (null != onMessageClick) {
                onMessageClick.invoke(mInfoOtherResp)
            } else {
                // Each put call here takes the value first and the key second.
                Router.builder("/message/MessageActivity").apply {
                    putInt(page, "page")
                    putString("nickname", mInfoOtherResp.nickname)
                    putString("avatar", mInfoOtherResp.avatar)
                    // The avatar frame and chat bubble extras are added only when they are
                    // non-null.
                    mInfoOtherResp.decoration?.avatarFrame?.let {
                        putString("avatarFrame", it)
                    }
                    mInfoOtherResp.decoration?.chatBubble?.let {
                        putString("chatBubble", it)
                    }
                    putLong(mInfoOtherResp.userId, "userId")
                }.navigate(null)
            }
            dismiss()
        }
        mBinding.ivAt.click(500) {
            onAtClick?.invoke(mInfoOtherResp)
            dismiss()
        }
    }

    /**
     * The completion lambda ignores its argument and dismisses the popup.
     */
    private fun onCreateCallStart() {
        // callType 5, callOrigin 501, the card's user in the room slot
        CallStartHelper(this, context).startCall(mViewModel, 5, 501,
            mInfoOtherResp.userId,
            mInfoOtherResp.toUserBasicVo(),
            { _: Any? ->
                dismiss()
            })
    }
}
