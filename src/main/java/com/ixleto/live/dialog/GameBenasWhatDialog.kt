/*
 * Shows a centered popup made only of its fixed layout, with no data or click handling set here.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogGameBeansWhatBinding

class GameBenasWhatDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_game_beans_what

    override fun onCreate() {
        DialogGameBeansWhatBinding.bind(popupImplView).apply {

        }
    }
}
