/*
 * Centered popup with a static layout whose only wired control is a close button that dismisses
 * it. Callers open it through the companion show, which wraps a fresh instance in an XPopup with a
 * dimmed background.
 */
package com.ixleto.live.dialog

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogNameplateDetailBinding
import ui.setOnSingleClick

/**
 * 显示徽章的弹框
 */
class NameplateDetailDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nameplate_detail
    }

    override fun onCreate() {
        // The binding stays local because no other member touches the views.
        val mBinding = DialogNameplateDetailBinding.bind(popupImplView)
        mBinding.ivClose.setOnSingleClick {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(NameplateDetailDialog(context)).show()

        }

    }
}
