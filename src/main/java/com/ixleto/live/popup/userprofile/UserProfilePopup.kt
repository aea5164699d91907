/*
 * Shows a profile card as a bottom popup and wires its follow, message, call, gift, more-card, @
 * and photo actions. onCreate binds the layout and hides actions when the profile is the signed-in
 * user's own. It passes photo, avatar and call callbacks to the base view, then picks a bottom bar
 * from party-live state, time package, live state and price. Clicks go through toCall or
 * toMessage, or to the caller's callbacks, and every action except follow dismisses the popup
 * afterwards.
 */
package com.ixleto.live.popup.userprofile

import account.UserSession
import android.app.Activity
import android.content.Context
import com.ixleto.live.widget.UserProfileBaseView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupUserProfileBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.Router2
import frame.FrameUtils
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * A null followUserId makes the follow button do nothing. A non-null clickListener replaces the
 * built-in message navigation. hideBottom is read only in the party-live branch.
 */
class UserProfilePopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private val infoOtherResp: InfoOtherResp,
    private val sourcePage: Int,
    private val followUserId: Long?,
    private val hideBottom: Boolean,
    private val showBackButton: Boolean,
    private val clickListener: View.OnClickListener?,
    private val onFollowSuccess: (() -> Unit)?,
    private val onMoreCardClick: ((InfoOtherResp) -> Unit)?,
    private val onGiftClick: ((InfoOtherResp) -> Unit)?,
    private val onAtClick: ((InfoOtherResp) -> Unit)?,
    private val onCallEnd: ((InfoOtherResp) -> Unit)?
) : BaseLiveBottomPopupView<PopupUserProfileBinding>(
    context,
    { view -> PopupUserProfileBinding.bind(view) },
) {

    override fun getImplLayoutId() = R.layout.popup_user_profile

    override val contentView: View get() = mBinding.bottom

    override fun onCreate() {
        super.onCreate()
        // The popup view is bound again and stored in mBinding, so the local b and contentView use
        // the same binding.
        val b = PopupUserProfileBinding.bind(popupImplView)
        mBinding = b
        // The @ button is only made visible here, for other users; its default visibility comes
        // from the layout.
        if (infoOtherResp.userId != UserSession.getUserId2()) {
            b.ivAt.isVisible = true
        }
        if (infoOtherResp.userId != UserSession.getUserId2()) {
            // The follow button hides only when relation.followed is exactly true, so a null
            // relation still shows it.
            b.addFollower.isVisible = infoOtherResp.relation?.followed != true
        } else {
            b.llGift.isVisible = false
            b.icMoreCard.isVisible = false
            b.goMessage.isVisible = false
            b.addFollower.isVisible = false
        }
        // showBackButton shows the go-to-live entry, which ends the call (onCallEnd).
        b.baseView.initView(
            infoOtherResp = infoOtherResp,
            lifecycleScope = this.lifecycleScope,
            showGoLive = showBackButton,
            onGoCallClick = {
                toCall()
            },
            onImageClickListener = { list, targetView, startIndex ->
                (context as? Activity)?.let { activity ->
                    PicturePreview(activity).apply {
                        // The tapped image's bounds are captured before opening, alongside the
                        // list and start index.
                        captureSourceBounds(targetView)
                        this.list = list
                        index = startIndex
                        userInfo = infoOtherResp
                    }.openDragPhoto()
                }
            },
            onTopListener = { },
            onAvatarListener = {
                if (LiveRoomState.isRoomActive() || LiveRoomState.isLiveState()) return@initView
                Router2.builder("/user/UserSpaceActivity")
                    .withInt("page", sourcePage)
                    .withParcelable("userBasic", infoOtherResp.toUserBasicVo())
                    .withLong("userId", infoOtherResp.userId)
                    .navigate()
            },
            onIvGotoLiveClick = {
                onCallEnd?.invoke(infoOtherResp)
                dismiss()
            }
        )

        val call = infoOtherResp.call
        val timePackage = call?.timePackage
        // The first matching case wins. A party-live profile only toggles llBottom, so the other
        // bars keep their layout defaults.
        if (UserProfileBaseView.isInPartyLive(infoOtherResp)) {
            b.llBottom.isVisible = !hideBottom
        } else if (timePackage != null) {
            b.llBottom3.setVisibility(View.GONE)
            b.llBottom2.setVisibility(View.VISIBLE)
            b.llBottom.setVisibility(View.GONE)
            b.goCall1.setVisibility(View.GONE)
            b.goSuperCall1.setVisibility(View.VISIBLE)
            b.callRightIcon.isVisible = true
            // The super-call bar plays its animation from assets when a time package exists.
            b.ivSuperPlay1.apply {
                setPath("assets://user_profile_call.pag")
                setRepeatCount(-1)
                play()
            }
            call?.let { c ->
                b.callSuperCoin1.text = c.actualPrice.toString()
                // The layout text is kept and "/" is put in front of it, so "min" becomes "/min"
                // next to the price.
                b.tvMin1.text = "/${b.tvMin1.text}"
            }
            // The time package data is handed to the second set of time, coin, button and
            // super-host views.
            FrameUtils.bindTimePackage(
                data = timePackage,
                time = b.tvMin,
                coin = b.callSuperCoin,
                btn = b.goSuperCall1,
                bgId = R.drawable.bg_space_super_host_call_1,
                superHost = b.callRightIcon
            )
        } else {
            b.goSuperCall1.visibility = View.GONE
            // Only an explicit living == false takes this branch; a null live or living falls to
            // the live branch below.
            if (infoOtherResp.live?.living == false) {
                b.llBottom3.setVisibility(View.VISIBLE)
                // A price of exactly 0 shows the free tag. A null call never equals 0L, so it
                // takes the paid layout.
                if (infoOtherResp.call?.actualPrice == 0L) {
                    b.tvCallFree.setVisibility(View.VISIBLE)
                } else {
                    b.llCallBottom.setVisibility(View.VISIBLE)
                }
                b.callCoin2.text = infoOtherResp.call?.actualPrice.toString()
                PagPlayHelper.play(b.ivPlay2, "assets://user_profile_call.pag", -1)
            } else {
                // For a live user, price 0 shows the free-match button instead of the priced call
                // button.
                if (infoOtherResp.call?.actualPrice == 0L) {
                    b.freeMatch.setVisibility(View.VISIBLE)
                } else {
                    b.callCoin1.text = infoOtherResp.call?.actualPrice.toString()
                    b.goCall1.setVisibility(View.VISIBLE)
                    PagPlayHelper.play(b.ivPlay1, "assets://user_profile_call.pag", -1)
                }
                b.llBottom2.setVisibility(View.VISIBLE)
            }
        }

        b.addFollower.apply {
            setPathType("assets://live_add_followe.pag")
            addListener(LuckyBagAnimListener(b,4))
            // With repeat count 1 the follow animation is only set up here; it plays after a
            // successful follow.
            setRepeatCount(1)
        }

        b.addFollower.setOnSingleClick(500) {
            // The request sends LiveFollowBean(followUserId, profile userId). On success it runs
            // the callback, plays the animation and shows a toast. Errors are ignored and the
            // popup stays open.
            followUserId?.let {
                viewModel.request(
                    requestBlock = { NetworkServices.getLiveService2().followLive(LiveFollowBean(it, infoOtherResp.userId)) },
                    onSuccess = {
                        onFollowSuccess?.invoke()
                        b.addFollower.play()
                        ToastUtils.show(TranslationR.string.follower_succeed)
                    },
                    onError = { },
                )
            }
        }

        // Three message entries share toMessage. Every click handler ignores repeat taps within
        // 500 ms.
        b.goMessage.setOnSingleClick(500) {
            toMessage(it)
        }
        b.llChat.setOnSingleClick(500) {
            toMessage(it)
        }
        b.llChat2.setOnSingleClick(500) {
            toMessage(it)
        }
        // The four call entries share toCall, whichever bottom bar is showing.
        b.goCall2.setOnSingleClick(500) {
            toCall()
        }
        b.goSuperCall1.setOnSingleClick(500) {
            toCall()
        }
        b.goCall1.setOnSingleClick(500) {
            toCall()
        }
        b.freeMatch.setOnSingleClick(500) {
            toCall()
        }
        // Gift, more-card and @ hand the profile to their callback and then dismiss, even when the
        // callback is null.
        b.llGift.setOnSingleClick(500) {
            onGiftClick?.invoke(infoOtherResp)
            dismiss()
        }
        b.icMoreCard.setOnSingleClick(500) {
            onMoreCardClick?.invoke(infoOtherResp)
            dismiss()
        }
        b.ivAt.setOnSingleClick(500) {
            onAtClick?.invoke(infoOtherResp)
            dismiss()
        }
    }

    private fun toCall() {
        val call = infoOtherResp.call
        // The final flag is true when the profile has a time package, matching the super-call bar.
        // The popup dismisses through the callback passed to the helper, not directly here.
        CallStartHelper(this, context).startCallWithDefaults(
            viewModel, 5, 501, infoOtherResp.userId, infoOtherResp.toUserBasicVo(),
            { _: Any? -> dismiss() }, call?.timePackage != null
        )
    }

    private fun toMessage(view: View) {
        // Without a listener this opens MessageActivity with the profile's name, avatar and id.
        // Avatar frame and chat bubble are added only when present.
        if (clickListener == null) {
            Router2.builder("/message/MessageActivity")
                .withInt("page", sourcePage)
                .withString("nickname", infoOtherResp.nickname)
                .withString("avatar", infoOtherResp.avatar)
                .apply { infoOtherResp.decoration?.avatarFrame?.let { withString("avatarFrame", it) } }
                .apply { infoOtherResp.decoration?.chatBubble?.let { withString("chatBubble", it) } }
                .withLong("userId", infoOtherResp.userId)
                .navigate()
        } else {
            clickListener.onClick(view)
        }
        // The popup is dismissed in both cases, after navigating or after the listener runs.
        dismiss()
    }


    companion object {
        const val PICTURE_INDEX_START = 0
    }
}
