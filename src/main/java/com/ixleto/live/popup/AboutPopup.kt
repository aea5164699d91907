/*
 * A bottom popup with a name field filled with initialName. Back closes it; save passes inputName
 * to onConfirm and then closes it.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.PopupAboutBinding
import ui.setOnSingleClick

/**
 * Description: 关于我
 */
class AboutPopup constructor(
    context: Context,
    private val initialName: String,
    private val onConfirm: (String) -> Unit
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_about
    }

    lateinit var mBinding: PopupAboutBinding
    /**
     * Nothing in this class changes it after it is declared. Save sends whatever it holds at click
     * time.
     */
    var inputName = ""

    override fun onCreate() {
        mBinding = PopupAboutBinding.bind(popupImplView)
        mBinding.etName.addTextChangedListener(InputTextWatcher(this, 3))
        mBinding.etName.setText(initialName)
        // Puts the cursor after the filled-in text; null text gives position 0.
        mBinding.etName.setSelection(mBinding.etName.text?.length ?: 0)
        mBinding.icBack.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.spSave.setOnSingleClick(500) {
            onConfirm(inputName)
            dismiss()
        }
    }


}
