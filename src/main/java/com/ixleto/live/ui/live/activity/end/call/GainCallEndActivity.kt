/*
 * Shows the summary screen after a call that produced income. initData reads the call data from
 * intent extras and fills in both users' avatars, names and labels. It builds the duration and
 * coin rows into a two-column grid and wires the close, confirm and follow buttons. A successful
 * addFollower result shows a toast and plays the follow animation. An optional countdown timer
 * starts when the caller asks for it. The screen finishes on back, on confirm, or when a
 * CallEndEvent arrives, and onDestroy unregisters from EventBus and cancels the timer.
 */
package com.ixleto.live.ui.live.activity.end.call

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.GainCallEndAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.ActivityGainCallEndBinding
import com.ixleto.live.dialog.TypedCountDownTimer
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.CallEndBeansBean
import com.ixleto.live.resp.event.CallEndEvent
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.viewmodel.CallEndViewModel
import account.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixleto.live.common.util.DateUtils
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.setOnSingleClick

/**
 * 有收入的通话结束
 */
class GainCallEndActivity : BaseVbActivity<CallEndViewModel, ActivityGainCallEndBinding>() {

    private val mAdapter by lazy { GainCallEndAdapter() }

    private var callVo: CallVo? = null

    private var callStartResp: CallStartResp? = null

    private var callSignalingMessage: CallSignalingMessage? = null

    /**
     * Read from the intent with a default of false, so after initData it is never null.
     */
    private var needCountdown: Boolean? = null

    private var timePackagePrice: CallTimePackagePriceVo? = null

