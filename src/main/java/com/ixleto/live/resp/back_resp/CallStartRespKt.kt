/*
 * Builds dialog data from a package price. Null minute, actualPrice, price and discount become 0,
 * while the saved-coin values and avatars come from the arguments rather than from the package
 * itself.
 */
@file:JvmName("CallStartRespKt")

package com.ixleto.live.resp.back_resp

import com.ixleto.live.resp.bean.CallPackageDialogData

fun CallTimePackagePriceVo.toCallPackageDialogData(
    extraPrice: Long = 0L,
    currentSavedCoin: Int? = 0,
    savedCoin: Int? = 0,
    avatarCaller: String = "",
    avatarCallee: String = ""
): CallPackageDialogData {
    return CallPackageDialogData(
        this.minute ?: 0,
        this.actualPrice ?: 0,
        this.price ?: 0,
        extraPrice,
        savedCoin,
        avatarCaller,
        avatarCallee,
        this.discount ?: 0,
        currentSavedCoin = currentSavedCoin
    )
}
