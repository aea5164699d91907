package com.ixleto.live.im.sfs.bean.live.payload

/**
 * 直播间公告
 * @param titleImageType 标题图片类型
 * @param titleColor 标题颜色
 * @param list 内容
 * @param pic 图片
 */
data class LiveNoticePayloadBean(
    val titleImageType: Int,
    val titleColor: String,
    val list: List<List<String>>? = null,
    val pic: String? = null,
){

}
