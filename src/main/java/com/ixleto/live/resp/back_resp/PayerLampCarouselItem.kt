package com.ixleto.live.resp.back_resp

/**
 * 跑马灯轮播数据类
 */
data class PayerLampCarouselItem(
    val avatar: String,                 //头像
    val popupHighlight: HighlightResp? = null,  //跑马灯特效
    val text: String                    //内容
)
