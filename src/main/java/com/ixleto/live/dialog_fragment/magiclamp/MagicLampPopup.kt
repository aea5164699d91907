/*
 * Shows the copper, silver and gold lamps as a bottom sheet with one ViewPager2 page each, and
 * each page is a MagicLampFragment built from the matching part of a PayerLampResp read from the
 * arguments. The companion show first fetches that response over the network, then creates the
 * popup with userId, isLive and data arguments. currentTab is shared by the pager callback, the
 * three tab clicks and updateLampViews. updateLampViews switches each lamp between its PAG
 * animation and a static image by status, and enlarges the selected tab. The popup closes on a
 * background click, a downward fling, or a gift click on a page.
 */
package com.ixleto.live.dialog_fragment.magiclamp

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ktx.immersionBar
import com.ixleto.live.R
import com.ixleto.live.common.adapter.ViewPagerAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupMagicLampBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.MagicLampHistoryPopup
import com.ixleto.live.popup.MagicLampTipsPopup
import com.ixleto.live.resp.back_resp.PayerLampResp
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import ui.dp
import ui.setOnSingleClick

/**
 * 神灯调用弹窗
 */
class MagicLampPopup : BottomDialogFragment() {

    /**
     * Assigned only in createContentView, and reading it before then throws because it is
     * lateinit.
     */
    lateinit var mBinding: PopupMagicLampBinding

