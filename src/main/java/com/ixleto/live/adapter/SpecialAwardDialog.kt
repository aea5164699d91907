/*
 * Centred XPopup dialog that inflates dialog_special_award and binds it in onCreate, without
 * keeping the binding or wiring any views.
 */
package com.ixleto.live.adapter

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogSpecialAwardBinding

class SpecialAwardDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_special_award

    override fun onCreate() {
        DialogSpecialAwardBinding.bind(popupImplView)
    }
}
