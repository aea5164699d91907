/*
 * Plain data record pairing a name with integer object and shop type codes.
 */
package com.ixleto.live.resp.back_resp

data class PayerShopTypeResp(
    val name: String,
    val objectType: Int,
    val shopType: Int
)
