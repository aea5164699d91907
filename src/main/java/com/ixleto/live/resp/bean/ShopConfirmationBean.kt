/*
 * Holds the values for a shop purchase confirmation; only otherNickName is optional and defaults
 * to null.
 */
package com.ixleto.live.resp.bean

data class ShopConfirmationBean(
    val shoppName: String,
    val money: Long,
    val originalPrice: Long,
    val day: Long,
    val displayUrl: String,
    val moneyType: Int,
    val otherNickName: String? = null
)
