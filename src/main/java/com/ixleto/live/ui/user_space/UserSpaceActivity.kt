/*
 * Shows a user's profile space, either another user's or the viewer's own, with a profile page and
 * a material page in a pager under two tab bars. The intent supplies the target id, a page value
 * and an optional UserBasicVo. initView first renders from OtherUserCache, or shows loading plus
 * the preliminary basic info, and then calls getInfoUser. The userInfo observer caches the
 * response, hands it to UserSpaceUiChangeProxy and setInfoOtherResp, and may start playback
 * through UserStatePlayerProxy; onResume refreshes through flushUserInfo, handled by the
 * flushedUserInfo observer. infoOtherResp is the shared state that every click handler reads, and
 * most of them do nothing while it is null.
 */
package com.ixleto.live.ui.user_space

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.ActivitySpaceBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.im.manager.ImManager
import com.ixleto.live.im.sfs.bean.chat.SingleMessage
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessagePayloadBean
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.UserSpaceMorePopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.UserNumberExt
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.user_space.fragment.UserSpaceMaterialFragment
import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment
import com.ixleto.live.ui.user_space.proxy.UserSpaceUiChangeProxy
import com.ixleto.live.ui.user_space.proxy.UserStatePlayerProxy
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.OtherUserCache
import com.ixleto.live.utils.photo.PicturePreview
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.listener.OnLivePlayViewAlphaImpl
import com.ixleto.live.viewmodel.UserSpaceViewModel
import com.squareup.moshi.adapter
import com.tencent.mmkv.MMKV
import com.yalantis.ucrop.UCrop
import ui.setOnSingleClick
import extras.getExtraOrDefault
import com.lxj.xpopup.core.PopupInfo
import app.ui.anim.RoundRectOutlineProvider
import account.UserSession
import app.tabs.StaticTabTitle
import toast.ToastUtils

/**
 * The opt-in covers moshi's reified adapter<T>() extension, which relies on experimental stdlib
 * type reflection.
 */
@OptIn(ExperimentalStdlibApi::class)
class UserSpaceActivity : BaseVbActivity<UserSpaceViewModel, ActivitySpaceBinding>() {

    /**
     * The latest full profile of the viewed user, exposed as a plain Java field. It is null until
     * a cache hit or the first successful load, and the like, block and follow callbacks mutate it
     * in place. Set it through setInfoOtherResp so the profile fragment stays in step.
     */
    @JvmField
    var infoOtherResp: InfoOtherResp? = null

    /**
     * Taken from the "userId" extra, and 0L when the extra is absent.
     */
    private val userId by lazy { getExtraOrDefault(0L, "userId", intent) }//要看的人

