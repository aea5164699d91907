/*
 * Shows the summary screen after a live session ends: the signed-in user's avatar, frame, label
 * and nickname over a blurred copy of the avatar, plus a two-column grid of result rows built from
 * the LiveStopReceiptResp in the intent. While open it also listens on EventBus for a sticky
 * LiveBannedEvent and shows its message in a NormalNoticeDialog. initData registers the subscriber
 * and onDestroy unregisters it, so the two must stay paired.
 */
package com.ixleto.live.ui.live.activity.end.live

import account.AccountSession
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.adapter.GainCallEndAdapter
import com.ixleto.live.common.R.color
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.ActivityLiveEndBinding
import com.ixleto.live.dialog.NormalNoticeDialog
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.bean.CallEndBeansBean
import com.ixleto.live.resp.event.LiveBannedEvent
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixleto.live.common.util.DateUtils
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.core.PopupInfo
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.ViewUtils

class LiveEndActivity : BaseVbActivity<BaseViewModel, ActivityLiveEndBinding>() {

    /**
     * Lazy, so the adapter is built on first use in initData, where it receives the whole row list
     * at once through setList.
     */
    private val mAdapter by lazy { GainCallEndAdapter() }
    override fun initImmersionBar() {
        // Transparent status bar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(android.graphics.Color.TRANSPARENT)
        // titleBarMarginTop pushes the back icon below the transparent status bar so it is not
        // drawn underneath it.
        val titleBar = immersionBar.titleBarMarginTop(mBinding.icBack)
        titleBar.fullScreen(false)
        titleBar.transparentNavigationBar()
        titleBar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Because the subscription is sticky, a LiveBannedEvent posted before this screen opened
        // is delivered to onLiveBanned as soon as this runs.
        EventBus.getDefault().register(this)
        val entity = intent.getParcelableExtra<LiveStopReceiptResp>("data")
        // A missing extra reads as -1, which takes the else branch below and matches neither
        // call-income case.
        val liveType = intent.getIntExtra("liveType", -1)
        mBinding.apply {
            // The header always shows the current account, not data from the receipt.
            val liveUser = AccountSession.getUser()
            userAvatar.loadAvatarThumb(liveUser.userId, liveUser.avatar)
            avFv.setFrameString(liveUser.decoration?.avatarFrame)
            Glide.with(this@LiveEndActivity).load(ImageUtils2.toFullUrl(liveUser.avatar))
                .transform(BlurTransformation(15, 3))
                .into(backBigImg)
            val targetUser = liveUser
            vUserLabel.updateUser(2402, targetUser.toUserBasicVo())
            nickName.text = liveUser.nickname
            nickName.setNicknameColor(color.white, liveUser.decoration?.nicknameColor)
        }
        // Stays empty when no receipt was passed, leaving the grid blank while the header still
        // fills in.
        val list = mutableListOf<CallEndBeansBean>()
        if (entity != null) {
            val live_time =
                StringExt.convertDigits(DateUtils.minuteSChangeTime(entity.duration))
            // Type 2 gets one time row plus the call row below; any other type gets time, viewer
            // count and total income. Before the optional fee row, liveType 1 yields four rows, 2
            // yields two and 3 yields three.
            if (liveType == 2) {
                list.add(CallEndBeansBean(StringUtils.getString(string.video_end), live_time, false))
            } else {
                list.add(CallEndBeansBean(StringUtils.getString(string.living_time) + ":", live_time, false))
                list.add(CallEndBeansBean(StringUtils.getString(string.people_num), entity.joinUser.toString(), false))
                // Game coins are added to gift coins, with null counted as zero: gainCoins 100
                // with gameGainCoins null shows 100, with 40 it shows 140.
                list.add(CallEndBeansBean(StringUtils.getString(string.live_all_num), (entity.gainCoins + (entity.gameGainCoins ?: 0L)).toString(), true))
            }
            if (liveType == 1 || liveType == 2) {
                list.add(CallEndBeansBean(StringUtils.getString(string.call_all_num), entity.callGainCoins.toString(), true))
            }

            // A null fee counts as zero, and the row is added only for a positive amount after
            // conversion to Int.
            val ticketedCoins = entity.ticketedCoins?.toInt() ?: 0
            if (ticketedCoins > 0) {
                list.add(CallEndBeansBean(StringUtils.getString(string.watch_fee_prefix), ticketedCoins.toString(), true))
            }
        }
        mBinding.gainRecycler.adapter = mAdapter
        // Two columns, so rows pair up left to right and an odd count leaves the last cell alone.
        mBinding.gainRecycler.layoutManager =
            GridLayoutManager(mBinding.gainRecycler.context, 2, GridLayoutManager.VERTICAL, false)
        mAdapter.setList(list)
        ViewUtils.setOnSingleClick(mBinding.icBack, 500) {
            finish()
        }
        ViewUtils.setOnSingleClick(mBinding.confirm, 500) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the subscriber from outliving the activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLiveBanned(event: LiveBannedEvent) {
        // Removing the sticky copy stops the same ban notice from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
        event.message?.let {
            val popupOptions = PopupInfo()
            // With shadow settings, both the dim background and outside-tap dismissal follow them;
            // without them only the background is forced on and outside-tap dismissal keeps
            // PopupInfo's default.
            it.shadow?.let { shadow ->
                if (shadow.enabled) {
                    popupOptions.hasShadowBg = true
                } else {
                    popupOptions.hasShadowBg = false
                }
                if (!shadow.clickClose) {
                    popupOptions.isDismissOnTouchOutside = false
                } else {
                    popupOptions.isDismissOnTouchOutside = true
                }
            } ?: kotlin.run {
                popupOptions.hasShadowBg = true
            }
            // The dialog is torn down when dismissed rather than kept for reuse.
            popupOptions.isDestroyOnDismiss = true
            val bindView = NormalNoticeDialog(this, it)
            bindView.popupInfo = popupOptions
            bindView.show()
        }

    }
}
