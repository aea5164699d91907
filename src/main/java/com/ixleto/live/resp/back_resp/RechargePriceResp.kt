package com.ixleto.live.resp.back_resp

/**
 * 金币充值商品列表
 */
data class RechargePriceResp(
    /**
     * 金币 sku 商品列表
     */
    val rechargePriceListVo: List<PayerRechargePriceListVo>,
    val rewardsPriceListVo: List<PayerRechargePriceListVo>,
)
