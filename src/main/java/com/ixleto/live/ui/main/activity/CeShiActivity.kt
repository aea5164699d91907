/*
 * An activity that fills a screen of sample widgets and wires its buttons to routes, dialogs, call
 * and live-room starters and view-model requests. It fills marquee views, user label views, family
 * tags, an avatar and a task floating view with fixed sample data. All setup happens in initView.
 * The followResult and userResult LiveData are observed there, so the addFollower and getResult
 * clicks report back through those observers. Several buttons share the otherId text field as the
 * target user or room id, and when it is empty some fall back to 3008 or 3010 depending on the
 * signed-in user's id.
 */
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
import com.ixleto.live.widget.call.TaskFloatingCallback
import com.ixleto.live.widget.call.TaskFloatingView
import com.ixleto.live.widget.marqueen.MarqueenCallback
import com.ixleto.live.widget.tv.StandardMarqueeTextView
import marquee.MarqueeController
import ui.dpToPx
import ui.ViewUtils.setOnSingleClick
import toast.ToastUtils

/**
 * Lets the class set concatenated text without the lint warning. BaseVbActivity supplies the
 * viewModel and mBinding used throughout initView.
 */
@SuppressLint("SetTextI18n")
class CeShiActivity : BaseVbActivity<TestViewModel, ActivityCeshiBinding>() {

    /**
     * Shown as-is in tvDebugVersion when the view is set up.
     */
    private val debugVersion: String = "Debug版本:1.2.5_1"

    /**
     * Lazy, so the dialog is built on the first btnGo tap and the same instance is shown on every
     * later tap. It is built from empty CallPackageDialogData, a null second argument and two
     * no-op lambdas.
     */
    private val callPackageDialog: CallPackageDialog by lazy {
        CallPackageDialog(CallPackageDialogData(), null, {}, {})
    }

    companion object {
        /**
         * Passed as the first argument of updateUser for most label views; lvLabel3 passes 1
         * instead.
         */
        const val DEFAULT_TYPE = 0
    }



