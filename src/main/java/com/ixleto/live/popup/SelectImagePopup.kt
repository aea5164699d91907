/*
 * Shows a bottom sheet with album, camera and close buttons, each guarded by a 500 single-click
 * interval against repeated taps. Album reports 2 and camera reports 1 through onSelectIt before
 * dismissing the popup.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupSelectImageBinding
import ui.ViewUtils

@SuppressLint("ViewConstructor")
class SelectImagePopup(context: Context, var onSelectIt: (option: Int) -> Unit) : BottomPopupView(context) {

    lateinit var mBinding: PopupSelectImageBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_image
    }

    override fun onCreate() {
        mBinding = PopupSelectImageBinding.bind(popupImplView)

        ViewUtils.setOnSingleClick(mBinding.llSelectAlbum, 500) {
            onSelectIt.invoke(2)
            dismiss()
        }
        ViewUtils.setOnSingleClick(mBinding.llSelectCamera, 500) {
            onSelectIt.invoke(1)
            dismiss()
        }
        // Close only dismisses; it never calls onSelectIt.
        ViewUtils.setOnSingleClick(mBinding.icClose, 500) {
            dismiss()
        }
    }

    companion object
}
