package com.ixleto.live.resp.back_resp

/**
 * 用户派对背景 VIP 信息 VO
 *
 * @param days VIP 天数
 * @param level VIP等级
 * @param price VIP 价格
 * @param priceDays VIP 价格天数
 * @param renewalPrice VIP 续费价格
 */
data class UserPartyBackgroundVipVo(
    val days: Long,
    val level: Long,
    val price: Long,
    val priceDays: Long,
    val renewalPrice: Long,
)
