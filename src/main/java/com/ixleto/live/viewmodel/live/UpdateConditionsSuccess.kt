/*
 * Success handler that ignores the received value, posts the stored success flag to
 * roomStatusLiveData, and shows a short success toast.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class UpdateConditionsSuccess(
    private val viewModel: LiveVideoViewModel,
    private val success: Boolean,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        viewModel.roomStatusLiveData.postValue(success)
        ToastUtils.showShort(R.string.set_up_for_success)
    }
}
