/*
 * Renders the signed-in user's "me" page from UserSession.user and turns each tapped row into a
 * route, a web page or a popup. reloadPage fires five MeViewModel requests on resume and when the
 * fragment is unhidden. Each LiveData observer then updates only its own section: games, profile,
 * backpack dot, support-unread dot or banner. The profile observer ignores its payload and re-runs
 * initUserData, which reads the session again. A GameListEvent on the EventBus redraws the game
 * view without a new request, and unreadListener passes the support-unread flag to whoever owns
 * this fragment.
 */
package com.ixleto.live.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ui.setOnSingleClick
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentMeBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.SetLanguagePopup
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.event.GameListEvent
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.DailyTaskConfig
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyGrayPlaceholder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.viewmodel.me.MeViewModel
import frame.FrameUtils
import xds.discovery.NumberFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import account.UserSession
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.translation.R as TranslationR
import com.lxj.xpopup.core.PopupInfo

class MeFragment : BaseVbFragment<MeViewModel, FragmentMeBinding>() {
    /**
     * Called with haveUnread each time a non-null customer-read result arrives, before the unread
     * dot is toggled; when null, only the dot changes.
     */
    var unreadListener: ((Boolean) -> Unit)? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Registers for GameListEvent delivery to onGameListEvent; onStop unregisters it.
        EventBus.getDefault().register(this)
        initStatusBar()
        // Draws from the cached session right away, so the page has content before the getUser
        // request in reloadPage returns.
        initUserData()
        mBinding.csSetUp.setOnSingleClick(500) {
            Router2.start(Router2.builder("/set/setActivity"), requireActivity())
        }
        mBinding.ivArrow.setOnSingleClick(500) {
            // Navigation only happens when userId is non-null; otherwise the tap does nothing.
            val userId = UserSession.user.userId
            if (userId != null) {
                Router2.start(
                    Router2.builder("/user/UserSpaceActivity")
                        .putInt(11, "page").putLong(userId.toLong(), "userId"), requireActivity()
                )
            }
        }
        mBinding.ivAvatar.setOnSingleClick(500) {
            // Only avatarModified == 0 opens the info editor; null or any other value falls
            // through to the user space page, so a null value behaves like a modified avatar here.
            if (UserSession.user.avatarModified != null && UserSession.user.avatarModified?.toInt() == 0) {
                Router2.start(
                    Router2.builder("/user/InfoUserActivity"),
                    requireActivity()
                )
            } else {
                val userId = UserSession.user.userId
                if (userId != null) {
                    Router2.start(
                        Router2.builder("/user/UserSpaceActivity")
                            .putInt(11, "page").putLong(userId.toLong(), "userId"), requireActivity()
                    )
                }
            }
        }
        mBinding.ivBg.setOnSingleClick(500) {
            val userId = UserSession.user.userId
            if (userId != null) {
                Router2.start(
                    Router2.builder("/user/UserSpaceActivity")
                        .putInt(11, "page").putLong(userId.toLong(), "userId"), requireActivity()
                )
            }
        }
        mBinding.csChatPrice.setOnSingleClick(500) {
            // Super hosts edit the price in a popup whose callback calls getUser, which re-renders
            // the page through userLiveData; everyone else goes to the price screen.
            if (UserSession.isSuperHost) {
                GlobalPopupManager.setCallPricePopup(requireContext(), viewModel) {
                    viewModel.getUser()
                }

            } else {
                Router2.start(
                    Router2.builder("/user/MyChatPriceActivity"),
                    requireActivity()
                )
            }
        }
        mBinding.csAccountInfo.setOnSingleClick(500) {
            Router2.start(Router2.builder("/user/InfoUserActivity"), requireActivity())
        }
        mBinding.csMyLevel.setOnSingleClick(500) {
            // page is 1 when ErrorHandler2.hasSexSet() is false, otherwise 0.
            Router2.start(
                Router2.builder("/me/RichCharmActivity")
                    .putInt(if (!ErrorHandler2.hasSexSet()) 1 else 0, "page"), requireActivity()
            )
        }

