/*
 * Holds an AdapterSearchUserBinding for UserBasicVo rows together with the selectedPosition value
 * fixed when the holder is created.
 */
package com.ixleto.live.adapter

import com.ixleto.live.databinding.AdapterSearchUserBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class SearchUserViewHolder(
    binding: AdapterSearchUserBinding, val selectedPosition: Int) : BaseBindingViewHolder<AdapterSearchUserBinding, UserBasicVo>(binding) {
    companion object
}
