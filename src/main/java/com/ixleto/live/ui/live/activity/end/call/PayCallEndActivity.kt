/*
 * Shows the summary screen after a paid call ends, built from the call record, start response and
 * signaling message passed as intent extras. It fills in both users' avatars, names and label
 * views, and builds a two-column cost grid with duration, expense and, when the call has a time
 * package, saved-coin rows. Label chips fetched through the view model fill mAdapter, and picks
 * are moved into labelAdapter by CallLabelClickListener. When labelAdapter has items and callInfo
 * is set, back and the three action buttons save those labels before leaving or starting another
 * call or match. EventBus is registered in initData and unregistered in onDestroy.
 */
package com.ixleto.live.ui.live.activity.end.call

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountSession
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.R.drawable
import com.ixleto.live.adapter.CallLabelAdapter
import com.ixleto.live.adapter.CallSelectLabelAdapter
import com.ixleto.live.adapter.live.PayCallEndAdapter
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.ActivityCallEndBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.CallStartResp
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.CallEndBeansBean
import com.ixleto.live.resp.event.CallEndEvent
import com.ixleto.live.resp.event.LiveRechargeEvent
import com.ixleto.live.resp.go_resp.SaveCallLabelBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.viewmodel.CallEndViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import toast.ToastUtils
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.setOnSingleClick

