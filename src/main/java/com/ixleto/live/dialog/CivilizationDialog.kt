/*
 * Centered popup that shows the dialog_civilization layout with a single close control, whose
 * binding lives only inside onCreate because nothing else reads the views.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogCivilizationBinding
import ui.setOnSingleClick

class CivilizationDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_civilization

    override fun onCreate() {
        val binding = DialogCivilizationBinding.bind(popupImplView)
        binding.close.setOnSingleClick(500) {
            dismiss()
        }
    }
}