    /**
     * API 33 and later use the typed getParcelableExtra, while older versions use the deprecated
     * untyped call. The value is null when the "userBasic" extra is missing, and it is only used
     * as placeholder content before real data arrives.
     */
    private val userBasicVo by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this@UserSpaceActivity.intent.getParcelableExtra(
                "userBasic",
                UserBasicVo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this@UserSpaceActivity.intent.getParcelableExtra<UserBasicVo>("userBasic")
        }
    }

    /**
     * 要看的人id
     */
    private val targetUserId: Long
        get() = userId
    /**
     * Recomputed on each access by comparing the target id with the logged-in user's id.
     */
    val isSelf: Boolean
        get() = targetUserId == UserSession.getUserId2()

    /**
     * The "page" extra, 0 by default, forwarded to the message screen and to CallStartHelper.
     */
    private val page by lazy { getExtraOrDefault(0, "page", intent) }

    /**
     * Assigned first thing in initView. The flushedUserInfo observer still checks isInitialized
     * before using it.
     */
    lateinit var mUIProxy: UserSpaceUiChangeProxy
    private lateinit var mUserStateProxy: UserStatePlayerProxy
    /**
     * A single lazy instance, shared by the pager, the UI proxy and setInfoOtherResp, so updates
     * reach the page that is actually shown.
     */
    private val profileFragment by lazy {
        UserSpaceProfileFragment().apply {
            arguments = bundleOf("userId" to targetUserId)
        }
    }
    private val materialFragment by lazy {
        UserSpaceMaterialFragment().apply {
            arguments = bundleOf("userId" to targetUserId)
        }
    }
    /**
     * The order of insertion, profile then material, fixes pager indexes 0 and 1 and must match
     * the tab title order.
     */
    private val fragments = ArrayList<Fragment>(2)

    @JvmField
    var alpha: Float = 0f

    /**
     * The title bar height is the status bar height plus bar_height, so its content sits below the
     * transparent status bar. For example, 24px plus 48px gives 72px.
     */
    override fun initStatusBar() {
        val titleBack = mBinding.titleBack
        val barHeight = resources.getDimension(R.dimen.bar_height).toInt()
        val layoutParams = titleBack.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight() + barHeight
        titleBack.layoutParams = layoutParams

        // transparent status bar settings
        ImmersionBar.with(this).apply {
            // 0 is a fully transparent ARGB colour, which lets the header show through the status
            // bar.
            statusBarColorInt(0)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            navigationBarColor(com.ixleto.live.common.R.color.white)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The proxy receives the same fragment instances that go into the pager.
        mUIProxy =
            UserSpaceUiChangeProxy(
                this,
                viewModel,
                mBinding,
                profileFragment,
                materialFragment
            )

        mUserStateProxy = UserStatePlayerProxy(
            this,
            viewModel,
            targetUserId,
            LiveActivityIdentifier.USER_SPACE_ACTIVITY
        )
        // The titles are in the same order as the fragments list: information, then equipment.
        val tabs = listOf(
            StringUtils.getString(TranslationR.string.information),
            StringUtils.getString(TranslationR.string.equipment),
        ).map { StaticTabTitle(it) }


        fragments.add(profileFragment)
        fragments.add(materialFragment)
        mBinding.apply {
            // The inline and hover tab bars get listeners tagged 0 and 1, and both are bound to
            // the same pager.
            lTab.tab.setOnTabSelectListener(UserSpacePageListener(this@UserSpaceActivity, 0))
            lTabHover.tab.setOnTabSelectListener(UserSpacePageListener(this@UserSpaceActivity, 1))
            pager.adapter = ViewPagerAdapter(fragments, this@UserSpaceActivity)
            // The offscreen limit equals the page count, 2, so neither page is dropped when the
            // user switches tabs.
            pager.offscreenPageLimit = fragments.size
            lTab.tab.setViewPage(pager)
            lTab.tab.setTabs(tabs)
            lTabHover.tab.setViewPage(pager)
            lTabHover.tab.setTabs(tabs)
            // Rounds the video corners with a 4dp radius converted to pixels. clipToOutline makes
            // that outline actually clip the view.
            video.outlineProvider = RoundRectOutlineProvider(ConvertUtils.dp2px(4f).toFloat(), 1)
            video.clipToOutline = true
            lTab.adLike.bind(this@UserSpaceActivity, viewModel, targetUserId)
            lTabHover.adLike.bind(this@UserSpaceActivity, viewModel, targetUserId)
        }



        // Handles the initial load. On success the response is cached, rendered, stored and
        // possibly played. On failure, certain codes leave the screen, and any other error only
        // shows its message.
        viewModel.userInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Caching comes first, so a later open of this user can render at once from
                // OtherUserCache.
                OtherUserCache.cacheOtherUser(it, true)
                mUIProxy.updateUserInfo(it)
                setInfoOtherResp(it)
                // The card is hidden in both cases. Only non-super-host viewers then call play,
                // which gets an OnLivePlayViewAlphaImpl built on videoCard.
                if (UserSession.isSuperHost()) {
                    mBinding.videoCard.visibility = View.GONE
                } else {
                    mBinding.videoCard.visibility = View.GONE
                    mUserStateProxy.play(
                        it,
                        mBinding.video,
                        OnLivePlayViewAlphaImpl(mBinding.videoCard),
                    )

                }
            }, {
                // Codes 980003007 and 980003031 drop the cached user and route to SignOutActivity
                // or SealAccountActivity, passing the userNumber from ext, or 0L if it is absent,
                // and then finish. Codes 980004003 and 980004004 show a toast and finish.
                when (it.errCode) {
                    980003007 -> {
                        OtherUserCache.removeCachedUser(targetUserId)
                        // it.ext is serialised back to JSON with moshi and then parsed as
                        // UserNumberExt, so the map becomes a typed object.
                        val ext = ErrorHandler2.fromJson(
                            UserNumberExt::class.java,
                            JsonUtils.moshi.adapter<Map<String, Any>>().toJson(it.ext)
                        )
                        Router2.builder("/user/SignOutActivity")
                            .withLong(ext?.userNumber ?: 0L, "userId")
                            .navigation(this)
                        finish()
                    }

                    980003031 -> {
                        OtherUserCache.removeCachedUser(targetUserId)
                        val ext = ErrorHandler2.fromJson(
                            UserNumberExt::class.java,
                            JsonUtils.moshi.adapter<Map<String, Any>>().toJson(it.ext)
                        )
                        Router2.builder("/user/SealAccountActivity")
                            .withLong(ext?.userNumber ?: 0L, "userId")
                            .navigation(this)
                        finish()
                    }

                    980004003 -> {
                        ToastUtils.show(StringUtils.getString(TranslationR.string.no_access))
                        finish()
                    }

                    980004004 -> {
                        ToastUtils.show(StringUtils.getString(TranslationR.string.other_blocked_you))
                        finish()
                    }

                    else -> ToastUtils.show(it.errorMsg)
                }
            })
        }
        // Handles refreshes from onResume. Unlike the initial load it only updates follow
        // visibility, avatar and call UI. On any error it finishes, routing first for the two
        // account codes, and it does not clear the cache.
        viewModel.flushedUserInfo.observe(this) { resultState ->
            parseState(resultState, {
                OtherUserCache.cacheOtherUser(it, true)
                setInfoOtherResp(it)
                // The follow area's visibility flag is true when the viewer already follows this
                // user or is viewing their own profile.
                profileFragment.updateFollowVisibility(
                    it.relation?.followed == true || isSelf
                )
                // Guards against the proxy not being assigned yet when a refresh result arrives.
                if (::mUIProxy.isInitialized) {
                    mUIProxy.updateAvatarAndCall(it)
                }
            }, {
                when (it.errCode) {
                    980003007 -> {
                        val ext = ErrorHandler2.fromJson(
                            UserNumberExt::class.java,
                            JsonUtils.moshi.adapter<Map<String, Any>>().toJson(it.ext)
                        )
                        Router2.builder("/user/SignOutActivity")
                            .withLong(ext?.userNumber ?: 0L, "userId")
                            .navigation(this)
                    }

                    980003031 -> {
                        val ext = ErrorHandler2.fromJson(
                            UserNumberExt::class.java,
                            JsonUtils.moshi.adapter<Map<String, Any>>().toJson(it.ext)
                        )
                        Router2.builder("/user/SealAccountActivity")
                            .withLong(ext?.userNumber ?: 0L, "userId")
                            .navigation(this)
                    }
                }
                finish()
            })
        }
        // Player-state observation and like handling apply only when viewing someone else.
        if (!isSelf) {
            mUserStateProxy.observe(UserSpaceListener(this))


            viewModel.likeResult.observe(this) { resultState ->
                parseState(resultState, {
                    // Like success is applied locally. likes goes up by one, with null treated as
                    // 0, so 5 becomes 6 and null becomes 1. Nothing changes when account is null,
                    // and failures are ignored.
                    infoOtherResp?.relation?.liked = true
                    infoOtherResp?.account?.likes = (infoOtherResp?.account?.likes ?: 0L) + 1L
                }, {

                })
            }
        }
        // The local isSelf is stricter than the property: own profile and avatarModified == 0. The
        // preview opens in every other case, including one's own modified avatar.
        mBinding.avFv.setOnSingleClick { v ->
            infoOtherResp?.let {
                val isSelf =
                    UserSession.getUserId2() == it.userId && UserSession.getUser().avatarModified == 0
                if (!isSelf) {
                    PicturePreview(this).apply {
                        captureSourceBounds(v)
                        list = arrayListOf(it.avatar)
                        userInfo = it
                    }.openDragPhoto()
                }
            }
        }
        // Gives the profile fragment a UserSpaceListener bound to this activity as its host.
        profileFragment.activityHost = UserSpaceListener(this)

        mBinding.apply {

            icBack.setOnSingleClick { finish() }
            scroll.setOnScrollChangeListener(UserSpaceListener(this@UserSpaceActivity))
            // Opens the chat screen with page, nickname and avatar. The avatar frame and chat
            // bubble are added only when present.
            goMessage.setOnSingleClick {
                infoOtherResp?.let {
                    val uid = it.userId
                    Router2.builder("/message/MessageActivity").apply {
                        withInt(this@UserSpaceActivity.page, "page")
                        infoOtherResp?.let { userInfo ->
                            withString("nickname", userInfo.nickname)
                            withString("avatar", userInfo.avatar)
                            userInfo.decoration?.avatarFrame?.let { frame -> withString("avatarFrame", frame) }
                            userInfo.decoration?.chatBubble?.let { bubble -> withString("chatBubble", bubble) }
                        }
                        withLong(uid, "userId")
                    }.navigation(this@UserSpaceActivity)
                }
            }
            // The gift callback sends an IM message of type 8 whose content is the gift id. The
            // payload JSON carries amount, backpack id and gift payload, and the ext JSON carries
            // name and picture. A non-cancelable loading view covers the send.
            sendGift.setOnSingleClick {
                val giftDialogFragment = GiftDialogFragment(
                    3, 0, null, null, null, false,
                    giftCallback = { giftSendBean ->
                        val infoOther = infoOtherResp
                        if (infoOther != null) {
                            val targetUserId = infoOther.userId
                            showLoading(cancelable = false)
                            ImManager.sendMessageWithAsync(
                                this@UserSpaceActivity,
                                SingleMessage(
                                    recipient = targetUserId,
                                    type = 8,
                                    content = giftSendBean.gift.id.toString(),
                                    payload = JsonUtils.moshi.adapter<SingleMessagePayloadBean>()
                                        .toJson(
                                            SingleMessagePayloadBean(
                                                giftAmount = giftSendBean.num,
                                                giftBackpackId = giftSendBean.backpackId,
                                                giftPayload = giftSendBean.gift.payload
                                            )
                                        ),
                                    ext = JsonUtils.moshi.adapter<SingleMessageExtBean>().toJson(
                                        SingleMessageExtBean(
                                            giftName = giftSendBean.gift.giftName,
                                            giftUrl = giftSendBean.gift.pic
                                        )
                                    )
                                ),
                                callback = {
                                    if (it is AppException) {
                                        // Only error 780001015 shows the VIP privilege dialog, and
                                        // other errors pass silently. A null result counts as
                                        // success, which refreshes the contributors view and shows
                                        // a toast. hideLoading runs on every outcome, matching
                                        // showLoading above.
                                        if (it.errCode == 780001015) {
                                            GlobalDialogManager.showVipPrivilege(
                                                this@UserSpaceActivity,
                                                giftSendBean.gift.payload,
                                                giftSendBean.gift.pic,
                                                true
                                            )

                                        }
                                    } else if (it == null) {
                                        profileFragment.mBinding.contributorsView.refresh()
                                        ToastUtils.show(
                                            StringUtils.getString(
                                                TranslationR.string.send_gift_success
                                            )
                                        )
                                    }
                                    hideLoading()
                                }
                            )
                        }
                    }
                )
                // The dialog opens even when the profile has not loaded, just without a target
                // user set.
                if (infoOtherResp != null)
                    infoOtherResp?.let {
                        giftDialogFragment.setTargetUser(it.userId, it.nickname)
                    }
                giftDialogFragment.show(supportFragmentManager, "GiftDialogFragment")
            }
            // goCall and goSuperCall share startCall and behave the same.
            goCall.setOnSingleClick {
                startCall(this@UserSpaceActivity)
            }
            goSuperCall.setOnSingleClick {
                startCall(this@UserSpaceActivity)
            }
            // The call is refused while a live room is active. Inside apply, userId resolves to
            // infoOtherResp.userId rather than the activity's intent id.
            freeMatch.setOnSingleClick {
                if (LiveRoomState.isLiveState()) {
                    ToastUtils.show(
                        StringUtils.getString(
                            TranslationR.string.call_fail_place_close_live
                        )
                    )
                } else
                    infoOtherResp?.apply {
                        // Call type = the page the profile was opened from, origin 12 = profile.
                        CallStartHelper(
                            this@UserSpaceActivity,
                            this@UserSpaceActivity
                        ).startCall(viewModel, page, 12, userId, this.toUserBasicVo())
                    }
            }
            // For other users this opens the more-actions popup, and for one's own profile it
            // opens InfoUserActivity. The state map holds only keys whose value is known, in the
            // order blocked, then followed.
            icMore.setOnSingleClick {
                if (!isSelf) {
                    val state = linkedMapOf<String, Boolean>().apply {
                        infoOtherResp?.relation?.blocked?.let { this["blocked"] = it }
                        infoOtherResp?.relation?.followed?.let { this["followed"] = it }
                    }
                    // Nickname, userId and isBlocked are captured when the popup opens, so the
                    // choices below use that snapshot.
                    val nickname = infoOtherResp?.nickname ?: ""
                    val userId = infoOtherResp?.userId
                    val isBlocked = infoOtherResp?.relation?.blocked == true
                    val popupOptions = PopupInfo()
                    popupOptions.hasShadowBg = true
                    val popupView: BasePopupView = UserSpaceMorePopup(this@UserSpaceActivity, state) { wich ->
                        when (wich) {
                            1 -> {
                                userId?.let {
                                    GlobalPopupManager.showReport(
                                        context = this@UserSpaceActivity,
                                        nickname = nickname,
                                        viewModel = viewModel,
                                        userId = it,
                                    )
                                }
                            }

                            // Choice 2 is blocking. A true result hides the follow area, marks the
                            // user unfollowed and drops the cached user. blocked is then set to
                            // the result in every case.
                            2 -> {
                                userId?.let {
                                    GlobalDialogManager.showBlockDialog(
                                        activity = this@UserSpaceActivity,
                                        viewModel = viewModel,
                                        isBlocked = isBlocked,
                                        nickName = nickname,
                                        userId = it,
                                    ) { result ->
                                        if (result) {
                                            //屏蔽
                                            profileFragment.updateFollowVisibility(false)
                                            infoOtherResp?.relation?.followed = false
                                            OtherUserCache.removeCachedUser(userId)
                                        }
                                        infoOtherResp?.relation?.blocked = result
                                    }
                                }
                            }

                            // Choice 3 toggles follow, and only when the current followed state is
                            // known. The callback updates the fragment and the local relation.
                            3 -> {

                                userId?.let {

                                    infoOtherResp?.relation?.followed?.let { isFollowed ->

                                        GlobalDialogManager.changeFollow(
                                            viewModel,
                                            it,
                                            isFollowed
                                        ) { follow ->
                                            profileFragment.updateFollowVisibility(follow)
                                            infoOtherResp?.relation?.followed = follow
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // popupInfo must be assigned before show for the shadow background to apply.
                    popupView.popupInfo = popupOptions
                    popupView.show()
                } else {
                    Router2.builder("/user/InfoUserActivity")
                        .navigation(this@UserSpaceActivity)
                }
            }

            ivEdit.setOnSingleClick {
                Router2.builder("/user/InfoUserActivity")
                    .navigation(this@UserSpaceActivity)
            }
            // Checks run in order: an active live room, then a block, then the video permission.
            // After permission, liveType 3 opens the room and anything else starts a call.
            videoCard.setOnSingleClick {
                if (LiveRoomState.isLiveState()) {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.place_close_live))
                } else if (infoOtherResp?.relation?.blocked == true) {
                    ToastUtils.show(StringUtils.getString(TranslationR.string.no_access))
                } else {
                    DialogUtils.checkVideoPermission(this@UserSpaceActivity) {
                        infoOtherResp?.apply {
                            if (live?.liveType == 3) {
                                LiveRoomUtils.openRoom(this@UserSpaceActivity, this)
                            } else {
                                // auto is true only when a time package exists and the per-user
                                // "pref_call_package_no_hint" flag is false, with false as the
                                // default. For example, a package plus an unset flag gives auto =
                                // true.
                                val auto = infoOtherResp?.call?.timePackage != null &&
                                        !ErrorHandler2.getUserBoolean(
                                            "pref_call_package_no_hint",
                                            UserSession.getUserId2(),
                                            MMKV.mmkvWithID("userId"),
                                            false
                                        )
                                CallStartHelper(this@UserSpaceActivity, this@UserSpaceActivity)
                                    .startCallWithDefaults(viewModel, page, 12, userId, toUserBasicVo(), null, auto)
                            }
                        }
                    }
                }
            }

            // Opens the editor only on one's own profile whose avatar has not been modified.
            relTitle.setOnSingleClick {
                infoOtherResp?.let {
                    val isSelf =
                        it.userId == UserSession.getUserId2() && UserSession.getUser().avatarModified == 0
                    if (isSelf) {
                        Router2.builder("/user/InfoUserActivity")
                            .navigation(this@UserSpaceActivity)
                    }
                }
            }
        }
        // A cache hit renders immediately without loading. Otherwise loading is shown, along with
        // the preliminary basic info if it was passed. The fresh request always follows, and its
        // result reaches the userInfo observer registered above.
        OtherUserCache.cache.getIfPresent(targetUserId)?.let {
            setInfoOtherResp(it)
            mUIProxy.updateUserInfo(it)
        } ?: kotlin.run {
            showLoading()
            userBasicVo?.let {
                mUIProxy.showPreliminaryBasic(it)
            }
        }
        viewModel.getInfoUser(targetUserId)
    }

    /**
     * Applies the same live-room check and auto rule as videoCard, but with no permission check
     * and no liveType branch. Inside apply, userId is the profile's userId.
     */
    private fun startCall(activity: UserSpaceActivity) {
        if (LiveRoomState.isLiveState()) {
            ToastUtils.show(StringUtils.getString(TranslationR.string.call_fail_place_close_live))
        } else {
            val auto = activity.infoOtherResp?.call?.timePackage != null &&
                    !ErrorHandler2.getUserBoolean(
                        "pref_call_package_no_hint",
                        UserSession.getUserId2(),
                        MMKV.mmkvWithID("userId"),
                        false
                    )
            activity.infoOtherResp?.apply {
                CallStartHelper(activity, activity)
                    .startCallWithDefaults(activity.viewModel, activity.page, 12, userId, activity.infoOtherResp?.toUserBasicVo(), null, auto)
            }
        }
    }


    /**
     * A successful crop that returns data converts the output Uri to a file and uploads it against
     * the current profile. A cancelled crop reopens the camera once a profile is loaded. Other
     * request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (resultCode == RESULT_OK) && (requestCode == UCrop.REQUEST_CROP) -> {
                if (data != null) {
                    infoOtherResp?.let { resp ->
                        UriUtils.uri2File(
                            UCrop.getOutput(data)
                        )?.let {
                            mUIProxy.uploadPhoto(
                                resp,
                                it.absolutePath
                            )
                        }
                    }
                }
            }

            (resultCode == Activity.RESULT_CANCELED) && (requestCode == UCrop.REQUEST_CROP) -> {
                if (infoOtherResp != null)
                    mUIProxy.openCamera2()
            }
        }
    }

    /**
     * Refreshes only after a profile exists. On the first resume that happens only after a cache
     * hit, in which case the refresh runs alongside getInfoUser.
     */
    override fun onResume() {
        super.onResume()
        if (infoOtherResp != null) {
            viewModel.flushUserInfo(targetUserId)
        }
    }

    /**
     * Every load path stores the profile here, keeping the field and profileFragment.info the same
     * object.
     */
    fun setInfoOtherResp(it: InfoOtherResp) {
        infoOtherResp = it
        profileFragment.info = it
    }


}
