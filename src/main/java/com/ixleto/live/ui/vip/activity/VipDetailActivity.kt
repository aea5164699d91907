/*
 * Shows a vertical list of VIP detail entries loaded through VipDetailViewModel. initView first
 * asks the view model to refresh. It then sets up the recycler with a linear layout, a hand-drawn
 * divider and no item animations, and binds the adapter to the view model's detailList. The title
 * bar's right button opens a navigation popup.
 */
package com.ixleto.live.ui.vip.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.vip.VipDetailAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityVipDetailBinding
import com.ixleto.live.popup.PopupNavigationClickListener
import com.ixleto.live.viewmodel.VipDetailViewModel
import ui.ViewUtils

class VipDetailActivity : BaseVbActivity<VipDetailViewModel, ActivityVipDetailBinding>() {

    private val adapter by lazy {
        VipDetailAdapter()
    }

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = binding.bvTitle
        attachImmersionBar {
            this.transparentStatusBar()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Loading starts before the list is bound. The bind-and-observe step below is what shows
        // the results.
        viewModel.onRefresh()
        val recyclerView = binding.recyclerView
        recyclerView.recycler.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                // childCount counts only attached child views. The row left without a divider is
                // therefore the last one laid out, not necessarily the last item in the data.
                val childCount = parent.childCount
                // Divider below every item except the last one
                for (i in 0 until childCount - 1) {
                    val childView = parent.getChildAt(i)
                    val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                    val left = childView.left - layoutParams.leftMargin
                    val right = childView.right + layoutParams.rightMargin
                    // The divider starts just below the child's bottom margin and is 1dp tall.
                    // Example: bottom 200px, bottomMargin 8px, 1dp = 3px gives a rectangle from
                    // 208 to 211.
                    val top = childView.bottom + layoutParams.bottomMargin
                    val bottom = ViewUtils.dpToPx(1) + top
                    val paint = Paint()
                    paint.setColor(ColorUtils.getColor(R.color.color_e8e8e8))
                    paint.setStyle(Paint.Style.FILL)
                    c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)

                }
            }
        })
        // With no animator, list updates are applied at once, without the default item animations.
        recyclerView.recycler.itemAnimator = null
        // Connects the adapter and the view model through the list view's own bind call.
        // detailList is then observed for as long as this activity's lifecycle lasts.
        recyclerView.bind(adapter, viewModel)
            .observe(this, viewModel.detailList, null)

        binding.bvTitle.setOnRightClientListener(PopupNavigationClickListener(9))
    }
}
