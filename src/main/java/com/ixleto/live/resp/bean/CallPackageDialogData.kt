/*
 * Holds call-package prices, coin and diamond amounts and two avatar strings; every field has a
 * default, so it can be built without arguments.
 */
package com.ixleto.live.resp.bean

data class CallPackageDialogData(
    val minute: Int = 0,
    val discountPrice: Int = 0,
    val originalPrice: Int = 0,
    var extraPrice: Long = 0,
    var savedCoin: Int? = 0,
    var avatarCaller: String = "",
    var avatarCallee: String = "",
    val discountPercent: Int = 0,
    var diamondsBalance: Long? = 0,
    var currentSavedCoin: Int? = 0
)
