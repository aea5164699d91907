/*
 * Shows a mixed list where each item is either an ActCenterBaseVo card or an Int section title.
 * getDefItemViewType maps the item's runtime type to a view type. onCreateDefViewHolder inflates
 * the matching binding and holder for that type. convert fills a holder only when the holder and
 * the item types agree.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterActCenterBinding
import com.ixleto.live.databinding.AdapterActCenterTitleBinding
import com.ixleto.live.resp.back_resp.ActCenterBaseVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import ui.dpToPxInt

/**
 * Passes 0 as the layout id, because every holder is built in onCreateDefViewHolder.
 */
class ActCenterAdapter : BaseAdapter<Any, BaseViewHolder>(0) {
    class ActActivityViewHolder(mBinding: AdapterActCenterBinding) :
        BaseBindingViewHolder<AdapterActCenterBinding, ActCenterBaseVo>(mBinding)

    class ActActivityTitleViewHolder(mBinding: AdapterActCenterTitleBinding) :
        BaseBindingViewHolder<AdapterActCenterTitleBinding, Int>(mBinding)

    // 定义视图类型常量
    companion object {
        /**
         * View types and title codes share values (1 and 2) but are separate sets: the first two
         * constants pick layouts, the last three pick title text.
         */
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_ACT = 2
        private const val TYPE_ONE = 1
        private const val TYPE_TO = 2
        private const val TYPE_THREE = 3
    }

    public override fun convert(holder: BaseViewHolder, item: Any) {
        when (holder) {
            is ActActivityViewHolder if item is ActCenterBaseVo -> holder.binding.apply {
                Glide.with(root.context).load(item.banner.toFullUrl())
                    .transform(RoundedCorners(8.dpToPxInt())).into(ivBanner)
                // The type tip appears only for items still processing. Otherwise it is hidden, so
                // a recycled holder does not keep an old tip.
                if (item.processing) {
                    tvTypeTip.text = item.typeName
                    tvTypeTip.visibility = View.VISIBLE
                } else {
                    tvTypeTip.visibility = View.GONE
                }
            }


            is ActActivityTitleViewHolder if item is Int -> holder.binding.apply {
                // A title item of 1 shows over_string, 2 shows in_progress and 3 shows
                // coming_soon. Any other Int gives an empty title.
                val title = when (item) {
                    TYPE_ONE -> StringUtils.getString(TranslationR.string.over_string)
                    TYPE_TO -> StringUtils.getString(TranslationR.string.in_progress)
                    TYPE_THREE -> StringUtils.getString(TranslationR.string.coming_soon)
                    else -> ""
                }
                tvTitleText.text = title
            }
        }
    }

    /**
     * Any item that is neither ActCenterBaseVo nor Int throws here, so the data list must hold
     * only those two types.
     */
    public override fun getDefItemViewType(position: Int): Int {
        // 根据数据类型返回不同的视图类型
        return when (val item = data[position]) {
            is ActCenterBaseVo -> VIEW_TYPE_ACT
            is Int -> VIEW_TYPE_TITLE
            else -> throw IllegalArgumentException("Unknown item type: $item")
        }
    }

    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // 根据视图类型创建不同的 ViewHolder
        return when (viewType) {
            // Each view type gets its own inflated binding. An unknown type throws rather than
            // returning a holder.
            VIEW_TYPE_TITLE -> {
                val binding = AdapterActCenterTitleBinding.inflate(inflater, parent, false)
                ActActivityTitleViewHolder(binding)
            }

            VIEW_TYPE_ACT -> {
                val binding = AdapterActCenterBinding.inflate(inflater, parent, false)
                ActActivityViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
