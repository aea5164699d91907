package com.ixleto.live.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import account.UserSession
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.resp.AppVersionVo
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LifecycleUtils
import com.ixleto.live.databinding.ActivityCeshiBinding
import com.ixleto.live.dialog.AwardProgressDialog
import com.ixleto.live.dialog.ChargeFailureDialog
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.dialog_fragment.super_host.CallPackageDialog
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.CallPackageDialogData
import com.ixleto.live.resp.bean.LuckyGiftJackpotWinnerItem
import com.ixleto.live.ui.party.widget.InflatingMarqueeView
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.sensor.dialog.TestDownloadDialog
import com.ixleto.live.viewmodel.TestViewModel
import com.ixleto.live.widget.Label
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.widget.call.TaskFloatingView
import com.ixleto.live.widget.tv.StandardMarqueeTextView
import ui.dpToPx
import ui.ViewUtils.setOnSingleClick
import toast.ToastUtils

@SuppressLint("SetTextI18n")
class CeShiActivity : BaseVbActivity<TestViewModel, ActivityCeshiBinding>() {

    private val debugVersion: String = "Debug版本:1.2.5_1"

    private val callPackageDialog: CallPackageDialog by lazy {
        // Built once, on first use, when btnGo is tapped. Later taps show the same instance again
        // rather than building a new dialog.
        CallPackageDialog(CallPackageDialogData(), null, null, null).also {
            LifecycleUtils.observe(this) {}
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }



    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        val gifts = mutableListOf(
            "《ikun》",
            "I'm not lazy, I'm just on energy-saving mode",
            "People advise me, but when have I ever listened to them?",
            "I used to be indecisive. Now I'm not so sure.",
            "I'm reading a book about anti-gravity. It's impossible to put down!"
        )

        // 赋值
        mBinding.tvDebugVersion.text = debugVersion

        // The second argument is passed straight to the factory; only the class itself defines
        // what it controls.
        val factory1 = InflatingMarqueeView(this, 2)
        mBinding.marqueeView1.setMarqueeFactory(factory1)
        mBinding.marqueeView1.startFlipping()
        // The factory is attached and flipping starts before the data and click listener are set.
        // bindClickListeners runs last so it sees the listener set just above.
        factory1.setData(gifts)
        factory1.setItemClickListener { text, position ->
            ToastUtils.show("点击了$text, $position")
        }
        factory1.bindClickListeners()

        // The safe cast leaves the whole block skipped when floatText is not a
        // StandardMarqueeTextView, instead of throwing.
        val floatText = mBinding.floatText as? StandardMarqueeTextView
        if (floatText != null) {
            floatText.setText("3分钟视频通话，享9折优惠 I'm reading a book about anti-gravity. It's impossible to put down!")
            // 设置滚动配置
            floatText.setScrollSpeed(100f)  // 设置滚动速度
            floatText.setScrollOnce(true)   // 设置只滚动一次
            floatText.setOnMarqueeScrollListener(object : StandardMarqueeTextView.OnMarqueeScrollListener {
                // 滚动开始回调
                override fun onStartScroll() {
                    // 滚动开始
                    LogUtils.e("滚动开始")
                }
                // 滚动循环回调
                override fun onCycledScroll(cycle: Int) {
                    // 每完成一个循环时都会触发
                    LogUtils.e("循环: $cycle")
                }
                // 滚动结束回调
                override fun onStopScroll() {
                    // 滚动停止
                    LogUtils.e("滚动停止")
                }
            })
            // 重启文字滚动
            floatText.restartScroll()

        }


        val imageList1 = listOf(
            // 用户标签
            "static/icon/label/new_v2_big.png?width=46&height=16type=newUser",              // Image: new_v2_big (新用户标签)
            "static/icon/label/agency_owner_big.png?width=110&height=32&type=agency",     // Image: agency_owner_big (机构拥有者)
            "static/icon/label/country_bd_big.png?width=134&height=32&type=countryBD",      // Image: country_bd_big (国家BD)
            "static/icon/label/province_bd_big.png?width=78&height=32&type=provinceBD",     // Image: province_bd_big (省份BD)
            "static/icon/label/customer_service_big.png?width=120&height=32&type=customerService",// Image: customer_service_big (客服)
            "static/icon/label/shipping_big.png?width=63&height=16&type=trader",                // Image: shipping_big
            "static/icon/label/reseller_big.png?width=63&height=16&type=trader",             // Image: reseller_big
            "static/icon/label/birthday_big.png?width=64&height=16&type=birthday",             // Image: birthday_big (生日标签)
            "static/icon/label/super_host_big.png?width=222&height=48&type=superHost",      // Image: super_host_big (超级主播)
            "static/icon/label/super_host_pro_big.png?width=222&height=48&type=superHost",  // Image: super_host_pro_big (超级主播Pro)
            "static/icon/label/party_super_host_big.png?width=162&height=48&type=superHost",// Image: party_super_host_big (派对超级主播)
            "static/icon/label/show_super_host_big.png?width=222&height=48&type=superHost"   // Image: show_super_host_big (秀场超级主播)
        )



        // Starts from the signed-in user so the other fields stay filled, then overrides the id,
        // gender, levels and cards. The cards field takes the label list as a JSON string, not a
        // list.
        val userTest = UserSession.user.toUserBasicVo().copy(
            userId = 1L,
            gender = 1,
            vipLevel = 1L,
            cards = JsonUtils.toJson(imageList1),
            richLevel = 11L,
        )
        // 随机取若干个标签
        val randomImageList = imageList1.shuffled().take((0..imageList1.size).random())
        // This view passes 5 as the count argument while the other three pass 4. All four use the
        // same first-two-centred distribution.
        UserLabelsView.bindUser(mBinding.lvLabel, DEFAULT_TYPE, userTest.copy(
            cards = JsonUtils.toJson(randomImageList)
        ), 5, distribution = UserLabelsView.Distribution.FIRST_TWO_CENTER_REST)

        UserLabelsView.bindUser(mBinding.lvLabel2, DEFAULT_TYPE, userTest, 4, distribution = UserLabelsView.Distribution.FIRST_TWO_CENTER_REST)

        // Differs from its neighbours only in the type argument, 1 instead of DEFAULT_TYPE, so the
        // two types can be compared on the same user data.
        UserLabelsView.bindUser(mBinding.lvLabel3, 1, userTest, 4, distribution = UserLabelsView.Distribution.FIRST_TWO_CENTER_REST)

        UserLabelsView.bindUser(mBinding.lvLabel4, DEFAULT_TYPE, userTest, 4, distribution = UserLabelsView.Distribution.FIRST_TWO_CENTER_REST)

        val familyLabel = Label(
            "", "", 0, 0, "activity",
            "", null, null
        )

        mBinding.familyTag.setLabel(
            familyLabel, length = dpToPx(16)
        )

        val familyLabel2 = Label(
            "", "", 0, 0, "activity",
            "家族湿哒哒打算的是大啊大大", "#FF0B2C", "#3ABBE6"
        )


        mBinding.familyTag1.setLabel(
            familyLabel2, length = dpToPx(16)
        )

        mBinding.lvLabel.setOnClickListener {
            // Each tap reshuffles and rebinds the same view, so repeated taps run the label layout
            // over fresh counts and orders, including the empty case.
            val shuffledList = imageList1.shuffled().take((0..imageList1.size).random())
            UserLabelsView.bindUser(mBinding.lvLabel, DEFAULT_TYPE, userTest.copy(
                cards = JsonUtils.toJson(shuffledList)
            ), 5, distribution = UserLabelsView.Distribution.FIRST_TWO_CENTER_REST)
        }

        setOnSingleClick(mBinding.my, 500) {
            Router2.builder("/set/setActivity").start(this)
        }
        // Resets the guide-shown flags for indices 1 to 5 of both the team PK and co-host guides,
        // so those guides show again.
        setOnSingleClick(mBinding.clearGuide, 500) {
            CacheUtil.setTeampkGuideShown(1, false)
            CacheUtil.setTeampkGuideShown(2, false)
            CacheUtil.setTeampkGuideShown(3, false)
            CacheUtil.setTeampkGuideShown(4, false)
            CacheUtil.setTeampkGuideShown(5, false)

            CacheUtil.setCohostGuideShown(1, false)
            CacheUtil.setCohostGuideShown(2, false)
            CacheUtil.setCohostGuideShown(3, false)
            CacheUtil.setCohostGuideShown(4, false)
            CacheUtil.setCohostGuideShown(5, false)
            ToastUtils.show("clear success")
        }
        mBinding.my.text = UserSession.user.userId.toString()

        setOnSingleClick(mBinding.goToParty, 500) {
            Router2.builder("/set/SetPartyCoverActivity").start(this)
        }

        setOnSingleClick(
            mBinding.rechargeError,
            500,
        ) {
            // isDestroyOnDismiss lets the popup be freed on close, so each tap builds a new
            // dialog. The download and award dialogs below do the same.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(ChargeFailureDialog(this))
                .show()
        }

        setOnSingleClick(mBinding.gameCenter, 500) {
            // The result comes back through followResult, whose observer below shows the award
            // progress dialog on success.
            viewModel.addFollower(3010L)
        }
        setOnSingleClick(
            mBinding.sixin,
            500,
        ) {
            // An empty field skips navigation. Any other text goes through toLong before routing.
            val otherId = mBinding.otherId.text.toString()
            if (!TextUtils.isEmpty(otherId)) {
                val builder = Router2.builder("/message/MessageActivity")
                builder.withInt(0, "page")
                builder.withLong(otherId.toLong(), "userId")
                builder.start(this)
            }
        }
        setOnSingleClick(
            mBinding.cover,
            500,
        ) {
            Router2.builder("/set/SetLiveImageActivity").start(this)
        }
        setOnSingleClick(
            mBinding.textRouter,
            500,
        ) {
            val builder = Router2.builder("/user/SuperHostUpgradeActivity")
            builder.withInt(1, "state")
            builder.start(this)
        }

        // The 2 passed to the listener picks the popup it opens; the listener class defines the
        // mapping.
        mBinding.rechargeList.setOnClickListener(PopupNavigationClickListener(2))

        setOnSingleClick(
            mBinding.systemMessage,
            500,
        ) {
            // With an id in the field the user space opens for that user; otherwise it opens for
            // the signed-in user, whose userId is unwrapped with !!.
            val otherId = mBinding.otherId.text.toString()
            if (!TextUtils.isEmpty(otherId)) {
                val builder = Router2.builder("/user/UserSpaceActivity")
                builder.withInt(0, "page")
                builder.withLong(otherId.toLong(), "userId")
                builder.start(this)
            } else {
                val builder = Router2.builder("/user/UserSpaceActivity")
                builder.withInt(0, "page")
                builder.withLong(UserSession.user.userId!!, "userId")
                builder.start(this)
            }
        }

        setOnSingleClick(mBinding.liveVideo, 500) {
            val otherId = mBinding.otherId.text.toString()
            val starter = CallStartHelper(this, this)
            // An id typed in the field is the call target. With the field empty the target is 3010
            // when the signed-in id is 3008, and 3008 otherwise.
            if (!TextUtils.isEmpty(otherId)) {
                starter.startCallWithDefaults(viewModel, groupId = 0, beautyId = 0, targetUserId = otherId.toLong())
            } else {
                if (UserSession.user.userId?.toInt() == 3008) {
                    starter.startCallWithDefaults(viewModel, groupId = 0, beautyId = 0, targetUserId = 3010L)
                } else {
                    starter.startCallWithDefaults(viewModel, groupId = 0, beautyId = 0, targetUserId = 3008L)
                }
            }
        }

        setOnSingleClick(mBinding.tvBangDan, 500) {
            startActivity(Intent(this, UserRankActivity::class.java))
        }
        setOnSingleClick(mBinding.tvInvite, 500) {
            Router2.builder("/user/AgencyInviteActivity").start(this)
        }
        setOnSingleClick(mBinding.startVideo, 500) {
        }


        setOnSingleClick(mBinding.joinLive, 500) {
            var otherId = mBinding.otherId.text.toString()
            // Same rule as the call button: the typed id wins, else it falls back between 3010 and
            // 3008 based on the signed-in id.
            if (!TextUtils.isEmpty(otherId)) {
                LiveRoomUtils.joinLive(otherId.toLong()).start(this)
            } else {
                if (UserSession.user.userId?.toInt() == 3008) {
                    LiveRoomUtils.joinLive(3010L).start(this)
                } else {
                    LiveRoomUtils.joinLive(3008L).start(this)
                }
            }
        }

        setOnSingleClick(mBinding.tvUpgrade, 500) {
            // The long repeated version name tests how the upgrade dialog handles text that does
            // not fit. forceUpdate is false, so the dialog should be dismissible.
            GlobalDialogManager.showUpgrade(
                this, AppVersionVo(
                    versionId = 1,
                    latestVersionName = "TestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest",
                    forceUpdate = false,
                    hasNewVersion = true,
                )
            )
        }
        setOnSingleClick(mBinding.openparty, 500) {
            LiveStartBuilder(this, this).openParty(viewModel)
        }

        setOnSingleClick(mBinding.opengameparty, 500) {
            // Opens a game party with mode 3, no seats and activity id 1000.
            LiveStartBuilder(this, this).openGameParty(viewModel, mode = 3, seatCount = 0, activityId = 1000L)
        }

        setOnSingleClick(mBinding.toparty, 500) {
            val roomId = mBinding.otherId.text.toString()
            if (roomId.isNotEmpty()) {
                // Party join uses 4 as its type argument and also passes the room id text. The
                // game party join below uses 5 and passes null.
                LiveRoomUtils.joinParty(this, roomId.toLong(), 4, null, roomId)
            }
        }

        setOnSingleClick(mBinding.joingameparty, 500) {
            val roomId = mBinding.otherId.text.toString()
            if (roomId.isNotEmpty()) {
                LiveRoomUtils.joinParty(this, roomId.toLong(), 5, null, null)
            }
        }
        setOnSingleClick(mBinding.download, 500) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(TestDownloadDialog(this))
                .show()
        }
        // Only the success branch is given, so a failed follow shows nothing here.
        viewModel.followResult.observe(this) { resultState ->
            parseState(resultState, {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(AwardProgressDialog(this, it))
                    .show()
            })
        }
        setOnSingleClick(mBinding.backpack, 500) {
            Router2.builder("/backpack/BackpackActivity").start(this)
        }

