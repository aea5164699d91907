/*
 * Success handler that ignores its payload, which may be null, and shows the modified-successfully
 * toast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * initObserve 第6个观察者的成功回调：提示修改成功
 */
object GamePlayFragmentInitObserve6_1 : Function1<Any?, kotlin.Unit> {
    override fun invoke(_it: Any?) {
        ToastUtils.show(R.string.modified_successfully)
    }
}
