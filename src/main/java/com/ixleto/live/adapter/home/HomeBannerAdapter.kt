/*
 * Shows only list banners: every position reports view type 0, every holder is a BannerViewHolder
 * built with 8 as its indicator color, and convert casts both holder and item without checks. Any
 * item that is not a ListWithBannerBean therefore throws a ClassCastException when bound.
 */
package com.ixleto.live.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.adapter.live.BannerViewHolder
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterListBannerBinding
import com.ixleto.live.resp.back_resp.ListWithBannerBean

class HomeBannerAdapter : BaseAdapter<Any, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        (holder as BannerViewHolder).bindBanner(item as ListWithBannerBean)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BannerViewHolder(AdapterListBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), 8)

    override fun getDefItemViewType(position: Int): Int = 0
}