    // 内部数据
    private val userId: Long by lazy { arguments?.getLong("userId") ?: -1L }
    /**
     * Read once, and false when the popup was created without arguments.
     */
    private val isLive: Boolean by lazy { arguments?.getBoolean("isLive") ?: false }
    /**
     * API 33 and later use the typed getParcelable, and older versions use the deprecated untyped
     * call. The result is null when no "data" was passed; then the pages get null lamp data, no
     * tab is preselected and updateLampViews does nothing.
     */
    private val payerLampResp: PayerLampResp? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("data", PayerLampResp::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<PayerLampResp>("data")
        }
    }
    /**
     * Scoped to this dialog and used for the marquee request and the history popup, so it is not
     * the view model that show used to fetch the data.
     */
    private val viewModel: BaseViewModel by viewModels()
    /**
     * Index 0 is copper, 1 is silver and 2 is gold, matching the order of the pages given to the
     * adapter.
     */
    private var currentTab = 0
    /**
     * Only the page gift clicks invoke this callback; the background click and the fling dismiss
     * without calling it.
     */
    var dismissCallback: (() -> Unit)? = null

    // Fragment实例
    private val mCopperFragment by lazy {
        // Lazy, so each page fragment is built once with only its own lamp part, and the same
        // instance is handed to the adapter.
        MagicLampFragment().apply {
            arguments = bundleOf(
                "data" to payerLampResp?.copperLamp,
                "userId" to userId,
                "isLive" to isLive
            )
            // A gift click on the page closes this popup, then notifies whoever opened it.
            onPagGiftClick = {
                dismiss()
                dismissCallback?.invoke()
            }
        }
    }
    /**
     * Same setup as the copper page, with the silver part of the response.
     */
    private val mSilverFragment by lazy {
        MagicLampFragment().apply {
            arguments = bundleOf(
                "data" to payerLampResp?.silverLamp,
                "userId" to userId,
                "isLive" to isLive
            )
            onPagGiftClick = {
                dismiss()
                dismissCallback?.invoke()
            }
        }
    }
    /**
     * Same setup as the copper page, with the gold part of the response.
     */
    private val mGoldFragment by lazy {
        MagicLampFragment().apply {
            arguments = bundleOf(
                "data" to payerLampResp?.goldLamp,
                "userId" to userId,
                "isLive" to isLive
            )
            onPagGiftClick = {
                dismiss()
                dismissCallback?.invoke()
            }
        }
    }

    // 向下快速滑动时关闭弹窗
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Screen y grows downward, so a positive velocityY is a downward fling of any speed. For
        // example, 800 dismisses and returns true, while -800 returns false and leaves the event
        // unhandled.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (velocityY > 0) {
                dismiss()
                return true
            }
            return false
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar is made transparent in setupImmersionBar, so this line is given the
        // status bar height to keep content below it.
        mBinding.vLine.updateLayoutParams {
            height = ViewUtils.getStatusBarHeight(requireContext())
        }

        // The order in this list sets the tab indices used by currentTab and the tab clicks.
        mBinding.viewpager2.adapter =
            ViewPagerAdapter(this, arrayListOf(mCopperFragment, mSilverFragment, mGoldFragment))

        // 优先选中状态为 1 的神灯
        val lampResp = payerLampResp
        if (lampResp != null) {
            // Picks the first lamp whose status is 1. For statuses [2, 1, 0] the result is index
            // 1, silver; with no status equal to 1, indexOfFirst gives -1, takeIf turns it into
            // null and currentTab stays 0.
            val runningIndex = listOf(
                lampResp.copperLamp.status,
                lampResp.silverLamp.status,
                lampResp.goldLamp.status
            ).indexOfFirst { it == 1L }.takeIf { it >= 0 }
            currentTab = runningIndex ?: currentTab
            // Jumps without animation. The page callback is not registered yet, so updateLampViews
            // is called directly.
            mBinding.viewpager2.setCurrentItem(currentTab, false)
            updateLampViews()
        }

        // 绑定数据
        mBinding.actMarquee.request(viewModel, userId)

        // onPageSelected fires for swipes and for setCurrentItem from the tab clicks, keeping
        // currentTab and the lamp views in step with the visible page.
        mBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                updateLampViews()
            }
        })

        mBinding.clickView.setOnClickListener {
            dismiss()
        }
        mBinding.btnWhat.setOnSingleClick(500) {
            MagicLampTipsPopup.show(requireContext())
        }
        mBinding.btnSetting.setOnSingleClick(500) {
            MagicLampHistoryPopup.show(requireContext(), viewModel)
        }
        // currentTab is set before setCurrentItem so that updateLampViews reads the new index.
        mBinding.copperFl.setOnSingleClick(500) {
            currentTab = 0
            mBinding.viewpager2.setCurrentItem(currentTab)
            updateLampViews()
        }
        mBinding.silverFl.setOnSingleClick(500) {
            currentTab = 1
            mBinding.viewpager2.setCurrentItem(currentTab)
            updateLampViews()
        }
        mBinding.goldFl.setOnSingleClick(500) {
            currentTab = 2
            mBinding.viewpager2.setCurrentItem(currentTab)
            updateLampViews()
        }
        // 触摸事件交给手势检测器
        dragLayout?.setOnDispatchTouchEventListener { event ->
            gestureDetector.onTouchEvent(event)
        }
        // 加载动画
        mBinding.pagSilver.setPath("assets://magic_lamp_silver.pag")
        mBinding.pagSilver.setRepeatCount(-1)
        mBinding.pagCopper.setPath("assets://magic_lamp_copper.pag")
        mBinding.pagCopper.setRepeatCount(-1)
        mBinding.pagGold.setPath("assets://magic_lamp_gold.pag")
        mBinding.pagGold.setRepeatCount(-1)
    }

    /**
     * 自定义顶部空出的高度
     */
    override fun getHeightOffset(): Int {
        return 150.dp
    }


    override fun setupImmersionBar() {
        immersionBar {
            transparentStatusBar()
            navigationBarDarkIcon(false)
        }
    }

    /**
     * Inflated without attaching to the container, and the returned root is left for the base
     * class to place.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = PopupMagicLampBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * 更新灯视图
     */
    private fun updateLampViews() {
        // Without response data the lamp views keep their layout defaults.
        val lampResp = payerLampResp ?: return

        // Status 2 replaces the lamp's animation with a small static image; any other status shows
        // the animation.
        if (lampResp.copperLamp.status == 2L) {
            mBinding.pagCopper.visibility = View.GONE
            mBinding.imgCopper.visibility = View.VISIBLE
            mBinding.imgCopper.setImageResource(R.drawable.magic_lamp_copper_neck_small)
        } else {
            mBinding.pagCopper.visibility = View.VISIBLE
            mBinding.imgCopper.visibility = View.GONE
        }
        if (lampResp.silverLamp.status == 2L) {
            mBinding.pagSilver.visibility = View.GONE
            mBinding.imgSilver.visibility = View.VISIBLE
            mBinding.imgSilver.setImageResource(R.drawable.magic_lamp_silver_neck_small)
        } else {
            mBinding.pagSilver.visibility = View.VISIBLE
            mBinding.imgSilver.visibility = View.GONE
        }
        if (lampResp.goldLamp.status == 2L) {
            mBinding.pagGold.visibility = View.GONE
            mBinding.imgGold.visibility = View.VISIBLE
            mBinding.imgGold.setImageResource(R.drawable.magic_lamp_gold_neck_small)
        } else {
            mBinding.pagGold.visibility = View.VISIBLE
            mBinding.imgGold.visibility = View.GONE
        }

        // The selected tab is scaled to 1.5 and the others to 1.0. A selected lamp with status 2
        // switches to the big image, otherwise its animation plays. play is called on the other
        // two animations whatever their status.
        when (currentTab) {
            0 -> {
                mBinding.copperFl.scaleX = 1.5f
                mBinding.copperFl.scaleY = 1.5f
                mBinding.silverFl.scaleX = 1.0f
                mBinding.silverFl.scaleY = 1.0f
                mBinding.goldFl.scaleX = 1.0f
                mBinding.goldFl.scaleY = 1.0f
                if (lampResp.copperLamp.status == 2L) {
                    mBinding.imgCopper.setImageResource(R.drawable.magic_lamp_copper_neck_big)
                } else {
                    mBinding.pagCopper.play()
                }
                mBinding.pagSilver.play()
                mBinding.pagGold.play()
            }

            1 -> {
                mBinding.copperFl.scaleX = 1.0f
                mBinding.copperFl.scaleY = 1.0f
                mBinding.silverFl.scaleX = 1.5f
                mBinding.silverFl.scaleY = 1.5f
                mBinding.goldFl.scaleX = 1.0f
                mBinding.goldFl.scaleY = 1.0f
                if (lampResp.silverLamp.status == 2L) {
                    mBinding.imgSilver.setImageResource(R.drawable.magic_lamp_silver_neck_big)
                } else {
                    mBinding.pagSilver.play()
                }
                mBinding.pagCopper.play()
                mBinding.pagGold.play()
            }

            2 -> {
                mBinding.copperFl.scaleX = 1.0f
                mBinding.copperFl.scaleY = 1.0f
                mBinding.silverFl.scaleX = 1.0f
                mBinding.silverFl.scaleY = 1.0f
                mBinding.goldFl.scaleX = 1.5f
                mBinding.goldFl.scaleY = 1.5f
                if (lampResp.goldLamp.status == 2L) {
                    mBinding.imgGold.setImageResource(R.drawable.magic_lamp_gold_neck_big)
                } else {
                    mBinding.pagGold.play()
                }
                mBinding.pagCopper.play()
                mBinding.pagSilver.play()
            }
        }
    }

    companion object {
        private fun getLamp(
            viewModel: BaseViewModel,
            userId: Long,
            onSuccess: (PayerLampResp) -> Unit
        ) {
            // The error handler is empty and a null result is dropped, so on failure no popup
            // appears and the callback never runs.
            viewModel.request(
                { NetworkServices.getPayerService().getLamp(userId) },
                { it?.let(onSuccess) },
                onError = {
                }
            )
        }

        /**
         * context is the calling fragment, and the popup is shown through its
         * parentFragmentManager.
         */
        fun show(
            context: Fragment,
            viewModel: BaseViewModel,
            userId: Long,
            isLive: Boolean,
            callback: (() -> Unit)? = null
        ) {
            // The popup is created only inside the success callback, after the lamp data has
            // arrived.
            getLamp(viewModel, userId) {
                val popup = MagicLampPopup().apply {
                    arguments = bundleOf(
                        "userId" to userId,
                        "isLive" to isLive,
                        "data" to it
                    )
                    // Wraps the caller's optional callback, so a null callback makes page gift
                    // clicks just close the popup.
                    dismissCallback = {
                        callback?.invoke()
                    }
                }
                popup.show(context.parentFragmentManager, "MagicLampPopup")
            }
        }
    }
}
