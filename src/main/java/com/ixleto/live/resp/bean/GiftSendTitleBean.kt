/*
 * Groups one gift tab's title, type and gift list with the pager and adapter showing it.
 */
package com.ixleto.live.resp.bean

import androidx.viewpager2.widget.ViewPager2

import com.ixleto.live.adapter.gift.GiftPagerAdapter
import com.ixleto.live.resp.back_resp.GiftBean

data class GiftSendTitleBean(
    val title: String,
    val type: Int,
    val adapter: GiftPagerAdapter,
    val viewPager2: ViewPager2,
    val data: List<GiftBean>
)
