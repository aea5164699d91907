/*
 * Fetches the gift carousel entries for one gift id through the view model and hands them to the
 * InflatingMarqueeView factory that init installs on the binding's marquee. The view is made
 * visible only once a non-empty list arrives, and flipping starts only when there are two or more
 * entries.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.WidgetActscrollMagicLampMarqueeBinding
import com.ixleto.live.net.NetworkServices

/**
 * 活动飞屏视图
 *
 * 用于显示活动礼物轮播的飞屏组件。支持礼物轮播展示。
 *
 * @param context 上下文
 * @param attrs 属性集
 */
class ActScrollMagicLampMarqueeView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    val mBinding: WidgetActscrollMagicLampMarqueeBinding = WidgetActscrollMagicLampMarqueeBinding.inflate(
        LayoutInflater.from(context), this)

    private var giftId: Long = -1
    private val adapter: InflatingMarqueeView = InflatingMarqueeView(context, 0)

    init {
        // 初始化跑马灯
        mBinding.marquee.setMarqueeFactory(adapter)
    }

    /**
     * 设置礼物ID回调
     *
     * 此视图不使用该回调。
     *
     * @param back 回调函数
     */
    fun setGiftIdBackListener(back: (Long) -> Unit) {
    }

    /**
     * 加载礼物轮播数据
     *
     * @param mViewModel 视图模型
     * @param giftId 礼物ID
     */
    fun request(mViewModel: BaseViewModel, giftId: Long) {
        // The id is stored before the call, and the request lambda reads the field, so the fetch
        // uses whatever id is current when that lambda runs.
        this.giftId = giftId
        mViewModel.request({ NetworkServices.getPayerService2().getLampCarousel(this.giftId) }, { resp ->
            // A reply without a body is handled like an empty list.
            val list = resp?.list ?: emptyList()
            // Visibility is only ever set to VISIBLE here, so an empty list leaves it as it was.
            if (list.isNotEmpty()) {
                visibility = View.VISIBLE
            }
            adapter.setData(list)
            // With a single entry nothing flips, and the isFlipping check keeps a later reply from
            // restarting a marquee that is already running.
            if (list.size > 1 && !mBinding.marquee.isFlipping) {
                mBinding.marquee.startFlipping()
            }
        })
    }
}
