/*
 * Shows a bottom popup with another user's profile, taken from an InfoOtherResp, and connects its
 * buttons to network requests, routes or callbacks passed in by the caller. onCreate first binds
 * the layout, then sets which buttons are visible by comparing the profile's userId with the
 * session user. It then hands the profile display to the shared base view along with call, photo
 * and avatar handlers. Last, it attaches the follow, message, more-card and @ click handlers, and
 * most of these close the popup after they run.
 */
package com.ixleto.live.popup.userprofile

import account.UserSession
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupUserProfileAnchorBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.CallbackClickListener
import com.ixleto.live.popup.base.BaseLiveBottomPopupView
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.go_resp.LiveFollowBean
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.widget.UserProfileBaseView
import toast.ToastUtils
import ui.setOnSingleClick

/**
 * 主播平台用户资料弹窗
 *
 * 使用 UserProfileBaseView 共享视图层（baseView ID）
 */
class AnchorUserProfilePopup(
    context: Context,
    private val mViewModel: BaseViewModel,
    private val infoOtherResp: InfoOtherResp,
    private val page: Int,
    private val targetUserId: Long?,
    private val showMoreCard: Boolean,
    private val userIds: List<Long>? = null,
    private val messageClickListener: CallbackClickListener? = null,
    private val onFollowSuccess: (() -> Unit)? = null,
    private val onMoreCardClick: ((InfoOtherResp) -> Unit)? = null,
    private val onAtClick: ((InfoOtherResp) -> Unit)? = null
) : BaseLiveBottomPopupView<PopupUserProfileAnchorBinding>(context,
    { view -> PopupUserProfileAnchorBinding.bind(view) }) {
    companion object {
        private const val START_INDEX = 0
    }

    override val contentView: View get() = mBinding.bottom

    override fun getImplLayoutId(): Int = R.layout.popup_user_profile_anchor

    override fun onCreate() {
        super.onCreate()
        // The binding is rebuilt from popupImplView here, so every view access below must come
        // after this line.
        mBinding = PopupUserProfileAnchorBinding.bind(popupImplView)
        
        val matchedUserId = userIds?.firstOrNull { it == infoOtherResp.userId }
        // The @ button is made visible only for other users; on your own profile it keeps its
        // layout default.
        if (infoOtherResp.userId != UserSession.getUserId2()) {
            mBinding.ivAt.visibility = View.VISIBLE
        }
        // Another user's profile shows follow only when not yet followed, and more card only when
        // showMoreCard is set. Your own profile hides every action control and the whole bottom
        // bar.
        if (infoOtherResp.userId != UserSession.getUserId2()) {
            if (infoOtherResp.relation?.followed == true) {
                mBinding.addFollower.visibility = View.GONE
            } else {
                mBinding.addFollower.visibility = View.VISIBLE
            }
            mBinding.icMoreCard.visibility = if (showMoreCard) View.VISIBLE else View.GONE
        } else {
            mBinding.icMoreCard.visibility = View.GONE
            mBinding.goMessage.visibility = View.GONE
            mBinding.addFollower.visibility = View.GONE
            mBinding.llBottom.visibility = View.GONE
        }
        val baseView = mBinding.baseView
        // The base view renders the profile; this popup supplies only the click behaviour.
        baseView.initView(
            infoOtherResp = infoOtherResp,
            lifecycleScope = lifecycleScope,
            onGoCallClick = {
                val helper = CallStartHelper(this@AnchorUserProfilePopup, context)
                helper.startCallWithDefaults(
                    mViewModel,
                    5,
                    501,
                    infoOtherResp.userId,
                    infoOtherResp.toUserBasicVo(),
                    {
                        // The call helper invokes this callback to close the popup; the other
                        // callback slot is left null.
                        dismiss()
                    },
                    null
                )
            },
            onImageClickListener = { list, view, index ->
                (context as? Activity)?.let { activity ->
                    PicturePreview(activity).apply {
                        // The preview opens only when context is an Activity, otherwise the tap
                        // does nothing. The tapped view's bounds are captured first, and list plus
                        // index pick the starting photo.
                        captureSourceBounds(view)
                        this.list = list
                        this.index = index
                        userInfo = infoOtherResp
                    }.openDragPhoto()
                }
            },
            onTopListener = {
            },
            onAvatarListener = {
                if (!LiveRoomState.isRoomActive() && !LiveRoomState.isLiveState()) {
                    // Opens the user space page only when neither room check is true, so avatar
                    // taps do nothing while in a room or live.
                    Router2.builder("/user/UserSpaceActivity").putInt("page", page)
                        .putParcelable("userBasic", infoOtherResp.toUserBasicVo())
                        .putLong("userId", infoOtherResp.userId)
                        .navigate()
                }
            },
        )

        mBinding.addFollower.apply {
            // Loads the follow animation played on a successful follow, with repeatCount set to 1.
            setPathType("assets://live_add_followe_alpha.pag")
            addListener(LuckyBagAnimListener(mBinding, 1))
            repeatCount = 1
        }
        // For a followed user this replaces the earlier GONE with INVISIBLE, so the button keeps
        // its layout space.
        if (infoOtherResp.relation?.followed == true) {
            mBinding.addFollower.visibility = View.INVISIBLE
        }
        mBinding.addFollower.setOnSingleClick(500) {
            // No request is sent when targetUserId is null. The follow pairs targetUserId with the
            // profile's userId.
            targetUserId?.let {
                mViewModel.request(
                    {
                        NetworkServices.getLiveService2().followLive(LiveFollowBean(targetUserId, infoOtherResp.userId))
                    },
                    {
                        // Success notifies the caller, plays the animation and shows a toast; the
                        // failure block is empty.
                        onFollowSuccess?.invoke()
                        mBinding.addFollower.play()
                        ToastUtils.show(com.ixleto.live.translation.R.string.follower_succeed)
                    },
                    {
                    }
                )
            }
        }

        // 私信按钮
        mBinding.goMessage.setOnSingleClick(500) {
            // With no listener, it routes to the message page with the nickname and avatar, and
            // adds the frame and bubble only when the decoration has them. Otherwise the tap goes
            // to the listener.
            if (messageClickListener == null) {
                Router2.builder("/message/MessageActivity").putInt("page", page)
                    .putString("nickname", infoOtherResp.nickname)
                    .putString("avatar", infoOtherResp.avatar)
                    .apply {
                        infoOtherResp.decoration?.avatarFrame?.let {
                            putString("avatarFrame", it)
                        }
                    }
                    .apply {
                        infoOtherResp.decoration?.chatBubble?.let {
                            putString("chatBubble", it)
                        }
                    }
                    .putLong("userId", infoOtherResp.userId)
                    .navigate()
            } else {
                messageClickListener?.onClick(it)
            }
            // 关闭当前弹窗
            dismiss()
        }
        
        // 更多卡片按钮
        mBinding.icMoreCard.setOnSingleClick(500) {
            // The popup closes even when no callback was supplied.
            onMoreCardClick?.invoke(infoOtherResp)
            dismiss()
        }
        
        // @ 按钮
        mBinding.ivAt.setOnSingleClick(500) {
            // As with more card, the popup closes whether or not onAtClick is set.
            onAtClick?.invoke(infoOtherResp)
            dismiss()
        }
    }
}
