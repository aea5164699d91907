/*
 * Builds one item view per data entry through the subclass hook generateMarqueeItemView and keeps
 * the views index-aligned with dataList. It then attaches click handlers that report a StatusLine
 * of view, index and data to itemClickListener. setData rebuilds everything on each non-empty
 * call, but it hands the factory to marqueeView only while itemViews has never been set.
 * itemClickListener must be assigned before setData, or bindClickListeners called again
 * afterwards, for clicks to take effect.
 */
package com.ixleto.live.widget.marqueen

import android.content.Context
import android.view.View

/**
 * 数据工厂基类，需要提供数据列表
 */
abstract class MarqueeFactory(protected val context: Context) {
    /**
     * 数据列表
     */
    var dataList: List<Any?>? = null
        private set
    /**
     * 所有子UI列表
     */
    var itemViews: ArrayList<View>? = null
    /**
     * 跑马灯上的监听器，来自于MarqueenCallback
     */
    var itemClickListener: MarqueenCallback? = null
    /**
     * 当前所寄宿的MarqueeView
     */
    var marqueeView: MarqueeView? = null
    /**
     * 布尔标志，标记视图是否已经被复用
     */
    private var viewsReused = false

    fun setData(list: List<Any?>?) {
        // Null or empty lists return early, leaving the earlier data and views in place.
        if (list == null || list.isEmpty()) return
        if (itemViews != null) {//初始化阶段这段代码不会被执行，因为itemViews还为官方初始默认值null
            viewsReused = true
        }
        dataList = list
        itemViews = ArrayList()
        for (i in list.indices) {
            val data: Any? = list[i]
            val view = generateMarqueeItemView(data)
            itemViews?.add(view)
        }
        bindClickListeners()
        // 设置过ViewFactory就无须再去对View重新布局,否则每个Item View将被重新布局添加
        if (!viewsReused && marqueeView != null) {
            marqueeView!!.setMarqueeFactory(this)
        }
    }

    /**
     * 用于生成子UI布局，由实现类去执行，返回给基类去调用
     *
     * @return View
     */
    protected abstract fun generateMarqueeItemView(data: Any?): View

    /**
     * 绑定监听器
     */
    fun bindClickListeners() {
        if (itemClickListener != null && dataList != null) {
            for (i in dataList!!.indices) {
                // Relies on itemViews holding one view per dataList entry at the same index, as
                // setData builds them.
                val itemView = itemViews!![i]
                val item = StatusLine(itemView, i, dataList!![i])
                val listener = View.OnClickListener { itemClickListener?.onStatusLine(item) }
                itemView.setOnClickListener(listener)
            }
        }
    }
}