    /**
     * Non-null only when a countdown was requested. It is kept so onDestroy can cancel it.
     */
    private var countdownTimer: TypedCountDownTimer? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .apply { statusBarColorInt(0) }
            .titleBarMarginTop(mBinding.icBack)
            .apply {
                fullScreen(false)
                transparentNavigationBar()
            }
            .init()
    }

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        // Missing extras leave these fields null. The CallVo block, the follow action and the
        // other-user views then skip their work or show null values.
        callVo = intent.getParcelableExtra("callInfo")
        callStartResp = intent.getParcelableExtra("callBean")
        callSignalingMessage = intent.getParcelableExtra("callMessage")
        needCountdown = intent.getBooleanExtra("needCountdown", false)
        // Decides the confirm button background at the end of initData.
        timePackagePrice = callVo?.timePackage
        UserSession.getUser().let { me ->
            mBinding.callEndMyHead.loadAvatarThumb(me.userId, me.avatar)
            mBinding.callEndMyName.text = me.nickname
            mBinding.vUserLabel.updateUser(1602, me.toUserBasicVo())
        }

        // Resolved from the start response or the signaling message. When it is null, the name and
        // avatar stay empty and vUserLabel1 is not updated.
        val other = LiveRoomUtils.getOtherUser(callStartResp, callSignalingMessage, null)
        mBinding.callEndOtherHead.loadAvatarThumb(null, other?.avatar)
        // The other user's avatar, blurred, fills the background image.
        Glide.with(this)
            .load(other?.avatar?.toFullUrl())
            .transform(BlurTransformation(15, 3))
            .into(mBinding.callEndBigBackImg)
        mBinding.callEndOtherName.text = other?.nickname
        other?.let { mBinding.vUserLabel1.updateUser(1602, it) }

        callVo?.let { callVo ->
            val userSendGainLabel = if (UserSession.isSuperHost()) {
                StringUtils.getString(com.ixleto.live.translation.R.string.rewards) + " " + StringUtils.getString(com.ixleto.live.translation.R.string.gems) + ":"
            } else {
                StringUtils.getString(com.ixleto.live.translation.R.string.rewards) + " " + StringUtils.getString(com.ixleto.live.translation.R.string.beans) + ":"
            }

            val userGainLabel = if (UserSession.isSuperHost()) {
                StringUtils.getString(com.ixleto.live.translation.R.string.income) + " " + StringUtils.getString(com.ixleto.live.translation.R.string.gems) + ":"
            } else {
                StringUtils.getString(com.ixleto.live.translation.R.string.income) + " " + StringUtils.getString(com.ixleto.live.translation.R.string.beans) + ":"
            }
            val userGiftGainLabel = StringUtils.getString(com.ixleto.live.translation.R.string.gifts_income)

            val userSendGainCoin = callVo.userSendGainCoin
            val userGainCoin = callVo.userGainCoin
            val userGiftGainCoin = callVo.userGiftGainCoin

            val callEndBeansList = ArrayList<CallEndBeansBean>()
            val onlineTime = callVo.onlineTime
            // onlineTime is multiplied by 1000 before formatting, so a value of 90 becomes 90000.
            val callTimeString = DateUtils.minuteSChangeTime(onlineTime * 1000L)

            val callTimeTitle = StringUtils.getString(com.ixleto.live.translation.R.string.Call_duration)

            // The duration row always comes first and is the only row passed false.
            callEndBeansList.add(CallEndBeansBean(callTimeTitle, callTimeString, false))

            // Coin rows with a value of zero are left out. For example, send 0, gain 120 and gift
            // 0 give a list of duration plus one income row.
            if (userSendGainCoin != 0L) {
                callEndBeansList.add(
                    CallEndBeansBean(
                        userSendGainLabel, userSendGainCoin.toString(), true
                    )
                )
            }
            if (userGainCoin != 0L) {
                callEndBeansList.add(
                    CallEndBeansBean(
                        userGainLabel, userGainCoin.toString(), true
                    )
                )
            }

            //用户收到的礼物收益
            if (userGiftGainCoin != 0L) {
                callEndBeansList.add(
                    CallEndBeansBean(
                        userGiftGainLabel, userGiftGainCoin.toString(), true
                    )
                )
            }

            // Two columns, so the rows fill left to right in pairs.
            val layoutManager =
                GridLayoutManager(mBinding.gainRecycler.context, 2, GridLayoutManager.VERTICAL, false)

            mBinding.gainRecycler.apply {
                // No item animator is set, so the rows appear without change animations.
                itemAnimator = null
                adapter = mAdapter
                setLayoutManager(layoutManager)
            }

            mAdapter.setList(callEndBeansList)

            // Hides the follow button when the user is already followed. Otherwise it stays
            // visible.
            if (callVo.follow) {
                mBinding.otherAddFollow.visibility = View.GONE
            }
        }

        // The back icon and the confirm button both simply close the screen.
        mBinding.icBack.setOnSingleClick(500) {
            finish()
        }

        mBinding.sureButtom.setOnSingleClick(500) {
            finish()
        }

        mBinding.otherAddFollow.setOnSingleClick(500) {
            // Does nothing if payUserId is null.
            callVo?.payUserId?.let {
                viewModel.addFollower(it)
            }
        }

        // Only success has an effect, showing a toast and playing the follow animation. Failure is
        // silently ignored.
        viewModel.addFollowerResult.observe(this) { resultState ->
            parseState(resultState, {
                ToastUtils.show(com.ixleto.live.translation.R.string.follower_succeed)
                mBinding.otherAddFollow.play()
            }, {
            })
        }

        if (needCountdown == true) {
            // The "matchWait" config value is parsed as a Long. A missing or non-numeric value
            // falls back to 5000, so "3000" gives 3000 and "abc" gives 5000.
            val config = ConfigManager.getConfig("matchWait")
            val value = config?.toLongOrNull() ?: 5000L
            countdownTimer = TypedCountDownTimer(this, value, 4)
            countdownTimer?.start()
        }

        // The animation is configured here but plays only from the success branch of the follow
        // observer.
        mBinding.otherAddFollow.setPathType("assets://live_add_followe.pag")
        mBinding.otherAddFollow.addListener(LuckyBagAnimListener(this, 5))
        mBinding.otherAddFollow.setRepeatCount(1)

        // Calls without a time package get the default gradient background, and calls with one get
        // the super host style.
        if (timePackagePrice == null) {
            mBinding.sureButtom.setBackgroundResource(com.ixleto.live.common.R.drawable.r26_radient)
        } else {
            mBinding.sureButtom.setBackgroundResource(com.ixleto.live.R.drawable.bg_space_super_host_call_1)
        }
    }

    /**
     * Any CallEndEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallEndEvent) {
        finish()
    }

    /**
     * Cancelling the timer and clearing the field keeps it from running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        countdownTimer?.cancel()
        countdownTimer = null
    }
}
