/*
 * A deferred action that calls GlobalDialogManager.showRechargeActivity with the context, view
 * model and dismiss callback it was built with.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel

internal class ShowRechargeActivityAction(
    private val context: Context,
    private val mViewModel: BaseViewModel,
    private val onDismiss: ((Any?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        GlobalDialogManager.showRechargeActivity(context, mViewModel, onDismiss)
    }
}
