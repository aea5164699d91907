/*
 * Wraps a RecyclerView grid of watch-fee amounts, with a selection callback and the chosen index
 * persisted in the MMKV store "app". A tap in WatchFeeAmountAdapter reaches selectListener, which
 * records selectedIndex, notifies onItemSelected and saves the index. submitList and
 * setDefaultSelectedItem both go through setDefaultSelectedIndex, which prefers the saved index
 * and pushes the result to the adapter and the callback.
 */
package com.ixleto.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.adapter.live.WatchFeeAmountAdapter
import com.ixleto.live.resp.bean.live.WatchFeeItemBean
import com.tencent.mmkv.MMKV
import ui.ViewUtils

class WatchFeeGridSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onItemSelected: ((Int, WatchFeeItemBean) -> Unit)? = null

    val recyclerView: RecyclerView
    val adapter = WatchFeeAmountAdapter()
    private var spanCount = 3
    var items: List<WatchFeeItemBean> = emptyList()
    var selectedIndex = -1

    /**
     * 是否记住（通过 MMKV 持久化）用户最后一次选择的档位。
     * - true：设置默认档位时恢复上次保存的档位。
     * - false：直接使用传入的默认档位。
     */
    val rememberSelection: Boolean = true

    init {
        recyclerView = RecyclerView(context).apply {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams = params
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = this@WatchFeeGridSelectorView.adapter
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            val columnSpacing = ViewUtils.dpToPx(6)
            val rowSpacing = ViewUtils.dpToPx(6)
            addItemDecoration(WatchFeeGridItemDecoration(rowSpacing, columnSpacing))
        }

        addView(recyclerView)

        // Taps with a null item or position are ignored, so neither the index nor the stored value
        // changes.
        adapter.selectListener = select@{ item, position ->
            if (item == null || position == null) return@select
            selectedIndex = position
            onItemSelected?.invoke(position, item)
            if (rememberSelection) {
                MMKV.mmkvWithID("app").encode("key_watch_fee_selected_index", position)
            }
        }
    }

    fun submitList(newItems: List<WatchFeeItemBean>) {
        this.items = newItems
        adapter.setList(newItems)
        // Every non-empty list triggers a default selection, which fires onItemSelected without
        // any tap.
        if (newItems.size > 0) {
            setDefaultSelectedIndex(0)
        }
    }

    private fun setDefaultSelectedIndex(selectedIndex: Int) {
        if (selectedIndex < 0 || selectedIndex >= items.size) return
        this.selectedIndex = if (rememberSelection) {
            val savedIndex = MMKV.mmkvWithID("app").decodeInt("key_watch_fee_selected_index", 0)
            // The saved index wins whenever it fits the current list; a saved 4 with three items
            // falls back to the requested index.
            if (savedIndex in items.indices) savedIndex else selectedIndex
        } else selectedIndex
        adapter.selectedPosition = this.selectedIndex
        onItemSelected?.invoke(this.selectedIndex, items[this.selectedIndex])
    }

    fun setDefaultSelectedItem(item: WatchFeeItemBean) {
        // Matches by equals; because rememberSelection is true, a valid saved index still
        // overrides the index found here.
        val index = items.indexOfFirst { it == item }
        if (index == -1) {
            return
        }
        setDefaultSelectedIndex(index)
    }

    fun setOnItemSelectedListener(listener: (Int, WatchFeeItemBean) -> Unit) {
        this.onItemSelected = listener
    }

    /**
     * Only the layout manager takes the new count; WatchFeeGridItemDecoration keeps its own span
     * count of 3.
     */
    fun setSpanCount(count: Int) {
        this.spanCount = count
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = count
    }
}
