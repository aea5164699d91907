/*
 * Handles the result of the weekly pack price request. When the success data holds items, it shows
 * a SevenLimitedTimeDialog on the top activity; otherwise it reports false through both optional
 * callbacks. The dialog receives onDismiss, and onSuccess is only ever called with false here.
 */
package com.ixleto.live.dialog

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.common.network.state.ResultState

internal class WeekPackPriceHandler(
    private val onDismiss: ((Boolean) -> Unit)?,
    private val onSuccess: ((Boolean) -> Unit)?
) : (ResultState<List<*>?>) -> Unit {
    override fun invoke(p1: ResultState<List<*>?>) {
        when (p1) {
            is ResultState.Success<*> -> {
                // Null or empty data counts as no offer: both callbacks get false, with onDismiss
                // called before onSuccess.
                if (CollectionUtils.isEmpty(p1.data as List<*>?)) {
                    onDismiss?.invoke(false)
                    onSuccess?.invoke(false)
                } else {
                    (ActivityUtils.getTopActivity() as? Activity)?.takeIf { !it.isDestroyed && !it.isFinishing }
                        ?.let {
                            // The dialog appears only when the top activity exists and is neither
                            // destroyed nor finishing; otherwise nothing is shown and neither
                            // callback fires.
                            SevenLimitedTimeDialog(
                                it,
                                p1.data as List<Nothing>,
                                onDismiss
                            ).apply {
                                popupInfo = PopupInfo().apply {
                                    autoDismiss = false
                                    // Back presses do not close the dialog, and it is destroyed
                                    // once it is dismissed.
                                    isDismissOnBackPressed = false
                                    isDestroyOnDismiss = true
                                }
                            }.show()
                        }
                }
            }

            else -> {
                // Non-success states report false to onSuccess before onDismiss, which is the
                // reverse of the order in the empty-data case.
                onSuccess?.invoke(false)
                onDismiss?.invoke(false)
            }
        }
    }
}
