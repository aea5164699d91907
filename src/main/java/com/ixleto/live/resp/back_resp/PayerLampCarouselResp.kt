package com.ixleto.live.resp.back_resp

/**
 * 跑马灯轮播数据列表
 */
data class PayerLampCarouselResp(val list: MutableList<PayerLampCarouselItem>)
