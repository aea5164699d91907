/*
 * Declares a view holder that pairs AdapterAllGameRecommendTitleItemBinding with an Int item; it
 * overrides nothing, so BaseBindingViewHolder does all the binding.
 */
package com.ixleto.live.adapter.view_holder

import com.ixleto.live.databinding.AdapterAllGameRecommendTitleItemBinding
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class GameRecommendTitleViewHolder(binding: AdapterAllGameRecommendTitleItemBinding) :
    BaseBindingViewHolder<AdapterAllGameRecommendTitleItemBinding, Int>(binding)