        mBinding.csPhoto.setOnSingleClick(500) {
            // With a cover photo this opens cover settings; otherwise it opens the live image
            // screen with type -1 and an empty name.
            if (UserSession.user.coverPhoto != null && UserSession.user.coverPhoto?.hasCoverPhoto == true) {
                Router2.start(
                    Router2.builder("/set/SetCoverActivity"),
                    requireActivity()
                )
            } else {
                Router2.start(
                    Router2.builder("/set/SetLiveImageActivity")
                        .putInt(-1, "type").putString("name", ""), requireActivity()
                )
            }
        }
        mBinding.csTest.setOnSingleClick(500) {
            Router2.start(Router2.builder("/login/ceShiActivity"), requireActivity())
        }
        // The beans row, the beans text and the gems row all share openMyBeans, so super hosts and
        // other users are routed the same way from any of them.
        mBinding.spBeans.setOnSingleClick(500) {
            openMyBeans(this)
        }
        mBinding.tvBeans.setOnSingleClick(500) {
            openMyBeans(this)
        }
        mBinding.sclGems.setOnSingleClick(500) {
            openMyBeans(this)
        }

        mBinding.spBuy.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/recharge/rechargeActivity"),
                requireActivity()
            )
        }
        mBinding.tvFollow.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/user/FollowActivity")
                    .putBoolean("isFans", true), requireActivity()
            )
        }
        mBinding.tvFans.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/user/FollowActivity")
                    .putBoolean("isFans", false), requireActivity()
            )
        }
        mBinding.csInvitationFriend.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/user/AgencyInviteActivity"),
                requireActivity()
            )
        }

        mBinding.llInvitation.setOnSingleClick(500) {
            // New-invite users go to the configured salaInviteUrl; when that config is missing the
            // tap does nothing, and there is no fallback to the native screen.
            if (UserSession.user.extension?.isNewInvite == true) {
                val salaInviteUrl = ConfigManager.getConfig("salaInviteUrl")
                if (salaInviteUrl != null) {
                    RouterUtils.navigate(null, salaInviteUrl)
                }
            } else {
                Router2.start(
                    Router2.builder("/user/InviteFriendActivity"),
                    requireActivity()
                )
            }
        }
        mBinding.csBackpack.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/backpack/BackpackActivity")
                    .putInt(0, "index"), requireActivity()
            )
        }
        mBinding.llStore.setOnSingleClick(500) {
            Router2.start(
                Router2.builder("/backpack/BackpackActivity")
                    .putInt(1, "index"), requireActivity()
            )
        }
        mBinding.llTask.setOnSingleClick(500) {
            val taskUrl = UserSession.user.extension?.taskUrl
            // A null or empty taskUrl falls back to the native task center.
            if (!taskUrl.isNullOrEmpty()) {
                RouterUtils.openWebActivity(taskUrl)
            } else {
                Router2.start(
                    Router2.builder("/user/TaskCenterActivity"),
                    requireActivity()
                )
            }
        }

        mBinding.csHelp.setOnSingleClick(500) {
            // The help page path is resolved against the app's base address by toFullUrl.
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/help"))
        }

        mBinding.llVip.setOnSingleClick(500) {
            Router2.start(Router2.builder("/vip/VipCenterActivity"),requireActivity())
        }
        mBinding.csFamily.setOnSingleClick(500) {
            UserSession.user.extension?.let { userSelfExt ->
                userSelfExt.agencyUrl?.let { base ->
                    val finalBase = if (!base.startsWith("http")) {
                        ImageUtils2.toFullUrl(base)
                    } else {
                        base
                    }
                    RouterUtils.openWebActivity(finalBase)
                }
            }
        }
        mBinding.csShipping.setOnSingleClick(500) {
            UserSession.user.extension?.let { userSelfExt ->
                userSelfExt.traderUrl?.let { base ->
                    val finalBase = if (!base.startsWith("http")) {
                        ImageUtils2.toFullUrl(base)
                    } else {
                        base
                    }
                    RouterUtils.openWebActivity(finalBase)
                }
            }
        }
        viewModel.gameListLiveData.observe(this) { result ->
            parseState(result, { list ->
                GameUtils.onGameListLoaded(list)
                // The game list is handed to GameUtils before the view refreshes, so updateGameList
                // reads the new list.
                mBinding.csGameView.updateGameList()
            })
        }
        viewModel.userLiveData.observe(this) { result ->
            initUserData()
        }
        viewModel.backpackLiveData.observe(this) {
            parseState(it, { readNewMeTAb ->
                mBinding.backpackRed.isVisible = readNewMeTAb == true
            })
        }
        viewModel.customerReadLiveData.observe(this) { result ->
            parseState(result, onSuccess = {
                if (it == null) return@parseState
                unreadListener?.invoke(it.haveUnread)
                if (it.haveUnread) {
                    mBinding.viewCustomerRead.visibility = View.VISIBLE
                } else {
                    mBinding.viewCustomerRead.visibility = View.GONE
                }
            })
        }
        DailyTaskConfig.register(this, MeFragmentTaskListener(this))
        viewModel.bannerLiveData.observe(this) {
            parseState(it, onSuccess = {
                if (it == null) return@parseState
                CommonUtils2.setupBanner(it.banner, mBinding.rankCl, mBinding.homeAbsBanner)
            })
        }



        // Only the TEST environment makes the test entry visible; nothing here hides it, so other
        // environments keep the layout's visibility.
        if (kotlin.coroutines.BuildSettings.environment == ConfigType.TEST) {
            mBinding.csTest.visibility = View.VISIBLE
        }

        if (UserSession.isSuperHost) {
            mBinding.ivTask.setBackgroundResource(R.drawable.icon_super_host_task)

        } else {
            mBinding.ivTask.setBackgroundResource(R.drawable.icon_task)
        }
        // Read once when the view is built; reloadPage does not refresh this dot.
        mBinding.taskRed.isVisible = DailyTaskConfig.hasTask
        PagPlayHelper.play(mBinding.pagVip, "assets://vip_icon.pag", -1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 接收消息事件
    fun onGameListEvent(event: GameListEvent) {
        // Redraws from the list GameUtils already holds; no request is made.
        mBinding.csGameView.updateGameList()
    }


    // 实现 onHiddenChanged 回调
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again: status bar styling is reapplied
        // before the data reload.
        if (!hidden) {
            initStatusBar()
            reloadPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-sends all five requests.
        reloadPage()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 设置数据
     */
    private fun initUserData() {
        val info = UserSession.user
        // Only avatarModified == 1 shows the user's 200px thumbnail and hides the edit badge; null
        // or any other value shows the default avatar with the badge visible.
        if (UserSession.user.avatarModified != null && UserSession.user.avatarModified?.toInt() == 1) {
            Glide
                .with(this)
                .load(ImageUtils2.getThumb200Url(info.avatar))
                .applyGrayPlaceholder()
                .into(mBinding.ivAvatar)
            mBinding.ivEdit.visibility = View.GONE
        } else {
            Glide
                .with(this)
                .load(R.drawable.self_default_avatar)
                .applyGrayPlaceholder()
                .into(mBinding.ivAvatar)
            mBinding.ivEdit.visibility = View.VISIBLE
        }
        mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(info.decoration?.avatarFrame))
        // The avatar stroke is cleared when a frame is present.
        if (info.decoration?.avatarFrame != null) {
            mBinding.ivAvatar.strokeWidth = 0f
        }

        // 设置用户ID显示
        mBinding.idView.setIdTextTypeface(0)
        mBinding.idView.setId(info)
        mBinding.tvChatPrice.text = info.profile?.callPrice.toString()
        mBinding.tvName.text = info.nickname
        mBinding.tvName.setNicknameColor(CommonR.color.color_202028, info.decoration?.nicknameColor)
        // 等级为空时显示 LV.0
        if (CommonUtils2.isValidType(info.sex)) {
            // isValidType(sex) picks the wealth badge from richs, otherwise the charm badge from
            // charms; a missing account counts as 0. The level number is shown only when the
            // badge's second value is non-null, so a null second gives "LV.0" even if first has a
            // value.
            val richLevel = LevelUtils.getWealthBadgeForValue(info.account?.richs ?: 0)
            mBinding.tvMyLevel.text = "LV." + (richLevel.second?.let { richLevel.first } ?: 0)
        } else {
            val charmLevel = LevelUtils.getCharmBadgeForValue(info.account?.charms ?: 0)
            mBinding.tvMyLevel.text = "LV." + (charmLevel.second?.let { charmLevel.first } ?: 0)
        }

        if (CommonUtils2.isLongEqualToOne(info.profile?.secondCountryHidden)) {
            // 2302 is passed when secondCountryHidden equals one, otherwise 2301.
            mBinding.vUserLabel.updateUser(2302, info.toUserBasicVo())
        } else {
            mBinding.vUserLabel.updateUser(2301, info.toUserBasicVo())
        }
        if (info.profile?.secondLanguage.isNullOrEmpty()) {
            mBinding.spLang.visibility = View.GONE
        } else {
            mBinding.spLang.visibility = View.VISIBLE
            mBinding.tvLang.text = info.profile?.secondLanguage?.let { CommonUtils2.getLanguageDisplayName(it) }
            // The listener is replaced on every render; the popup is destroyed on dismiss, and its
            // callback refreshes the user through getUser.
            mBinding.spLang.setOnSingleClick(500) {
                val popupInfo = PopupInfo()
                popupInfo.isMoveUpToKeyboard = false
                popupInfo.isDestroyOnDismiss = true
                val popupView: BasePopupView = SetLanguagePopup(requireContext(), {
                    viewModel.getUser()
                }, viewModel, false)
                popupView.popupInfo = popupInfo
                popupView.show()
            }
        }

        mBinding.spLike.setOnSingleClick(500) {
            Router2.start(Router2.builder("/user_space/LikeActivity"), requireActivity())
        }
        // Unlike csPhoto below, this test uses != false, so hasCoverPhoto == null shows spLike but
        // hides csPhoto. INVISIBLE keeps the row's space, while GONE would collapse it.
        if (UserSession.user.coverPhoto != null && UserSession.user.coverPhoto?.hasCoverPhoto != false) {
            mBinding.spLike.visibility = View.VISIBLE
        } else {
            mBinding.spLike.visibility = View.INVISIBLE
        }

        mBinding.tvBeans.text = NumberFormatter.format(info.account?.gainCoins)
        mBinding.tvGems.text = NumberFormatter.format(info.account?.superCoins)
        // SpanUtils colours the segment appended just before setForegroundColor, so only the label
        // is tinted. A missing account renders the count as "0 ".
        mBinding.tvFollow.text = SpanUtils.with(mBinding.tvFollow)
            .append("${info.account?.fans ?: DEFAULT_VALUE} ")
            .append(StringUtils.getString(TranslationR.string.follower))
            .setForegroundColor(ColorUtils.getColor(R.color.mainMeFragmentFolloweName))
            .create()
        mBinding.tvFans.text = SpanUtils.with(mBinding.tvFans)
            .append("${info.account?.followers ?: DEFAULT_VALUE} ")
            .append(StringUtils.getString(TranslationR.string.following))
            .setForegroundColor(ColorUtils.getColor(R.color.mainMeFragmentFolloweName))
            .create()
        // coins and likes are Long fields, so the Int default is widened to match.
        mBinding.tvCoin.text = NumberFormatter.format(info.account?.coins ?: DEFAULT_VALUE.toLong())
        mBinding.tvNum.text = "${info.account?.likes ?: DEFAULT_VALUE.toLong()}"
        if (UserSession.user.coverPhoto != null && UserSession.user.coverPhoto?.hasCoverPhoto == true) {
            mBinding.csPhoto.visibility = View.VISIBLE
        } else {
            mBinding.csPhoto.visibility = View.GONE
        }
        if (!CommonUtils2.isValidType(info.sex)) {
            // There is no else branch, so this row is never hidden by this method once shown.
            mBinding.csChatPrice.visibility = View.VISIBLE
        }

        if (CommonUtils2.isValidType(info.sex)) {
            // For a valid-type sex without an agency, visibility follows the inviteFemaleDiamond
            // config parsed as an Int. A missing or non-numeric value becomes 0 and hides the row;
            // "1" shows it. Every other case shows it.
            if (info.profile?.ownerAgencyId == null) {
                val config = ConfigManager.getConfig("inviteFemaleDiamond")
                if (CommonUtils2.isEqualToOne(config?.toIntOrNull() ?: 0)) {
                    mBinding.llInvitation.visibility = View.VISIBLE
                } else {
                    mBinding.llInvitation.visibility = View.GONE
                }
            } else {
                mBinding.llInvitation.visibility = View.VISIBLE
            }
        } else {
            mBinding.llInvitation.visibility = View.VISIBLE
        }
        // 判断用户角色显示家族/团队
        val hasRole = info.flag?.role?.let { roles ->
            AppUtils2.hasFlag(1L, roles) ||
                    AppUtils2.hasFlag(2L, roles) ||
                    AppUtils2.hasFlag(4L, roles) ||
                    AppUtils2.hasFlag(64L, roles) ||
                    AppUtils2.hasFlag(4096L, roles) ||
                    AppUtils2.hasFlag(32768L, roles)
        } ?: false

        if (hasRole) {
            mBinding.tvFamily.text = StringUtils.getString(TranslationR.string.my_team)
        } else {
            mBinding.tvFamily.text = StringUtils.getString(TranslationR.string.my_family)
        }

        // Visibility matches the click handler, which does nothing when agencyUrl is null.
        if (info.extension?.agencyUrl == null) {
            mBinding.csFamily.visibility = View.GONE
        } else {
            mBinding.csFamily.visibility = View.VISIBLE
        }

        // Same pairing with the shipping click handler and traderUrl.
        if (info.extension?.traderUrl == null) {
            mBinding.csShipping.visibility = View.GONE
        } else {
            mBinding.csShipping.visibility = View.VISIBLE
        }
        // Only super hosts change these three rows; for other users the rows keep their current
        // visibility.
        if (UserSession.isSuperHost) {
            mBinding.spBeans.visibility = View.GONE
            mBinding.sclGems.visibility = View.VISIBLE
            mBinding.csHelp.visibility = View.GONE
        }
    }


    private fun reloadPage() {
        // The flag is true while the game view is GONE. All five requests are sent without waiting
        // for each other, and their results arrive separately through the observers set up in
        // initView.
        viewModel.loadGameList(mBinding.csGameView.visibility == View.GONE)
        viewModel.getUser()
        viewModel.getCustomerRead()
        viewModel.getBackpackNew()
        viewModel.getBanner()
    }

    private fun initStatusBar() {
        // spLike is given to ImmersionBar as the title bar, so that view is offset for the status
        // bar height.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(mBinding.spLike)
            .navigationBarDarkIcon(true)
            .transparentNavigationBar()
            .init()
    }

    companion object {
        @JvmStatic
        private fun openMyBeans(fragment: MeFragment) {
            val myBeansUrl = UserSession.user.extension?.myBeansUrl
            // Super hosts only ever get the web URL; with a null URL the tap does nothing. Other
            // users fall back to MyBeansActivity.
            if (UserSession.isSuperHost) {
                if (myBeansUrl != null) {
                    RouterUtils.navigate(null, myBeansUrl)
                }
                return
            }

            if (myBeansUrl != null) {
                RouterUtils.navigate(null, myBeansUrl)
            } else {
                Router2.start(
                    Router2.builder("/beans/MyBeansActivity"),
                    fragment.requireActivity()
                )
            }
        }

        /**
         * Fallback for missing account counts; call sites widen it with toLong where the field is
         * a Long.
         */
        private const val DEFAULT_VALUE = 0
    }
}
