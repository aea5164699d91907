/*
 * Shows a looping multi-page banner with a slider indicator beneath it, centred horizontally in a
 * vertical layout. The caller passes a lifecycle and a banner list to bind. bind wires in one
 * lazily built adapter, styles the indicator and hands the list to the pager, whose auto-play
 * follows the passed lifecycle.
 */
package com.ixleto.live.widget.room_banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomBannerAbsAdapter
import com.ixleto.live.databinding.WidgetRoomAbsBannerBinding
import com.zhpan.bannerview.constants.PageStyle
import ui.ViewUtils

class RoomAbsBannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding =
        WidgetRoomAbsBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The adapter is built on first access, so the view tree is searched for a lifecycle owner
     * when bind runs, not during construction. If no owner is found, the adapter gets a null
     * scope.
     */
    private val bannerAdapterLazy = lazy {  RoomBannerAbsAdapter(findViewTreeLifecycleOwner()?.lifecycleScope) }
    private val mBannerAdapter get() = bannerAdapterLazy.value

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = LinearLayout.VERTICAL
    }

    fun bind(lifecycle: Lifecycle, banners: List<*>) {
        val root = binding.bannerView
        // A single banner hides the indicator, but an empty list still shows it.
        if(banners.size == 1) {
            binding.indicatorView.visibility = GONE
        } else {
            binding.indicatorView.visibility = VISIBLE
        }
        //将权限移交给上层，由上层权限关闭
        root.setLifecycleRegistry(lifecycle)
        root.setAdapter(mBannerAdapter)
        root.setCanLoop(true)
        root.setPageStyle(PageStyle.MULTI_PAGE)
        root.setIndicatorView(binding.indicatorView)
        //指示器其他属性
        val normalColor = ColorUtils.getColor(R.color.color_ffffff_30)
        val checkedColor = ColorUtils.getColor(R.color.white)
        root.setIndicatorSliderColor(normalColor, checkedColor)
        //指示器尺寸
        val indicatorSize: Int = ViewUtils.dpToPxInt(4)
        val indicatorRadius: Float = indicatorSize.toFloat()
        root.setIndicatorSliderRadius(indicatorRadius,indicatorRadius) //圆点未选中和选中的指示器半径
        root.setInterval(500)
        // This call runs after every setter so the pager is built with the settings above.
        root.create(banners)
    }
}
