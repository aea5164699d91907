/*
 * A centered popup with a title and one confirm button that reports, on dismissal, whether the
 * user confirmed. Clicking confirm sets confirmed before dismissing, so onDismiss passes true. Any
 * other way of closing leaves it false.
 */
package com.ixleto.live.dialog.common

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogCommonSureBinding
import ui.ViewUtils

/**
 * 通用确认弹窗
 */
class CommonSureDialog(
    context: Context,
    private val title: String,
    private val confirmText: String? = null,
    private val onDismissCallback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    private lateinit var binding: DialogCommonSureBinding

    /**
     * Set only by the confirm click and read in onDismiss.
     */
    private var confirmed = false

    override fun getImplLayoutId(): Int = layout.dialog_common_sure

    override fun onCreate() {
        binding = DialogCommonSureBinding.bind(popupImplView)

        binding.tvTitle.text = title

        if (confirmText != null) {
            binding.tvConfirm.text = confirmText
        }

        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            confirmed = true
            dismiss()
        }
    }

    override fun onDismiss() {
        // The callback fires on every dismissal, before the base class finishes its own handling.
        onDismissCallback?.invoke(confirmed)
        super.onDismiss()
    }
}
