/*
 * Builds a success handler that reports the shop response's objectType through onSuccess, then
 * shows a toast.
 */
package com.ixleto.live.popup

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * The result argument is ignored, and a null onSuccess is skipped, but the toast shows either way.
 */
internal fun CommodityPopupUseDressUpSuccess(
    popup: CommodityPopup
): (Any) -> Unit = {
    popup.onSuccess?.invoke(popup.shopResp.objectType)
    ToastUtils.show(StringUtils.getString(R.string.successfully_worn))
}
