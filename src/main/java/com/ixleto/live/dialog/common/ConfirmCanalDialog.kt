package com.ixleto.live.dialog.common

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogConfirmCanalDetail2Binding
import ui.ViewUtils

/**
 * 确认取消弹窗: a question with a confirm and a cancel button (the detail line of the shared
 * layout stays hidden). A null text keeps the layout's button text.
 */
class ConfirmCanalDialog(
    context: Context,
    private val title: String? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val onConfirm: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = layout.dialog_confirm_canal_detail2

    override fun onCreate() {
        val binding = DialogConfirmCanalDetail2Binding.bind(popupImplView)

        binding.tvTitle.text = title
        binding.tvDetail.visibility = View.GONE
        confirmText?.let { binding.tvConfirm.text = it }
        cancelText?.let { binding.tvCancel.text = it }

        // Each button runs its own callback and then dismisses; clicks within 500 ms of the
        // previous one are ignored.
        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            onConfirm?.invoke()
            dismiss()
        }

        ViewUtils.setOnSingleClick(binding.tvCancel, 500) {
            onCancel?.invoke()
            dismiss()
        }
    }
}
