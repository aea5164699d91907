/*
 * Declares a view holder that pairs the AdapterAllGameHotCenterItemBinding layout with GameVo
 * items; with no overrides, all binding comes from BaseBindingViewHolder.
 */
package com.ixleto.live.adapter.view_holder

import com.ixleto.live.databinding.AdapterAllGameHotCenterItemBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class GameHotItemViewHolder(binding: AdapterAllGameHotCenterItemBinding) :
    BaseBindingViewHolder<AdapterAllGameHotCenterItemBinding, GameVo>(binding)
