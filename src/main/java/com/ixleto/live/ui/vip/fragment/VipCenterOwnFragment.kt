/*
 * Shows the "own" page for one VIP level. The page is themed from a per-level style, and it fills
 * three three-column grids from a UserVipLevel: identities without a decoration type, identities
 * with one, and active privileges. It also fills a status area and offers buy, install and detail
 * actions. The level, roomId and initial data come from arguments. initView themes the views,
 * seeds placeholder cells, wires clicks and observers, then binds the argument data. bindVipLevel
 * stores the level that buy, install and popup taps read, and lets bizType 0 to 4 pick the layout.
 * Buy and install successes post EventMessage(100102), and buy success also invokes
 * onSuccessCallback.
 */
package com.ixleto.live.ui.vip.fragment

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import account.UserSession
import com.ixleto.live.R
import com.ixleto.live.translation.R.string
import com.ixleto.live.adapter.vip.VipIdentityAdapter
import com.ixleto.live.adapter.vip.VipPrivilegesAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.FragmentVipCenterOwnBinding
import com.ixleto.live.dialog.VipBuyDialog
import com.ixleto.live.dialog.VipBuySuccessfulDialog
import com.ixleto.live.dialog.VipGiveSuccessfulDialog
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.VipPrivilegePopup
import com.ixleto.live.resp.event.EventMessage
import org.greenrobot.eventbus.EventBus
import com.ixleto.live.resp.back_resp.UserVipIdentity
import com.ixleto.live.resp.back_resp.UserVipLevel
import com.ixleto.live.resp.back_resp.UserVipPrivilege
import com.ixleto.live.utils.VipStyle
import com.ixleto.live.utils.VipThemes
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.VipCenterOwnViewModel
import com.ixleto.live.viewmodel.VipCenterOwnViewModel.Companion.vipBuy
import com.ixleto.live.widget.LevelView
import com.ixleto.live.widget.VipLevelView
import frame.FrameUtils
import toast.ToastUtils
import ui.dpToPx
import ui.setOnScrollListener
import ui.setOnSingleClick

