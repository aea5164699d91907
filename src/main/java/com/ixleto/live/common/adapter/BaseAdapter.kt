/*
 * Base for list adapters built on BaseQuickAdapter that take part in its load-more module.
 * Subclasses supply the item layout id and, optionally, the starting list.
 */
package com.ixleto.live.common.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VH>(
    layoutResId,
    data,
), LoadMoreModule {
    /**
     * Final, so subclasses keep the library's default load-more module.
     */
    final override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }
}
