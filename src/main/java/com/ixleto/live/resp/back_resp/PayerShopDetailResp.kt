package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * 个人商品返回
 */
data class PayerShopDetailResp(
    val coin: Long,
    val coinType: Long,
    val createTime: String,
    val detailId: Long,
    val displayUrl: String,
    val duration: Long,
    val effectDisplayUrl: String? = null,
    val otherUserBasic: UserBasicVo? = null,
    val shopDesc: String,
    val shopId: Long,
    val shopName: String
)