        setOnSingleClick(mBinding.popup, 500) {
        }

        setOnSingleClick(mBinding.tvShowLuckGiftDialog, 500) {
            val testList = listOf(
                LuckyGiftJackpotWinnerItem(
                    id = 1,
                    userName = "小明",
                    avatar = "https://example.com/avatar1.png",
                    widthBonus = 120,
                    isVip = true,
                ),
                LuckyGiftJackpotWinnerItem(
                    id = 2,
                    userName = "小红",
                    avatar = "https://example.com/avatar2.png",
                    widthBonus = 110,
                    isVip = true
                ),
                LuckyGiftJackpotWinnerItem(
                    id = 3,
                    userName = "小刚",
                    avatar = "https://example.com/avatar3.png",
                    widthBonus = 105,
                    isVip = true
                ),
                LuckyGiftJackpotWinnerItem(
                    id = 4,
                    userName = "小李",
                    avatar = "https://example.com/avatar4.png",
                    widthBonus = 90,
                    isVip = false
                ),
                LuckyGiftJackpotWinnerItem(
                    id = 5,
                    userName = "小王",
                    avatar = "https://example.com/avatar5.png",
                    widthBonus = 85,
                    isVip = false
                ),
            )

            // The dialog gets this activity's lifecycle. The confirm and dismiss callbacks only
            // toast.
            GlobalPopupManager.showLuckyGiftJackpotDialog(
                context = this,
                items = testList,
                lifecycle = this.lifecycle,
                onConfirm = {
                    Toast.makeText(this, "确认点击", Toast.LENGTH_SHORT).show()
                },
                onDismiss = {
                    Toast.makeText(this, "关闭弹窗", Toast.LENGTH_SHORT).show()
                }
            )
        }

