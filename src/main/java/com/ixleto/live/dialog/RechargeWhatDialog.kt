/*
 * Shows a centered popup that is entirely the static layout: binding it in onCreate sets no text,
 * registers no click handlers, and the binding is discarded.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRechargeWhatBinding

class RechargeWhatDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_what
    }

    override fun onCreate() {
        super.onCreate()
        DialogRechargeWhatBinding.bind(popupImplView)
    }
}
