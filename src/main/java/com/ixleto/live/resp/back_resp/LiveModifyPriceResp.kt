package com.ixleto.live.resp.back_resp

// 调价
data class LiveModifyPriceResp(
    val liveId: Long,
    val price: Long,
    val assetType: Int
)
