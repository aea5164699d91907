package com.ixleto.live.resp.back_resp

/**
 * 用户派对背景列表响应 VO
 *
 * @param list 背景图片列表
 * @param maxUploadTimes 最大上传次数
 * @param currentUploadTimes 当前上传次数
 * @param vip 用户 VIP 信息
 * @param uploadTimesConfig 上传次数配置
 */
data class UserPartyBackgroundListResp(
    val list: List<UserPartyBackgroundVo>,
    val maxUploadTimes: Int,
    val currentUploadTimes: Int,
    val vip: UserPartyBackgroundVipVo? = null,
    val uploadTimesConfig: UploadTimesConfig
)
