/*
 * Asks the view model to update this call's status, passing 2 once the fragment reports started
 * and 1 before that.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import kotlin.jvm.internal.Lambda

class CallAgainAction(private val fragment: GameCallVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val status = if (fragment.isStarted()) 2 else 1
        fragment.viewModel.updateCallStatus(fragment.callVo.id, status, AccountSession.defaultZero(), true)
    }
}
