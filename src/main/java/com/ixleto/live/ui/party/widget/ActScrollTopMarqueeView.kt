/*
 * Shows a marquee of ranked rooms for a gift id, fetched through the view model and fed to an
 * InflatingMarqueeView factory on the binding's marquee. Item clicks are wired once in init
 * through a MarqueeClickListener that receives this view. giftId and giftIdBackListener are public
 * @JvmField fields, and request overwrites giftId on every call.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetActscrollTopMarqueeBinding
import com.ixleto.live.net.NetworkServices

/**
 * 活动置顶飞屏视图
 *
 * 用于显示活动置顶的飞屏组件。支持活动置顶展示。
 *
 * @param context 上下文
 * @param attrs 属性集
 */
class ActScrollTopMarqueeView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Null until setGiftIdBackListener is called.
     */
    @JvmField
    var giftIdBackListener: ((Long) -> Unit)? = null
    val mBinding: WidgetActscrollTopMarqueeBinding = WidgetActscrollTopMarqueeBinding.inflate(
        LayoutInflater.from(context), this)

    @JvmField
    var giftId: Long = -1
    private val adapter: InflatingMarqueeView = InflatingMarqueeView(context, 1)

    init {
        // 初始化跑马灯
        mBinding.marquee.setMarqueeFactory(adapter)
        adapter.itemClickListener = MarqueeClickListener(this)
        adapter.bindClickListeners()
    }

    /**
     * 加载滚动置顶数据
     *
     * @param model 视图模型
     * @param giftId 礼物ID
     */
    fun request(model: BaseViewModel, giftId: Long) {
        this.giftId = giftId
        model.request({ NetworkServices.getActService().getScrollRankRooms(
            this.giftId
        ) }, { list ->
            if (!list.isNullOrEmpty()) {
                visibility = View.VISIBLE
            }
            // The list may be null here. It is passed to setData unchanged, while the size check
            // below counts null as 0, so a null reply never starts flipping.
            adapter.setData(list)
            if ((list?.size ?: 0) > 1 && !mBinding.marquee.isFlipping) {
                mBinding.marquee.startFlipping()
            }
        })
    }

    /**
     * 设置礼物ID回调
     *
     * @param back 回调函数
     */
    fun setGiftIdBackListener(back: (Long) -> Unit) {
        giftIdBackListener = back
    }
}
