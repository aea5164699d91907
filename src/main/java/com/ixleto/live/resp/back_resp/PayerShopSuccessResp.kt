/*
 * Data class holding one required Long, objectId, with no default value.
 */
package com.ixleto.live.resp.back_resp

data class PayerShopSuccessResp(
    val objectId: Long, //商品id
)
