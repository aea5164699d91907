/*
 * Fetches a room's banner configuration and builds one child view per banner entry inside
 * llRoomList: image banners, lucky bags, recharge activities and magic lamps. It also shows fixed
 * lucky wheel and red bag widgets whose presence is set from outside. An arrow folds or unfolds
 * every list child except the last two, along with whichever fixed widgets are flagged present.
 * initBannerData keeps its own call so refresh can replay it. Clicks and touch down/up are
 * forwarded to host-supplied listeners, which must be set before they fire.
 */
package com.ixleto.live.widget.room_banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetRoomBannerLiveBinding
import com.ixleto.live.manager.PartyBannerDrawerHelper
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveRoomBannerResp
import com.ixleto.live.resp.bean.PartyBannerDrawerItem
import com.ixleto.live.ui.live.proxy.LuckyWheelState
import com.ixleto.live.ui.live.widget.LuckyBagView
import com.ixleto.live.ui.live.widget.RedBagWidgetView
import com.ixleto.live.ui.luckybag.fragment.dialog.LuckyBagMessageDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import com.ixleto.live.utils.route.RouterUtils
import com.ixleto.live.widget.MagicLampBtnView
import com.ixleto.live.widget.RechargeActView
import ui.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 房间 Banner 列表。
 *
 * 显示房间内展开的 Banner 列表，支持折叠/展开、Lucky Wheel、RedBag、MagicLamp、充值活动等。
 *
 * 主要功能：
 * - [dispatchTouchEvent]：触摸事件分发，回调按下/抬起状态
 * - [setBannerData]：设置 Banner 数据
 * - [initBannerData]：初始化 Banner 配置（房间 Banner、LuckyBag、充值活动、MagicLamp）
 * - [setHaveLuckyWheel]：设置 Lucky Wheel 显示
 * - [showBannerDrawer]：展示 Banner 抽屉
 * - [refreshMagicLamps]：刷新 MagicLamp 进度
 *
 * @param context 上下文
 * @param attrs XML 属性
 */
class RoomBannerListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        /**
         * Start of the foldable child range in updateRoomListVisibility, and the base of the "more
         * than two children" check that shows the arrow.
         */
        const val DEFAULT_INDEX = 0 // 默认 Banner 索引
    }

    /**
     * The binding inflates its layout into this view during construction, so every child view
     * already exists when init runs.
     */
    private val mBinding = WidgetRoomBannerLiveBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The renamed getter keeps this delegated property's JVM getter from clashing with the
     * explicit getMRedBagWidgetView below.
     */
    @get:JvmName("redBagWidgetViewLazy")
    private val mRedBagWidgetView by lazy { mBinding.widgetRedBag }

    /** 获取 RedBagWidgetView 引用 */
    fun getMRedBagWidgetView(): RedBagWidgetView {
        // All three red bag accessors return the same bound widget; this one resolves it lazily on
        // first access.
        return mRedBagWidgetView
    }

    /** 获取 RedBag Widget 视图 */
    fun getRedBagWidget(): RedBagWidgetView {
        return mBinding.widgetRedBag
    }

    /** The same view as getRedBagWidget(), for the callers that read it as a property. */
    val redBagWidget: RedBagWidgetView
        /**
         * The JVM name keeps this getter apart from the getRedBagWidget() function, which would
         * otherwise have the same signature.
         */
        @JvmName("redBagWidgetView") get() = mBinding.widgetRedBag

    /**
     * While null, the next initBannerData call always requests; refresh sets it back to null to
     * force a reload.
     */
    private var lastBannerId: Long? = null // 上一次请求的直播 ID，用于去重

    init {
        // Selection is the only record of the fold state, and updateRoomListVisibility reads it.
        mBinding.ivArrow.isSelected = true // true=展开，false=折叠
        mBinding.ivArrow.setOnSingleClick(500) {
            mBinding.ivArrow.isSelected = !mBinding.ivArrow.isSelected
            updateRoomListVisibility(this@RoomBannerListView)
        }
        mBinding.widgetLuckyWheel.setOnSingleClick(500) {
            luckyWheelListener?.invoke()
        }
        mBinding.widgetRedBag.setOnSingleClick(500) {
            redBagListener?.invoke()
        }
        // Reads the public field at click time, so a listener assigned after construction still
        // takes effect.
        mBinding.llMore.setOnClickListener {
            onBannerMoreClickListener?.invoke()
        }
    }

    /**
     * Filled only by setBannerData and read by showBannerDrawer.
     */
    var bannerDrawerItems: List<PartyBannerDrawerItem> = emptyList()
        private set

    /**
     * 展示 Banner 抽屉。
     */
    fun showBannerDrawer(owner: LifecycleOwner, activity: FragmentActivity?) {
        // An item whose action is null does nothing when tapped.
        PartyBannerDrawerHelper.show(owner, activity, bannerDrawerItems) { (it as PartyBannerDrawerItem).action?.invoke() }
    }

    /**
     * Every call passes this view as rv.
     */
    private fun updateRoomListVisibility(rv: RoomBannerListView) {
        rv.mBinding.apply {
            // 除最后两个子 View 外，其余随箭头状态显示或隐藏
            val indices = DEFAULT_INDEX until llRoomList.childCount - 2
            indices.map { llRoomList.getChildAt(it) }.takeIf { it.isNotEmpty() }?.let { views ->
                views.forEach { it.isVisible = ivArrow.isSelected }
            }
            // The fixed widgets follow the arrow only while flagged present, so unfolding never
            // reveals a widget that setHaveLuckyWheel or setHaveRedBag hid.
            if (rv.haveLuckyWheel) {
                widgetLuckyWheel.isVisible = ivArrow.isSelected
            }
            if (rv.haveRedBag) {
                widgetRedBag.isVisible = ivArrow.isSelected
            }
        }
    }

    private var haveLuckyWheel = false // 是否有 Lucky Wheel
    private var haveRedBag = false // 是否有 RedBag

    /**
     * 初始化 Banner 数据。
     *
     * @param lifecycle 生命周期
     * @param vm ViewModel
     * @param roomId 房间 ID
     * @param id 直播 ID
     */
    fun initBannerData(lifecycle: Lifecycle, vm: BaseViewModel, roomId: Long, id: Long) {
        // Only the id is compared, so a repeat call with the same id but a different roomId,
        // lifecycle or view model is ignored.
        if (lastBannerId != null && lastBannerId == id) return
        lastBannerId = id
        // Captures the arguments so refresh can repeat this exact call.
        lastBannerRequest = { initBannerData(lifecycle, vm, roomId, id) }
        vm.request({ NetworkServices.liveService.getLiveBanners(roomId) }, {
            // Clears the old children first, so a reload rebuilds the list instead of appending
            // duplicates.
            mBinding.llRoomList.removeAllViews()
            // A null response yields an empty drawer list.
            setBannerData(it ?: emptyList())
            it?.forEach { banner ->
                when (banner.type) {
                    1 -> {
                        RoomAbsBannerView(context, null).apply {
                            // The new view is not attached yet, so it is handed this view's
                            // lifecycle owner directly.
                            this.setViewTreeLifecycleOwner(this@RoomBannerListView.findViewTreeLifecycleOwner())
                            bind(lifecycle, banner.banners)
                            mBinding.llRoomList.addView(this)
                        }
                    }

                    2 -> {
                        LuckyBagView(context, null).apply {
                            registerBagNum(vm, lastBannerId)
                            setOnSingleClick(500) {
                                // Only a top activity that is neither destroyed nor finishing is
                                // used; otherwise the click does nothing.
                                val top = ActivityUtils.getTopActivity()?.takeIf { !it.isDestroyed && !it.isFinishing }
                                if (top != null) {
                                    val fragmentManager = (top as? FragmentActivity)?.supportFragmentManager
                                    if (fragmentManager != null) {
                                        val fragment = LuckyBagMessageDialogFragment().apply {
                                            // lastBannerId is read at click time, so it holds the
                                            // id of the latest initBannerData call, not
                                            // necessarily the one this view was built for.
                                            arguments = bundleOf(
                                                "liveId" to lastBannerId,
                                                "objectId" to roomId,
                                            )
                                        }
                                        FragmentDialogHelper.show(
                                            fragmentManager,
                                            fragment,
                                            "LuckyBagMessageDialogFragment",
                                            null
                                        )
                                    }
                                    // The badge is cleared whenever a live top activity exists,
                                    // even if it is not a FragmentActivity and no dialog opened.
                                    binding.tvLuckyNum.text = ""
                                    binding.tvLuckyNum.isVisible = false
                                }
                            }
                            mBinding.llRoomList.addView(this)
                        }
                    }

                    3 -> {
                        RechargeActView(context, null).apply {
                            registerObserve(lifecycle, vm)
                            mBinding.llRoomList.addView(this)
                        }
                    }

                    4 -> {
                        MagicLampBtnView(context, null).apply {
                            registerObserve(lifecycle, vm, id)
                            setOnSingleClick(500) {
                                magicLampListener?.invoke()
                            }
                            mBinding.llRoomList.addView(this)
                        }
                    }
                }
            }
            // The arrow appears only with three or more children, because the last two never fold;
            // this step never hides it again when the count drops.
            if (mBinding.llRoomList.childCount > DEFAULT_INDEX + 2) {
                mBinding.ivArrow.isVisible = true
                // If the list was folded before this load, the fold is reapplied to the newly
                // added children.
                if (!mBinding.ivArrow.isSelected) {
                    updateRoomListVisibility(this@RoomBannerListView)
                }
            }
            mBinding.llMore.isVisible = true
        })
    }

    private var luckyWheelListener: (() -> Unit)? = null
    private var magicLampListener: (() -> Unit)? = null
    private var redBagListener: (() -> Unit)? = null
    /**
     * At most one pending hide job exists; it is cancelled when the view detaches.
     */
    var luckyWheelJob: Job? = null

    /**
     * 设置 Lucky Wheel 显示状态。
     *
     * @param lifecycleOwner 生命周期协程域
     * @param have 是否有 Lucky Wheel
     * @param winEnd 赢得结束标志
     * @param url 图片 URL
     */
    fun setHaveLuckyWheel(lifecycleOwner: LifecycleCoroutineScope, have: Boolean, winEnd: Boolean, url: String?) {
        haveLuckyWheel = have
        mBinding.widgetLuckyWheel.isVisible = have
        // Rotation starts only when LuckyWheelState.status equals 4.
        if (have && LuckyWheelState.status == 4) {
            mBinding.widgetLuckyWheel.startRotation()
        }
        if (winEnd) {
            mBinding.widgetLuckyWheel.stopRotation()
            url?.let {
                mBinding.widgetLuckyWheel.setImageUrl(it)
            }
            // Cancelling the previous job means a second win only restarts the hide delay.
            luckyWheelJob?.cancel()
            // The delay runs on the IO dispatcher of the given scope; the view changes and the
            // state reset are switched back to the main dispatcher.
            luckyWheelJob = lifecycleOwner.launch(CoroutineScopeManager.ioDispatcher) {
                // 延迟后隐藏 Lucky Wheel 并重置状态
                delay(LuckyWheelState.winnerPopupDuration)
                withContext(CoroutineScopeManager.mainDispatcher) {
                    mBinding.widgetLuckyWheel.isVisible = false
                    haveLuckyWheel = false
                    LuckyWheelState.reset()
                }
            }
        } else {
            // When the win has not ended, the head stays hidden.
            mBinding.widgetLuckyWheel.setHeadVisibility(false)
        }
    }

    /** 设置 RedBag 显示状态 */
    fun setHaveRedBag(url: String?, have: Boolean) {
        haveRedBag = have
        // The URL is applied even when have is false.
        mBinding.widgetRedBag.setImageUrl(url)
        mBinding.widgetRedBag.isVisible = have
    }

    /** 设置 Lucky Wheel 点击监听器 */
    fun setLuckyWheelListener(listener: () -> Unit) {
        luckyWheelListener = listener
    }

    /** 设置 MagicLamp 点击监听器 */
    fun setMagicLampListener(listener: () -> Unit) {
        magicLampListener = listener
    }

    /** 设置 RedBag 点击监听器 */
    fun setRedBagListener(listener: () -> Unit) {
        redBagListener = listener
    }

    /** 设置 Banner 数据，转换为 PartyBannerDrawerItem 列表 */
    fun setBannerData(respList: List<LiveRoomBannerResp>) {
        // Banners with an empty pic are dropped. For example, entries holding 3 and 2 banners, one
        // with an empty pic, give 4 items. Each tap navigates to that banner's link, or does
        // nothing when the link is null.
        bannerDrawerItems = respList.flatMap { banner ->
            banner.banners.filter { it.pic.isNotEmpty() }.map { roomBanner ->
                PartyBannerDrawerItem(
                    0,
                    iconUrl = roomBanner.pic,
                    action = {
                        roomBanner.link?.let { RouterUtils.navigate(null, it) }
                    },
                    link = roomBanner.link,
                )
            }
        }
    }

    /** 设置 Banner 更多按钮点击监听器 */
    fun setOnBannerMoreClickListener(listener: () -> Unit) {
        onBannerMoreClickListener = listener
    }

    /**
     * Public and exposed as a plain JVM field, so callers can assign it directly or through
     * setOnBannerMoreClickListener.
     */
    @JvmField var onBannerMoreClickListener: (() -> Unit)? = null

    private var onTouchCallback: ((Boolean) -> Unit)? = null

    /** 设置触摸回调。param: true=ACTION_UP, false=ACTION_DOWN */
    fun setOnTouchCallback(block: (Boolean) -> Unit) {
        onTouchCallback = block
    }

    /**
     * 触摸事件分发。触发 onTouchCallback，并禁止父布局拦截触摸事件。
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP and ACTION_DOWN reach the callback; move, cancel and other actions do
        // not.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                onTouchCallback?.invoke(true)
            }

            MotionEvent.ACTION_DOWN -> {
                onTouchCallback?.invoke(false)
            }
        }
        // Sent on every event, starting at ACTION_DOWN, so ancestors such as scrolling containers
        // do not take over gestures that start on the banners.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /** The last initBannerData call, repeated by refresh. */
    private var lastBannerRequest: (() -> Unit)? = null

    /**
     * Loads the banners of the current live again (after a red bag, magic lamp or banner change);
     * nothing happens before initBannerData.
     */
    fun refresh() {
        val request = lastBannerRequest ?: return
        // Clearing the id lets the replayed call pass the duplicate check in initBannerData.
        lastBannerId = null
        request()
    }

    /** 刷新 MagicLamp 进度 */
    fun refreshMagicLamps() {
        mBinding.apply {
            (0..<llRoomList.childCount).forEach {
                val v = llRoomList.getChildAt(it)
                if (v is MagicLampBtnView) {
                    v.requestLampProgress()
                }
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending hide job from touching the widget after detachment.
        luckyWheelJob?.cancel()
        luckyWheelJob = null
    }

}