        mBinding.btnAddProgress.setOnClickListener {
            viewModel.getResult()
        }

        // Fed by getResult from btnAddProgress. Success only logs when a target task is present,
        // and the failure handler does nothing.
        viewModel.userResult.observe(this) { resultState ->
            parseState(resultState, {

                if (it.targetTask != null) {
                    LogUtils.d("进栈 获取到目标任务")
                }

            }, {
            })
        }


        val user = UserSession.user
        // The avatar loads only when one is set. The frame is set either way and may receive null.
        user.avatar?.let { avatar ->
            mBinding.avFv1.loadAvatar(avatar)
        }
        mBinding.avFv1.setFrameImage(user.decoration?.avatarFrame)
        setOnSingleClick(mBinding.btnGo, 500) {
            // 显示弹窗
            callPackageDialog.show(supportFragmentManager, "CallPackageDialog")
        }

        val taskFloatingView = TaskFloatingView(this, null)
        taskFloatingView.setMarqueeText("完成任务赢奖!你的帮助对我很重要")
        taskFloatingView.setIsAnchor(false)
        // 1500 of 8000, so the bar starts near 19 percent. The promo tap moves it to 8000 of 8000,
        // full.
        taskFloatingView.updateProgress(1500, 8000)
        taskFloatingView.setHelpTipText("我正在完成任务，你的帮助对我很重要")
        taskFloatingView.setOnHelpClickListener {
        }
        // Visibility is applied against floatText within the root layout, so the floating view
        // follows that view's layout.
        TaskFloatingView.applyVisibilityOnLayout(taskFloatingView, mBinding.floatText, mBinding.root)

        mBinding.promoButton.setPromoText("3分钟视频通话，享9折优惠")
        mBinding.promoButton.setIconRes(R.drawable.ic_video_call)
        mBinding.promoButton.setOnPromoClickListener {
            // 2秒后隐藏按钮
            mBinding.promoButton.postDelayed({
                mBinding.promoButton.visibility = View.GONE
            }, 2000)

            taskFloatingView.updateProgress(8000, 8000)
            ToastUtils.show("点击了拨打")
        }

        // 2秒后隐藏按钮
        mBinding.promoButton.postDelayed({
            mBinding.promoButton.visibility = View.GONE
        }, 2000)

    }
}
