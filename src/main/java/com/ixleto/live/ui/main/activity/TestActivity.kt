/*
 * Builds a test screen that fills a lucky-gift effect view with hard-coded extension and payload
 * beans, loads its images and starts its countdown, and opens a task dialog from a button. The
 * dialog is made lazily on first click, and at that moment it registers an observer on the
 * activity lifecycle so the dialog is dismissed when the activity is destroyed. The effect view's
 * top and bottom anchors are set before its data and countdown.
 */
package com.ixleto.live.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.databinding.ActivityTestBinding
import com.ixleto.live.dialog_fragment.TaskDialogFragment
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.im.sfs.bean.live.payload.LiveImportantNoticePayloadDtoBean
import com.ixleto.live.viewmodel.TestViewModel
import ui.setOnSingleClick

class TestActivity : BaseVbActivity<TestViewModel, ActivityTestBinding>() {
    /**
     * Because this is lazy, the lifecycle observer is added only once, on the first click, and
     * every later click shows this same fragment instance.
     */
    private val mAnchorTaskDialog by lazy {
        TaskDialogFragment().apply {
            // 绑定生命周期
            this@TestActivity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // fragmentManager is null when the dialog was never shown or is no longer
                    // attached, so dismissal is attempted only while it is attached;
                    // dismissAllowingStateLoss avoids the state-loss exception once the activity
                    // state is saved.
                    if (fragmentManager != null) {
                        this@apply.dismissAllowingStateLoss()
                    }
                }
            })
        }
    }

    /**
     * Both end times below are now plus 3 * 60 * 1000 = 180000 ms, so the round and the notice
     * expire together three minutes after launch.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 创建测试扩展数据
        val testExtData = LiveSuperLuckGiftExtDtoBean(
            anchorId = 123456789L,
            roomId = "room_98765",
            roomType = 1,
            giftId = 666L,
            roomName = "幸运直播间",
            startTime = System.currentTimeMillis(),
            endTime = System.currentTimeMillis() + 3 * 60 * 1000,
            jackpotMultiple = 88,
        )

        // 创建测试消息体数据
        val testPayload = LiveImportantNoticePayloadDtoBean(
            "static/gift/super_treasure.png",
            System.currentTimeMillis() + 3 * 60 * 1000,
            1,
            "static/message/super_luck_gift_arrive.png?width=176&height=64",
            "static/message/super_luck_gift_arrive.png?width=176&height=64",
        )

        val topAnchor = mBinding.veTop
        val bottomAnchor = mBinding.veBottom
        mBinding.luckyGiftEffectView.apply {
            // Anchors are set before the effect shows so the effect view has its top and bottom
            // bounds when it starts.
            topAnchorView = topAnchor
            bottomAnchorView = bottomAnchor
        }
        // 显示特效: the test payload and round, a 180 s countdown
        mBinding.luckyGiftEffectView.apply {
            payloadBean = testPayload
            extBean = testExtData
            giftId = "static/gift/super_treasure.png"
            lastShownId = 180L
            iconUrl = "超级幸运礼物"
            visibility = View.VISIBLE
            // Images come from the payload's picture and background URLs, not from the fields
            // assigned above.
            loadImages(testPayload.getPic(), testPayload.getBgUrl())
            startCountdown(lastShownId)
        }

        mBinding.btnTaskDialog.setOnSingleClick(500) {
            mAnchorTaskDialog.show(supportFragmentManager, "AnchorTaskDialog")
        }
    }
}
