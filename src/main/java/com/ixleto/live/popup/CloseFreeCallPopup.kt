/*
 * Asks the user whether to hang up or answer a free call, then runs the matching callback and
 * closes.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.PopupCloseFreecallBinding
import ui.ViewUtils.setOnSingleClick

class CloseFreeCallPopup(context: Context) : CenterPopupView(context) {

    protected lateinit var binding: PopupCloseFreecallBinding

    /**
     * Both back and answer must be assigned before either button is tapped; if one is unset, its
     * click handler throws when it runs.
     */
    lateinit var back:() -> Unit

    lateinit var answer:() -> Unit

    override fun getImplLayoutId(): Int {
        return layout.popup_close_freecall
    }

    override fun onCreate() {
        binding = PopupCloseFreecallBinding.bind(popupImplView)
        // Each callback runs before dismiss(), so it sees the popup still in place.
        setOnSingleClick(binding.tvClosePhone, 500) {
            back.invoke()
            dismiss()
        }
        setOnSingleClick(binding.tvAnswerPhone,500){
            answer.invoke()
            dismiss()
        }
    }

}
