/*
 * Function object taking a View; every invocation throws NullPointerException and ignores the
 * view.
 */
package com.ixleto.live.dialog

import android.view.View

class MyLiveDataDialogViewAction1 : (View) -> Unit {
    override fun invoke(it: View) {
        throw NullPointerException()
    }
}