class VipCenterOwnFragment :
    BaseVbFragment<VipCenterOwnViewModel, FragmentVipCenterOwnBinding>() {
    /**
     * Read once from arguments and 0 when they or the key are missing. It selects the theme and is
     * passed to all three adapters, so changing the argument after first access has no effect.
     */
    val mLevel: Long by lazy { arguments?.getLong("level") ?: 0 }
    /**
     * Passed unchanged to VipPrivilegePopup. It is null when the argument is absent.
     */
    private val mRoomId: String? by lazy { arguments?.getString("roomId") }
    /**
     * The level last given to bindVipLevel. It is null until then, and while it is null the
     * install and buy taps do nothing. The popup falls back to mData instead.
     */
    private var vipLevel: UserVipLevel? = null
    /**
     * Set to true only from the medal playback callback in bizTypes 2 and 4. Once it is true,
     * onPause and onResume control the medal animation.
     */
    private var showMedalPag: Boolean = false

    /**
     * API 33 and later use the typed getParcelable. Older releases use the untyped call, which is
     * deprecated there, so the warning is suppressed.
     */
    val mData: UserVipLevel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("data", UserVipLevel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("data")
        }
    }

    // 添加成功回调
    var onSuccessCallback: (() -> Unit)? = null

    /**
     * The style for mLevel. initView uses it for colours and images, and bizTypes 2 and 4 use it
     * to reset the static medal image.
     */
    private val mVipStyleBean: VipStyle by lazy {
        VipThemes.getTheme(mLevel)
    }
    /**
     * The grid for identities whose decorationType is null.
     */
    private val mIdentityAdapter by lazy {
        VipIdentityAdapter(mLevel)
    }
    /**
     * The grid for identities that have a decorationType. It shares the level with the first grid
     * but holds separate data.
     */
    private val mIdentityAdapter2 by lazy {
        VipIdentityAdapter(mLevel)
    }
    /**
     * Shows only privileges whose active flag is true once a level is bound.
     */
    private val mVipPrivilegesAdapter by lazy {
        VipPrivilegesAdapter(mLevel)
    }

    /**
     * Order matters here: styling, grid setup, placeholders, listeners and observers all run
     * before the final bindVipLevel call, so real data replaces the placeholders.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val style = mVipStyleBean
        // The root and the title strip share one colour, so the title strip blends in as its alpha
        // rises on scroll.
        mBinding.root.setBackgroundColor(ColorUtils.getColor(style.backgroundColor))
        mBinding.titleImg.setImageResource(style.titleImage)
        mBinding.medalImg.setImageResource(style.medalImage)
        mBinding.ownCl.setBackgroundResource(style.ownBackground)
        mBinding.dressingTv.setBackgroundResource(style.buyBackground)
        mBinding.privilegesLl.setBackgroundResource(style.privilegesBoxBackground)
        mBinding.bottomBuyLl.setBackgroundResource(style.bottomBuyBackground)
        mBinding.buyBg.setBackgroundResource(style.buyBackground)
        mBinding.experienceCl.setBackgroundResource(style.experienceBackground)
        mBinding.experienceCardImg.setImageResource(style.experienceCardImage)
        mBinding.trialMedalImg.setImageResource(style.experienceCardImage)
        mBinding.titleBgView.setBackgroundColor(ColorUtils.getColor(style.backgroundColor))
        //状态栏 高度
        val bottomLayoutParams = mBinding.bottom.layoutParams
        // The spacer named bottom is sized to the status bar height, read from BarUtils.
        bottomLayoutParams.height = BarUtils.getStatusBarHeight()
        mBinding.bottom.layoutParams = bottomLayoutParams

        mBinding.identificationRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mIdentityAdapter
            // Item animators are removed so that swapping placeholder lists for real ones does not
            // animate.
            itemAnimator = null
        }
        mBinding.outfitRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mIdentityAdapter2
            itemAnimator = null
        }
        mBinding.privilegesRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mVipPrivilegesAdapter
            itemAnimator = null
        }

        val userVipIdentity: MutableList<UserVipIdentity> = ArrayList()
        val itemPrivileges: MutableList<UserVipPrivilege> = ArrayList()
        // Six placeholder items with explain "-1" fill each grid before real data arrives, giving two
        // rows of three cells; bindVipLevel replaces them for bizType 1 to 4, while bizType 0
        // leaves them in place.
        for (i in 0..5) {
            userVipIdentity.add(
                UserVipIdentity(
                    explain = "-1",
                    explainMine = "",
                    icon = "",
                    name = "",
                    width = null,
                    height = null
                )
            )
            itemPrivileges.add(
                UserVipPrivilege(
                    false,
                    null,
                    "-1",
                    "",
                    "",
                    "",
                    null,
                    null
                )
            )
        }
        // Both identity grids start from the same six placeholder cells.
        mIdentityAdapter.setList(userVipIdentity)
        mIdentityAdapter2.setList(userVipIdentity)
        mVipPrivilegesAdapter.setList(itemPrivileges)

        // Opens the VIP detail screen through the router, with no arguments.
        mBinding.daysSll.setOnSingleClick(500) {
            Router2.builder("/vip/VipDetailActivity").navigation(requireActivity())
        }
        mBinding.dressingTv.setOnSingleClick(500) {
            // Installs the bound level's own level value, not mLevel. Before bindVipLevel this tap
            // is ignored.
            vipLevel?.let { viewModel.vipInstall(it.level) }
        }
        mBinding.buyBtnTv.setOnSingleClick(500) {
            vipLevel?.let {
                // The dialog receives renewalPrice and priceDays from the bound level, and its
                // confirm lambda triggers the buy request through the viewModel.
                VipBuyDialog.show(requireContext(), it.level, it.renewalPrice, it.priceDays) {
                    // 处理购买逻辑
                    viewModel.vipBuy(it.level)
                }
            }
        }
        // The trial medal and the experience card image show the same welfare toast.
        mBinding.trialMedalImg.setOnSingleClick(500) {
            ToastUtils.show(StringUtils.getString(string.vip_experience_card_is_welfare))
        }
        mBinding.experienceCardImg.setOnSingleClick(500) {
            ToastUtils.show(StringUtils.getString(string.vip_experience_card_is_welfare))
        }

        // A tap opens the level's privilege popup at that entry (identities first, then
        // privileges).
        mIdentityAdapter.setOnItemClickListener { _, _, position ->
            showPrivilege(identityIndex(mIdentityAdapter.data[position], position)) { onSuccessCallback?.invoke() }
        }
        // Decorated identities go through identityIndex too, so a tap maps to the identity's place
        // in the full identities list rather than its place in this grid.
        mIdentityAdapter2.setOnItemClickListener { _, _, position ->
            showPrivilege(identityIndex(mIdentityAdapter2.data[position], position)) { onSuccessCallback?.invoke() }
        }
        // Privileges follow all identities in the popup. With 4 identities, tapping the second
        // privilege cell (position 1) opens entry 5. A level that is null on both sides counts as
        // 0 identities.
        mVipPrivilegesAdapter.setOnItemClickListener { _, _, position ->
            showPrivilege(((vipLevel ?: mData)?.identities?.size ?: 0) + position) { onSuccessCallback?.invoke() }
        }
        // 监听 NestedScrollView 的滚动
        mBinding.nesScrollView.setOnScrollListener { scrollY ->
            val alpha = (scrollY.toFloat() / dpToPx(120)).coerceIn(0f, 1f)
            // Only the title background fades. The title image keeps full opacity.
            mBinding.titleBgView.alpha = alpha
        }
        // Observers are tied to the view's lifecycle, so a recreated view does not add a second one.
        viewModel.buyState.observe(viewLifecycleOwner) { resultState ->
            resultState.parseState(onSuccess = { r ->
                EventBus.getDefault().post(EventMessage(100102))
                // 购买成功回调
                onSuccessCallback?.invoke()

                vipLevel?.let {
                    // A response without otherUserId means the user bought for themselves, so the
                    // purchase dialog shows. Otherwise the gift dialog shows. Both take the level
                    // from the response and the days from the bound level.
                    if (r.otherUserId == null) {
                        VipBuySuccessfulDialog.show(
                            requireContext(),
                            r.vipLevel,
                            days = it.priceDays,
                        ) {}
                    } else {
                        // Unlike the purchase dialog, no completion lambda is passed here.
                        VipGiveSuccessfulDialog.show(
                            requireContext(),
                            r.vipLevel,
                            days = it.priceDays,
                        )
                    }
                }
            }, onError = {
                ToastUtils.show(it.errorMsg)
                // 余额不足，弹出充值
                if (it.errCode == 980003200) {
                    // The VIP page is refreshed when the recharge popup closes.
                    GlobalPopupManager.showRechargePopup(requireContext(),viewModel, onShow = {
                        EventBus.getDefault().post(EventMessage(100102))
                    }, isShowCoin = true)
                }
            })
        }
        // A successful install shows a toast and posts the same refresh event as a purchase.
        // Install errors are not surfaced to the user.
        viewModel.installState.observe(viewLifecycleOwner) { resultState ->
            resultState.parseState(onSuccess = {
                ToastUtils.show(StringUtils.getString(string.installed_successfully))
                EventBus.getDefault().post(EventMessage(100102))
            }, onError = {
            })
        }
        // Without arguments the page keeps its placeholders and vipLevel stays null until
        // bindVipLevel is called from outside.
        mData?.let { bindVipLevel(it) }
    }

    /**
     * The animation is rewound to frame 0 while paused, so onResume restarts it from the
     * beginning.
     */
    override fun onPause() {
        super.onPause()
        if (showMedalPag && mBinding.medalPag.isPlaying) {
            mBinding.medalPag.pause()
            mBinding.medalPag.setCurrentFrame(0)
        }
    }

    /**
     * Every resume restarts the medal from frame 0, starting playback only if it is not already
     * running.
     */
    override fun onResume() {
        super.onResume()
        if (showMedalPag) {
            mBinding.medalPag.setCurrentFrame(0)
            if (!mBinding.medalPag.isPlaying) {
                mBinding.medalPag.play()
            }
        }
    }

    /** The privilege popup of the shown level, opened at the given entry. */
    private fun showPrivilege(position: Int, callback: () -> Unit) {
        // Prefers the bound level over the argument data. If both are null, the tap opens nothing.
        val level = vipLevel ?: mData ?: return
        VipPrivilegePopup.show(requireContext(), true, position, level, mRoomId, callback)
    }

    /** An identity's entry in the popup: its place among all the level's identities, whichever grid shows it. */
    private fun identityIndex(item: UserVipIdentity, position: Int): Int =
        (vipLevel ?: mData)?.identities?.indexOf(item)?.takeIf { it >= 0 } ?: position

    /**
     * Callable from outside as well as from initView. It touches mBinding, so it needs the view to
     * exist. Each call overwrites vipLevel and reapplies visibility, so a later call can switch
     * layouts. bizType 0 dims the medal and hides the owner areas. bizType 1 shows a static medal
     * and renewal data. bizType 2 plays the medal effect with the paid day count. bizType 3 shows
     * the trial medal with trial days. bizType 4 combines the effect with an experience-card
     * panel. Any other value changes nothing but vipLevel.
     */
    fun bindVipLevel(vipLevelArg: UserVipLevel){
        vipLevel = vipLevelArg
        when (vipLevelArg.bizType) {
            0L -> {
                // Half alpha marks the medal as not owned. Later cases reset alpha to 1 when they
                // run.
                mBinding.medalImg.alpha = .5F
                mBinding.medalPag.isVisible = false
                mBinding.experienceCl.isVisible = false
                mBinding.ownDataCl.isVisible = false
                mBinding.bottomBuyLl.isVisible = false
            }

            1L -> {
                // The header uses the session user, not data inside the level.
                val userResp = UserSession.getUser()
                mBinding.experienceCl.isVisible = false
                mBinding.medalImg.isVisible = true
                mBinding.trialMedalImg.isVisible = false
                mBinding.medalPag.isVisible = false
                // Loads the fallback medal URL, expanded to a full URL, into the static medal view
                // instead of playing an effect.
                Glide.with(requireContext())
                    .load(vipLevelArg.fallbackMedalUrl.toFullUrl())
                    .into(mBinding.medalImg)
                mBinding.ownDataCl.isVisible = true
                mBinding.bottomBuyLl.isVisible = true
                // renewalPrice goes to the renewal row and price to the gift row, both per
                // priceDays. With priceDays 30, both day labels read "/30days".
                mBinding.priceTv.text = "${vipLevelArg.renewalPrice}"
                mBinding.dayTv.text = "/${vipLevelArg.priceDays}days"
                mBinding.givePriceTv.text = "${vipLevelArg.price}"
                mBinding.giveDayTv.text = "/${vipLevelArg.priceDays}days"

                // Identities split on decorationType, so each one lands in exactly one of the two
                // grids, in its original order.
                var list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null == it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter.setList(list)
                list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null != it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter2.setList(list)

                // Inactive privileges are dropped, so privilege grid positions count active
                // entries only.
                var list1 = ArrayList<UserVipPrivilege>()
                vipLevelArg.privileges.forEach {
                    if (it.active) {
                        list1.add(it)
                    }
                }
                mVipPrivilegesAdapter.setList(list1)

                //这里的颜色属性是不一样
                mBinding.timeTv.setTextColor(ColorUtils.getColor(R.color.ffffff_50))
                // This case counts the renewal days rather than remaining or trial days.
                val diffDays = vipLevelArg.renewalDays
                val msg = StringUtils.getString(string.expired_days,diffDays.toString())
                // The first occurrence of the day count inside the formatted message is coloured.
                // With renewalDays 7, the first "7" in the text gets the yellow span. If the
                // number is not found, the text stays plain.
                val start: Int = msg.indexOf(diffDays.toString(), startIndex = 0, ignoreCase = false)
                val contentSpannableString = SpannableString(msg)
                if(start!=-1) {
                    //获取颜色
                    val color1: Int =
                        ContextCompat.getColor(requireContext(),R.color.color_fffb00)
                    contentSpannableString.setSpan(
                        ForegroundColorSpan(color1),
                        start,
                        start+diffDays.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The text is set as a Spannable so the coloured span is kept.
                mBinding.timeTv.setText(contentSpannableString)
                mBinding.timeDayTv.setTextColor(ColorUtils.getColor(R.color.color_fffb00))
                // This case shows a fixed "become due" label in place of a day count.
                mBinding.timeDayTv.text = StringUtils.getString(string.become_due)
                mBinding.periodValidityTv.text = StringUtils.getString(
                    string.remaining_validity_period_days,
                    vipLevelArg.renewalDays
                )
                // Fills the same header fields as bindUserInfo, written out inline.
                mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(userResp.decoration?.avatarFrame))
                mBinding.avatar.loadAvatar(userResp.userId, userResp.avatar)
                mBinding.nameTv.text = userResp.nickname
                mBinding.nameTv.setNicknameColor(
                    com.ixleto.live.common.R.color.white,
                    userResp.decoration?.nicknameColor
                )
                mBinding.idTv.setId(userResp)
                mBinding.vipView.setLevelWithDefaultSize(userResp.profile?.vipLevel)
                // A user without account data shows wealth level 0.
                mBinding.levelView.setWealthLevel(userResp.account?.richs ?: 0)
            }

            2L -> {
                val userResp = UserSession.getUser()
                mBinding.experienceCl.isVisible = false
                mBinding.medalImg.isVisible = true
                // The theme medal stays visible until playAsync2 reports playback, then the
                // callback hides it and enables pause and resume handling.
                mBinding.medalImg.setImageResource(mVipStyleBean.medalImage)
                mBinding.trialMedalImg.isVisible = false
                mBinding.medalPag.isVisible = true
                // Runs in lifecycleScope. If the callback never fires, the static medal remains
                // and showMedalPag stays false.
                AppUtils2.playAsync2(mBinding.medalPag, lifecycleScope, vipLevelArg.displayEffectUrl){
                    mBinding.medalImg.isVisible = false
                    showMedalPag = true
                }
                mBinding.ownDataCl.isVisible = true
                mBinding.bottomBuyLl.isVisible = true
                mBinding.priceTv.text = "${vipLevelArg.renewalPrice}"
                mBinding.dayTv.text = "/${vipLevelArg.priceDays}days"
                mBinding.givePriceTv.text = "${vipLevelArg.price}"
                mBinding.giveDayTv.text = "/${vipLevelArg.priceDays}days"

                var list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null == it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter.setList(list)
                list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null != it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter2.setList(list)

                var list1 = ArrayList<UserVipPrivilege>()
                vipLevelArg.privileges.forEach {
                    if (it.active) {
                        list1.add(it)
                    }
                }
                mVipPrivilegesAdapter.setList(list1)

                //这里的颜色属性是不一样
                mBinding.timeTv.setTextColor(ColorUtils.getColor(R.color.white))
                // expireTime is treated as epoch milliseconds and shown as yyyy-MM-dd. A null
                // expiry leaves the text empty.
                mBinding.timeTv.text =
                    vipLevelArg.expireTime?.let {
                        StringUtils.getString(
                            string.validity_period_days,
                            TimeUtils.millis2String(
                                it.toLong()
                                ,
                                "yyyy-MM-dd"
                            )
                        )
                    } ?: ""
                val diffDays = vipLevelArg.days
                // Zero days shows the one-day message instead of "0". Any other count is inserted
                // into vip_has_days_left and highlighted.
                if (diffDays == 0L){
                    mBinding.timeDayTv.text =StringUtils.getString(string.vip_has_1_days)
                }else{
                    val expired1 = diffDays.toString()
                    val msg =StringUtils.getString(string.vip_has_days_left,diffDays)
                    // The same first-occurrence highlight as the renewal message. With days 12,
                    // the first "12" in the message is coloured.
                    val start: Int = msg.indexOf(expired1, startIndex = 0, ignoreCase = false)
                    val contentSpannableString = SpannableString(msg)
                    if(start!=-1) {
                        //获取颜色
                        val color1: Int =
                            ContextCompat.getColor(requireContext(),R.color.color_fffb00)
                        contentSpannableString.setSpan(
                            ForegroundColorSpan(color1),
                            start,
                            start+expired1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mBinding.timeDayTv.setText(contentSpannableString)
                }
                // Reset in case an earlier bind with bizType 0 left the medal at half alpha.
                mBinding.medalImg.alpha = 1F
                mBinding.periodValidityTv.text =StringUtils.getString(
                    string.remaining_validity_period_days,
                    vipLevelArg.days
                )
                // Header data comes from the session user through the shared helper.
                bindUserInfo(userResp)
            }

            // A trial shows only the trial medal image. Both the static medal and the animated
            // medal stay hidden, so showMedalPag is not set here.
            3L -> {
                val userResp = UserSession.getUser()
                mBinding.experienceCl.isVisible = false
                mBinding.trialMedalImg.isVisible = true
                mBinding.medalImg.isVisible = false
                mBinding.medalPag.isVisible = false
                mBinding.ownDataCl.isVisible = true
                mBinding.bottomBuyLl.isVisible = true
                mBinding.priceTv.text = "${vipLevelArg.renewalPrice}"
                mBinding.dayTv.text = "/${vipLevelArg.priceDays}days"
                mBinding.givePriceTv.text = "${vipLevelArg.price}"
                mBinding.giveDayTv.text = "/${vipLevelArg.priceDays}days"

                var list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null == it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter.setList(list)
                list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null != it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter2.setList(list)

                var list1 = ArrayList<UserVipPrivilege>()
                vipLevelArg.privileges.forEach {
                    if (it.active) {
                        list1.add(it)
                    }
                }
                mVipPrivilegesAdapter.setList(list1)

                //这里的颜色属性是不一样
                mBinding.timeTv.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.timeTv.text =
                    vipLevelArg.expireTime?.let {
                        StringUtils.getString(
                            string.validity_period_days,
                            TimeUtils.millis2String(
                                it.toLong()
                                ,
                                "yyyy-MM-dd"
                            )
                        )
                    } ?: ""
                // Trial days drive the day-count message and the remaining validity. With
                // trialDays 0, the one-day message is shown.
                val diffDays = vipLevelArg.trialDays

                if (diffDays == 0L){
                    mBinding.timeDayTv.text =StringUtils.getString(string.vip_has_1_days)
                }else{
                    val expired1 = diffDays.toString()
                    val msg =StringUtils.getString(string.vip_has_days_left,diffDays)
                    val start: Int = msg.indexOf(expired1, startIndex = 0, ignoreCase = false)
                    val contentSpannableString = SpannableString(msg)
                    if(start!=-1) {
                        //获取颜色
                        val color1: Int =
                            ContextCompat.getColor(requireContext(),R.color.color_fffb00)
                        contentSpannableString.setSpan(
                            ForegroundColorSpan(color1),
                            start,
                            start+expired1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mBinding.timeDayTv.setText(contentSpannableString)
                }
                mBinding.medalImg.alpha = 1F
                // Remaining validity here is the trial day count alone.
                mBinding.periodValidityTv.text =StringUtils.getString(string.remaining_validity_period_days,diffDays)
                bindUserInfo(userResp)
            }

            // Shows the experience-card panel with trialDays alongside the paid data. The medal
            // effect is played as in bizType 2.
            4L -> {
                val userResp = UserSession.getUser()
                mBinding.experienceCl.isVisible = true
                mBinding.experienceDayTv.text =StringUtils.getString(string.vip_experience_card_days,vipLevelArg.trialDays)
                mBinding.medalImg.setImageResource(mVipStyleBean.medalImage)
                mBinding.medalImg.isVisible = true
                mBinding.trialMedalImg.isVisible = false
                mBinding.medalPag.isVisible = true
                AppUtils2.playAsync2(mBinding.medalPag, lifecycleScope, vipLevelArg.displayEffectUrl){
                    mBinding.medalImg.isVisible = false
                    showMedalPag = true
                }
                mBinding.ownDataCl.isVisible = true
                mBinding.bottomBuyLl.isVisible = true
                mBinding.priceTv.text = "${vipLevelArg.renewalPrice}"
                mBinding.dayTv.text = "/${vipLevelArg.priceDays}days"
                mBinding.givePriceTv.text = "${vipLevelArg.price}"
                mBinding.giveDayTv.text = "/${vipLevelArg.priceDays}days"

                var list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null == it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter.setList(list)
                list = ArrayList<UserVipIdentity>()
                vipLevelArg.identities.forEach {
                    if (null != it.decorationType) {
                        list.add(it)
                    }
                }
                mIdentityAdapter2.setList(list)

                var list1 = ArrayList<UserVipPrivilege>()
                vipLevelArg.privileges.forEach {
                    if (it.active) {
                        list1.add(it)
                    }
                }
                mVipPrivilegesAdapter.setList(list1)

                //这里的颜色属性是不一样
                mBinding.timeTv.setTextColor(ColorUtils.getColor(R.color.white))
                mBinding.timeTv.text =
                    vipLevelArg.expireTime?.let {
                        StringUtils.getString(
                            string.validity_period_days,
                            if (vipLevelArg.days !=0L&&
                                vipLevelArg.trialDays !=0L&&
                                vipLevelArg.renewalDays ==0L
                            ){
                                TimeUtils.millis2String(
                                    it.toLong()
                                            - vipLevelArg.trialDays * 24 * 60 * 60 * 1000,
                                    "yyyy-MM-dd"
                                )
                            }else {
                                TimeUtils.millis2String(
                                    it.toLong()
                                    ,
                                    "yyyy-MM-dd"
                                )
                            }
                        )
                    } ?: ""
                // The day-count message uses the paid days only. Trial days are added only in the
                // remaining-validity line below.
                val diffDays = vipLevelArg.days

                if (diffDays == 0L){
                    mBinding.timeDayTv.text =StringUtils.getString(string.vip_has_1_days)
                }else{
                    val expired1 = diffDays.toString()
                    val msg =StringUtils.getString(string.vip_has_days_left,diffDays)
                    val start: Int = msg.indexOf(expired1, startIndex = 0, ignoreCase = false)
                    val contentSpannableString = SpannableString(msg)
                    if(start!=-1) {
                        //获取颜色
                        val color1: Int =
                            ContextCompat.getColor(requireContext(),R.color.color_fffb00)
                        contentSpannableString.setSpan(
                            ForegroundColorSpan(color1),
                            start,
                            start+expired1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mBinding.timeDayTv.setText(contentSpannableString)
                }
                mBinding.medalImg.alpha = 1F
                // Remaining validity adds paid and trial days. For example, days 10 and trialDays
                // 3 show 13.
                mBinding.periodValidityTv.text =StringUtils.getString(
                    string.remaining_validity_period_days,
                    vipLevelArg.days+vipLevelArg.trialDays
                )
                bindUserInfo(userResp)
            }
        }
    }

    /**
     * Fills the header from the given user: avatar frame, avatar, nickname, ID, VIP level and
     * wealth level. White is the default nickname colour when the decoration has none, and a
     * missing account shows wealth level 0.
     */
    private fun bindUserInfo(userResp: UserResp) {
        mBinding.apply {
            avFv.setFrameImage(FrameUtils.getFrameImage(userResp.decoration?.avatarFrame))
            avatar.loadAvatar(userResp.userId, userResp.avatar)
            nameTv.text = userResp.nickname
            nameTv.setNicknameColor(com.ixleto.live.common.R.color.white, userResp.decoration?.nicknameColor)
            idTv.setId(userResp)
            vipView.setLevelWithDefaultSize(userResp.profile?.vipLevel)
            levelView.setWealthLevel(userResp.account?.richs ?: 0)
        }
    }
}