class PayCallEndActivity :
    BaseVbActivity<CallEndViewModel, ActivityCallEndBinding>() {

    /**
     * Call record from the "callInfo" extra. It supplies the id for label requests, the duration
     * and coin figures, the follow flag, userFrom and the answerId used to redial; when it is
     * null, all of these steps are skipped.
     */
    private var callInfo: CallVo? = null
    /**
     * Passed with callMessage to LiveRoomUtils.getPeerUser to find the other participant; its
     * answer.userId is also the target of the follow button.
     */
    private var callBean: CallStartResp? = null
    private var callMessage: CallSignalingMessage? = null
    /**
     * Copied from callInfo. When it is non-null, the bottom area switches to clStartCall and up to
     * two saved-coin rows are added to the cost grid.
     */
    private var timePackage: CallTimePackagePriceVo? = null

    /**
     * Keeps the status bar transparent and pushes icBack below it with titleBarMarginTop; the
     * chained settings are applied by the final init() call.
     */
    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(0)
        val titleBar = immersionBar.titleBarMarginTop(binding.icBack)
        titleBar.fullScreen(false)
        titleBar.transparentNavigationBar()
        titleBar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // onCallRechargeEvent is sticky, so a LiveRechargeEvent posted before this screen opened
        // is delivered as soon as registration happens here.
        EventBus.getDefault().register(this)
        callInfo = intent.getParcelableExtra<CallVo>("callInfo")
        callBean = intent.getParcelableExtra<CallStartResp>("callBean")
        callMessage = intent.getParcelableExtra<CallSignalingMessage>("callMessage")
        timePackage = callInfo?.timePackage
        val myUser = AccountSession.getUser()

        val myAvatar = myUser.avatar
        binding.callEndMyHead.loadAvatarThumb(
            myUser.userId,
            myAvatar,
        )
        binding.callEndMyName.text = myUser.nickname
        binding.vUserLabel1.updateUser(1602, myUser.toUserBasicVo())

        // otherUser may be null; then the avatar and name are null and vUserLabel keeps its
        // previous state.
        val otherUser = LiveRoomUtils.getPeerUser(callBean, callMessage, null)
        val otherAvatar = otherUser?.avatar
        binding.callEndOtherHead.loadAvatarThumb(
            null,
            otherAvatar,
        )
        val avatarUrl = otherAvatar?.let { ImageUtils2.toFullUrl(it) }

        // Blurs the peer's full-size avatar into the background; the BlurTransformation arguments
        // are radius 15 and sampling 3.
        Glide.with(this)
            .load(avatarUrl)
            .transform(BlurTransformation(15, 3))
            .into(binding.callEndBigBackImg)

        binding.callEndOtherName.text = otherUser?.nickname
        otherUser?.let {
            binding.vUserLabel.updateUser(1602, otherUser)
        }

        // The back icon and the system back button both route through submitLabelsAndFinish, so
        // chosen labels are saved before leaving.
        binding.icBack.setOnSingleClick(500) {
            submitLabelsAndFinish()
        }
        // Follows callBean.answer.userId rather than otherUser; when callBean or its answer is
        // null, the tap does nothing.
        binding.otherAddFollow.setOnSingleClick(500) {
            callBean?.let { tempCall ->
                val answer = tempCall.answer
                if (answer != null) {
                    val userId = answer.userId
                    viewModel.addFollower(userId)
                }
            }
        }
        // On success it shows a toast and plays the PAG animation set up near the end of initData;
        // the failure lambda is empty, so errors show nothing.
        viewModel.addFollowerResult.observe(this) {
            it.parseState({
                ToastUtils.showShort(string.follower_succeed)
                binding.otherAddFollow.play()
            }, {
            })
        }

        // Both adapters share one listener class; the second argument tells it which adapter
        // fired, 0 for mAdapter and 1 for labelAdapter.
        mAdapter.setOnItemClickListener(CallLabelClickListener(this, 0))
        labelAdapter.setOnItemClickListener(CallLabelClickListener(this, 1))

        // Requests labels again for the same call id; the callLabelData observer replaces
        // mAdapter's list with the result.
        binding.nextLabel.setOnSingleClick(500) {
            callInfo?.let {
                val id = it.id
                viewModel.getCallLabel(id)
            }
        }
        // With chosen labels, their label ints are sent through saveCallLabel and startCallAgain
        // is passed as the second lambda of request. With none, it redials at once. If labels
        // exist but callInfo is null, nothing happens.
        binding.callBackStart.setOnSingleClick(500) {
            if (labelAdapter.data.isNotEmpty()) {
                callInfo?.let {
                    val id = it.id
                    val labels = ArrayList<Int>()
                    for (item in labelAdapter.data) {
                        val label = item.label
                        labels.add(label)
                    }
                    viewModel.request({
                        NetworkServices.liveService2.saveCallLabel(
                            SaveCallLabelBean(id, labels),
                        )
                    }, {
                        startCallAgain(this@PayCallEndActivity)
                    })
                }
            } else {
                startCallAgain(this@PayCallEndActivity)
            }
        }
        // Same save-then-redial flow as callBackStart, for the layout shown when timePackage is
        // set.
        binding.clStartCall.setOnSingleClick(500) {
            if (labelAdapter.data.isNotEmpty()) {
                callInfo?.let {
                    val id = it.id
                    val labels = ArrayList<Int>()
                    for (item in labelAdapter.data) {
                        val label = item.label
                        labels.add(label)
                    }
                    viewModel.request({
                        NetworkServices.liveService2.saveCallLabel(
                            SaveCallLabelBean(id, labels),
                        )
                    }, {
                        startCallAgain(this@PayCallEndActivity)
                    })
                }
            } else {
                startCallAgain(this@PayCallEndActivity)
            }
        }
        // Same label-saving step, followed by a new match through CallStartHelper.startMatch,
        // which is given finish as its callback.
        binding.matchNext.setOnSingleClick(500) {
            if (labelAdapter.data.isNotEmpty()) {
                callInfo?.let {
                    val id = it.id
                    val labels = ArrayList<Int>()
                    for (item in labelAdapter.data) {
                        val label = item.label
                        labels.add(label)
                    }
                    viewModel.request({
                        NetworkServices.liveService2.saveCallLabel(
                            SaveCallLabelBean(id, labels),
                        )
                    }, {
                        CallStartHelper(this@PayCallEndActivity, this@PayCallEndActivity)
                            .startMatch(viewModel) { finish() }
                    })
                }
            } else {
                CallStartHelper(this@PayCallEndActivity, this@PayCallEndActivity)
                    .startMatch(viewModel) { finish() }
            }
        }

        // A null or empty list hides labelBottom and leaves mAdapter's old data in place;
        // otherwise the list replaces the adapter's contents.
        viewModel.callLabelData.observe(this) { it ->
            it.parseState({
                if (CollectionUtils.isEmpty(it)) {
                    binding.labelBottom.visibility = View.GONE
                } else {
                    binding.labelBottom.visibility = View.VISIBLE
                    mAdapter.setList(it)
                }
            })
        }

        // Reveals relCallEnd. matchNext and ivFree are shown only for userFrom 2; ivFree also
        // needs call.callAsset true. For example, userFrom 2 with a null call hides ivFree.
        viewModel.userData.observe(this) {
            binding.relCallEnd.visibility = View.VISIBLE
            if (callInfo?.follow == true) {
                binding.otherAddFollow.visibility = View.GONE
            }
            if (callInfo?.userFrom != 2) {
                binding.matchNext.visibility = View.GONE
                binding.ivFree.visibility = View.GONE
            } else {
                val call = it?.call
                val callAsset = it != null && call != null && call.callAsset
                if (callAsset) {
                    binding.ivFree.visibility = View.VISIBLE
                } else {
                    binding.ivFree.visibility = View.GONE
                }
            }
        }

        // Completes the save started by submitLabelsAndFinish; the value is ignored, and any
        // emission closes the screen.
        viewModel.saveCallLabelResult.observe(this) {
            finish()
        }

        // Rows wrap and start at the left, so label chips flow onto new lines; with the animator
        // turned off, setList swaps the chips without change animations.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.recycler.run {
            itemAnimator = null
            layoutManager = flexboxLayoutManager
            adapter = mAdapter
        }

        binding.labelRecycler.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@PayCallEndActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = labelAdapter
        }

        callInfo?.let {
            // Hides the follow button right away; the userData observer repeats this once user
            // data arrives.
            if (it.follow) binding.otherAddFollow.visibility = View.GONE

            val datas = ArrayList<CallEndBeansBean>()
            val durationTitle = StringUtils.getString(string.Call_duration)
            // onlineTime is scaled to milliseconds and divided back, and abs turns a negative
            // value positive. Example: 3725 becomes 3725000 and then "01:02:05". Hours are not
            // wrapped, so 100 hours show as "100:00:00".
            val time = abs(it.onlineTime * 1000L)
            val second = time / 1000 % 60
            val minute = time / 1000 / 60 % 60
            val hour = time / 1000 / 60 / 60
            val durationText = String.format("%02d:%02d:%02d", hour, minute, second)
            val duration = durationText.convertDigits()
            datas.add(CallEndBeansBean(durationTitle, duration, false))

            val payCoinVal = it.payCoin
            // Example: a payCoin of 30 plus a paySendCoin of 20 shows "50".
            val totalCoin = payCoinVal + it.paySendCoin
            // 未付费时展示 FREE，而非 0
            val payCoinText = if (totalCoin == 0L) "FREE" else totalCoin.toString()
            val priceTitle = StringUtils.getString(string.Call_expenses)
            datas.add(CallEndBeansBean(priceTitle, payCoinText, true))
            timePackage?.let { timePackage ->
                val currentSavedCoin = timePackage.currentSavedCoin
                val savedCoin = timePackage.savedCoin
                if (currentSavedCoin != null) {
                    // This row shows the raw value through toInt, while the total-saved row below
                    // is passed through AppUtils2.formatCount.
                    val text = currentSavedCoin.toInt().toString()
                    val str = StringUtils.getString(string.dating_saved_cost_prefix)
                    datas.add(CallEndBeansBean(str, text, true))
                }
                if (savedCoin != null) {
                    val text = AppUtils2.formatCount(savedCoin.toInt().toLong())
                    val str = StringUtils.getString(string.dating_total_saved_cost)
                    datas.add(CallEndBeansBean(str, text, true))
                }
            }
            // Up to four entries (duration, expenses and two saved rows) fill at most two rows of
            // two cells.
            binding.gainRecycler.run {
                itemAnimator = null
                adapter = mCostAdapter
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }
            mCostAdapter.setList(datas)
        }

        // First label fetch; the result arrives through the callLabelData observer above.
        callInfo?.let {
            val id = it.id
            viewModel.getCallLabel(id)
        }

        // relCallEnd stays hidden until the userData observer above receives a value.
        viewModel.getUser()
        // The follow animation is loaded once here and played by the addFollowerResult success
        // branch.
        binding.otherAddFollow.run {
            setPathType("assets://live_add_followe.pag")
            addListener(LuckyBagAnimListener(this@PayCallEndActivity, 6))
            setRepeatCount(1)
        }
        // With a time package, clStartCall and the free badge replace llBottom, and btnStart gets
        // its own background.
        if (timePackage != null) {
            //超级空间
            binding.clStartCall.visibility = View.VISIBLE
            binding.llBottom.visibility = View.GONE
            binding.ivSuperHostFree.visibility = View.VISIBLE
            binding.btnStart.setBackgroundResource(drawable.bg_space_super_host_call_1)
        } else {
            binding.ivSuperHostFree.visibility = View.GONE
            binding.llBottom.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Static helper that takes the activity explicitly. It redials callInfo.answerId with the
         * peer user resolved the same way as in initData, passing 701 twice and isRandom false. It
         * does nothing when callInfo is null and does not finish the screen itself.
         */
        private fun startCallAgain(itx: PayCallEndActivity) {
            val call = itx.callInfo
            if (call != null) {
                val businessId = call.answerId
                var isRandom = false
                val peerUser = LiveRoomUtils.getPeerUser(itx.callBean, itx.callMessage, null)
                CallStartHelper(itx, itx).startCallWithDefaults(
                    itx.viewModel,
                    701,
                    701,
                    businessId,
                    peerUser,
                    null,
                    isRandom,
                )
            }
        }
    }

    /**
     * When there are chosen labels and callInfo is set, the screen closes later in the
     * saveCallLabelResult observer; with no labels, it finishes at once.
     */
    fun submitLabelsAndFinish() {
        if (labelAdapter.data.isNotEmpty()) {
            callInfo?.let {
                val id = it.id
                val labels = ArrayList<Int>()
                for (item in labelAdapter.data) {
                    val label = item.label
                    labels.add(label)
                }
                viewModel.saveCallLabel(id, labels)
            }
        } else {
            finish()
        }
    }

    /**
     * Does not call super, so back only leaves through submitLabelsAndFinish.
     */
    override fun onBackPressed() {
        submitLabelsAndFinish()
    }

    /**
     * The sticky event is removed so it is handled once. isShowRecharge true opens the recharge
     * popup with first charge, false opens the daily recharge, and null does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCallRechargeEvent(itx: LiveRechargeEvent) {
        EventBus.getDefault().removeStickyEvent(itx)
        when (itx.isShowRecharge) {
            true -> {
                GlobalPopupManager.showRechargePopup(
                    this,
                    viewModel,
                    openFirstCharge = true,
                )
            }

            false -> {
                GlobalPopupManager.showTodayRecharge(viewModel)
            }

            else -> {
            }
        }
    }

    /**
     * Unregisters from EventBus, pairing with the register call at the start of initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Not sticky, so only CallEndEvents posted while this screen is registered close it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallEndEvent) {
        finish()
    }

    /**
     * mAdapter holds the labels offered for the call; labelAdapter holds the chosen ones, whose
     * label ints are what get saved.
     */
    val mAdapter by lazy { CallLabelAdapter() }
    val labelAdapter by lazy { CallSelectLabelAdapter() }
    private val mCostAdapter by lazy { PayCallEndAdapter() }
}