    /**
     * Builds every view and listener in one pass. The observers registered here use this activity
     * as their lifecycle owner.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        // The five lines that factory1 cycles through in marqueeView1.
        val gifts = mutableListOf(
            "《ikun》",
            "I'm not lazy, I'm just on energy-saving mode",
            "People advise me, but when have I ever listened to them?",
            "I used to be indecisive. Now I'm not so sure.",
            "I'm reading a book about anti-gravity. It's impossible to put down!"
        )

        // 赋值
        mBinding.tvDebugVersion.text = debugVersion

        // The marquee view flips items produced by this factory, so the factory's data and click
        // listener drive what marqueeView1 shows and reports.
        val factory1 = InflatingMarqueeView(this, 2)
        mBinding.marqueeView1.setMarqueeFactory(factory1)
        mBinding.marqueeView1.startFlipping()
        factory1.setData(gifts)
        factory1.itemClickListener = MarqueenCallback { line ->
            ToastUtils.show("点击了${line.text}, ${line.code}")
        }
        factory1.bindClickListeners()

        // Safe cast: if the bound view is not a StandardMarqueeTextView, the text, speed, listener
        // and restart below are all skipped.
        val floatText = mBinding.floatText as? StandardMarqueeTextView
        if (floatText != null) {
            floatText.setText("3分钟视频通话，享9折优惠 I'm reading a book about anti-gravity. It's impossible to put down!")
            // 设置滚动配置
            floatText.setScrollSpeed(100f)  // 设置滚动速度
            floatText.scrollOnce = true   // 设置只滚动一次
            // The view reports only a restart of its scroll.
            floatText.setOnMarqueeScrollListener(MarqueeController {
                LogUtils.e("滚动开始")
            })
            // 重启文字滚动
            StandardMarqueeTextView.restartScroll(floatText)

        }


        // Twelve label paths whose query strings carry width, height and type. The same list is
        // serialized to JSON for the label views below.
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
        // sex, VIP level, labels and wealth. The label field takes the label list as a JSON
        // string, not a list.
        val userTest = UserSession.user.toUserBasicVo().copy(
            userId = 1L,
            sex = 1,
            vipLevel = 1L,
            label = JsonUtils.toJson(imageList1),
            richs = 11L,
        )
        // 随机取若干个标签
        val randomImageList = imageList1.shuffled().take((0..imageList1.size).random())
        // The first view shows a random subset of the labels, the others all of them.
        mBinding.lvLabel.updateUser(DEFAULT_TYPE, userTest.copy(
            label = JsonUtils.toJson(randomImageList)
        ))

        mBinding.lvLabel2.updateUser(DEFAULT_TYPE, userTest)

        // Same user and full label list as lvLabel2, but with type 1, so the two views can be
        // compared side by side.
        mBinding.lvLabel3.updateUser(1, userTest)

        mBinding.lvLabel4.updateUser(DEFAULT_TYPE, userTest)

        // Empty text and null colours, so this tag shows how updateTag handles a label with
        // nothing filled in.
        val familyLabel = Label(
            "", "", 0, 0, "activity",
            "", null, null
        )

        mBinding.familyTag.updateTag(familyLabel, dpToPx(16))

        // Same shape as familyLabel but with text and two hex colours filled in. Both tags get the
        // same dpToPx(16) size.
        val familyLabel2 = Label(
            "", "", 0, 0, "activity",
            "家族湿哒哒打算的是大啊大大", "#FF0B2C", "#3ABBE6"
        )


        mBinding.familyTag1.updateTag(familyLabel2, dpToPx(16))

        // Each tap draws a fresh subset. (0..size).random() picks a count from 0 to 12 inclusive,
        // so the view can get an empty list or all twelve labels. For example, a draw of 5 gives
        // five shuffled labels. This is a plain listener with no 500 ms guard.
        mBinding.lvLabel.setOnClickListener {
            val shuffledList = imageList1.shuffled().take((0..imageList1.size).random())
            mBinding.lvLabel.updateUser(DEFAULT_TYPE, userTest.copy(
                label = JsonUtils.toJson(shuffledList)
            ))
        }

        setOnSingleClick(mBinding.my, 500) {
            Router2.builder("/set/setActivity").start(this)
        }
        setOnSingleClick(mBinding.clearGuide, 500) {
            // Resets the shown flag for indexes 1 to 5 of both guide kinds so those guides can
            // appear again. The toast only confirms the calls ran.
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
        // The settings button shows the signed-in user's id as its text.
        mBinding.my.text = UserSession.user.userId.toString()

        setOnSingleClick(mBinding.goToParty, 500) {
            Router2.builder("/set/SetPartyCoverActivity").start(this)
        }

        setOnSingleClick(
            mBinding.rechargeError,
            500,
        ) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(ChargeFailureDialog(this))
                .show()
        }

        setOnSingleClick(mBinding.gameCenter, 500) {
            // The outcome arrives through the followResult observer, which opens
            // AwardProgressDialog with the success data.
            viewModel.addFollower(3010L)
        }
        setOnSingleClick(
            mBinding.sixin,
            500,
        ) {
            // An empty field does nothing. Otherwise the text must be a whole number, because
            // toLong throws NumberFormatException on anything else.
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
            // Opens the upgrade screen with state 1.
            val builder = Router2.builder("/user/SuperHostUpgradeActivity")
            builder.withInt(1, "state")
            builder.start(this)
        }

        // A plain click listener with no 500 ms guard; the argument is handed to
        // PopupNavigationClickListener as is.
        mBinding.rechargeList.setOnClickListener(PopupNavigationClickListener(2))

        setOnSingleClick(
            mBinding.systemMessage,
            500,
        ) {
            // A typed id opens that user's space. An empty field opens the signed-in user's own
            // space instead.
            val otherId = mBinding.otherId.text.toString()
            if (!TextUtils.isEmpty(otherId)) {
                val builder = Router2.builder("/user/UserSpaceActivity")
                builder.withInt(0, "page")
                builder.withLong(otherId.toLong(), "userId")
                builder.start(this)
            } else {
                val builder = Router2.builder("/user/UserSpaceActivity")
                builder.withInt(0, "page")
                // The !! throws if the session has no userId.
                builder.withLong(UserSession.user.userId!!, "userId")
                builder.start(this)
            }
        }

        setOnSingleClick(mBinding.liveVideo, 500) {
            val otherId = mBinding.otherId.text.toString()
            val starter = CallStartHelper(this, this)
            // An id typed in the field is the call target. With the field empty the target is 3010
            // when the signed-in id is 3008, and 3008 otherwise. Call type and origin 0.
            if (!TextUtils.isEmpty(otherId)) {
                starter.startCall(viewModel, 0, 0, otherId.toLong(), null)
            } else {
                // A null userId makes the comparison false, so the call goes to 3008. For example,
                // signed in as 3008 the target is 3010; signed in as 42 or with no id it is 3008.
                if (UserSession.user.userId?.toInt() == 3008) {
                    starter.startCall(viewModel, 0, 0, 3010L, null)
                } else {
                    starter.startCall(viewModel, 0, 0, 3008L, null)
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


        // Uses the same target choice as the call button: the typed id, else 3010 for user 3008,
        // else 3008.
        setOnSingleClick(mBinding.joinLive, 500) {
            var otherId = mBinding.otherId.text.toString()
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
            // The long repeated text tests how the upgrade dialog handles text that does not fit.
            // forceUpdate is false, so the dialog should be dismissible.
            GlobalDialogManager.showUpgrade(
                this, AppVersionVo(
                    buildVersion = 1,
                    content = "TestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTestTest",
                    forceUpdate = false,
                    promptOnlyOnce = false,
                )
            )
        }
        setOnSingleClick(mBinding.openparty, 500) {
            LiveStartBuilder(this, this).startPartyLive(viewModel, 4)
        }

        setOnSingleClick(mBinding.opengameparty, 500) {
            // Opens a game party of type 3 with cover 0 and id 1000.
            LiveStartBuilder(this, this).startGamePartyLive(viewModel, 3, 0, 1000L)
        }

        // An empty field does nothing. A typed room id is passed twice, once as a Long and once as
        // the raw string, with type 4.
        setOnSingleClick(mBinding.toparty, 500) {
            val roomId = mBinding.otherId.text.toString()
            if (roomId.isNotEmpty()) {
                LiveRoomUtils.joinParty(this, roomId.toLong(), 4, null, roomId)
            }
        }

        // Same as the button above but with type 5 and null for both trailing arguments.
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
        // Only a success handler is given, so failures produce no dialog.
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
            // Five winners ranked 1 to 5 with falling totals. The last two have a null vipLevel,
            // so the dialog shows rows with and without a level.
            val testList = listOf(
                LuckyGiftJackpotWinnerItem(
                    rank = 1,
                    userId = 1L,
                    nickname = "小明",
                    avatar = "https://example.com/avatar1.png",
                    totalAmount = 120L,
                    vipLevel = 1L,
                ),
                LuckyGiftJackpotWinnerItem(
                    rank = 2,
                    userId = 2L,
                    nickname = "小红",
                    avatar = "https://example.com/avatar2.png",
                    totalAmount = 110L,
                    vipLevel = 1L,
                ),
                LuckyGiftJackpotWinnerItem(
                    rank = 3,
                    userId = 3L,
                    nickname = "小刚",
                    avatar = "https://example.com/avatar3.png",
                    totalAmount = 105L,
                    vipLevel = 1L,
                ),
                LuckyGiftJackpotWinnerItem(
                    rank = 4,
                    userId = 4L,
                    nickname = "小李",
                    avatar = "https://example.com/avatar4.png",
                    totalAmount = 90L,
                    vipLevel = null,
                ),
                LuckyGiftJackpotWinnerItem(
                    rank = 5,
                    userId = 5L,
                    nickname = "小王",
                    avatar = "https://example.com/avatar5.png",
                    totalAmount = 85L,
                    vipLevel = null,
                ),
            )

            // The dialog gets this activity's lifecycle. The receive and close callbacks only
            // toast.
            GlobalPopupManager.showLuckyGiftJackpotDialog(
                context = this,
                winners = testList,
                lifecycle = this.lifecycle,
                onReceive = {
                    Toast.makeText(this, "确认点击", Toast.LENGTH_SHORT).show()
                },
                onClose = {
                    Toast.makeText(this, "关闭弹窗", Toast.LENGTH_SHORT).show()
                }
            )
        }

        // The outcome arrives through the userResult observer below.
        mBinding.btnAddProgress.setOnClickListener {
            viewModel.getResult()
        }

        // On success the observer only logs when targetTask is present. The error handler is
        // empty.
        viewModel.userResult.observe(this) { resultState ->
            parseState(resultState, {

                if (it.targetTask != null) {
                    LogUtils.d("进栈 获取到目标任务")
                }

            }, {
            })
        }


        val user = UserSession.user
        // The avatar loads only when the user has one. The frame is passed even when it is null.
        user.avatar?.let { avatar ->
            mBinding.avFv1.loadAvatar(avatar)
        }
        mBinding.avFv1.setFrameImage(user.decoration?.avatarFrame)
        // The first tap creates callPackageDialog through its lazy initializer. Later taps show
        // the same instance under the tag "CallPackageDialog".
        setOnSingleClick(mBinding.btnGo, 500) {
            // 显示弹窗
            callPackageDialog.show(supportFragmentManager, "CallPackageDialog")
        }

        // Created in code with null attributes. applyVisibilityOnLayout then ties its visibility
        // to floatText within the root layout.
        val taskFloatingView = TaskFloatingView(this, null)
        TaskFloatingView.setMarqueeText(taskFloatingView, "完成任务赢奖!你的帮助对我很重要")
        taskFloatingView.setIsAnchor(false)
        // Starts at 1500 of 8000. A promo click moves it to 8000 of 8000, the full amount.
        taskFloatingView.updateProgress(1500, 8000)
        taskFloatingView.setHelpTipText("我正在完成任务，你的帮助对我很重要")
        taskFloatingView.setOnHelpClickListener(object : TaskFloatingCallback {
            override fun onChoice(flag: Boolean) {}
            override fun onRefresh() {}
        })
        TaskFloatingView.applyVisibilityOnLayout(taskFloatingView, mBinding.floatText, mBinding.root)

        mBinding.promoButton.setPromoText("3分钟视频通话，享9折优惠")
        mBinding.promoButton.setIconRes(R.drawable.ic_video_call)
        // A click posts its own hide 2000 ms later, sets the task progress to full and shows a
        // toast.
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
