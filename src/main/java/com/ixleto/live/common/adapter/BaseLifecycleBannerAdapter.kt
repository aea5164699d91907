/*
 * Banner adapter base that sets the dialog as the view-tree lifecycle owner of each page view. It
 * then hands the actual binding to subclasses through bindData.
 */
package com.ixleto.live.common.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.ixleto.live.dialog.HonorBannerDialog
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

abstract class BaseLifecycleBannerAdapter<T>(
    lifecycle: HonorBannerDialog? = null,
) : BaseBannerAdapter<T>() {
    /**
     * Fixed at construction. When it is null, pages are bound without an owner being set here.
     */
    val lifecycleOwner: LifecycleOwner? = lifecycle

    /**
     * The owner is attached before bindData.
     */
    final override fun onBind(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        lifecycleOwner?.let { holder.itemView.setViewTreeLifecycleOwner(it) }
        bindData(holder, data, position, pageSize)
    }
}
