/*
 * Generic two-button message popup with an optional title, required content, and optional button
 * labels and listeners. Each button passes the clicked view to its listener and then dismisses the
 * popup. The listener therefore runs before dismissal starts, the reverse of the order in the tool
 * confirmation dialogs.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogUniversalButtonBinding
import ui.onSingleClick

class UniversalButtonDialog(
    context: Context,
    private val title: String?,
    private val content: String,
    private val confirmText: String?,
    private val confirmListener: View.OnClickListener?,
    private val cancelText: String?,
    private val cancelListener: View.OnClickListener?
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogUniversalButtonBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_universal_button
    }

    override fun onCreate() {
        mBinding = DialogUniversalButtonBinding.bind(popupImplView)
        // A null or empty title hides the title view entirely instead of showing a blank line.
        if (title.isNullOrEmpty()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.visibility = VISIBLE
            mBinding.tvTitle.text = title
        }
        mBinding.tvContent.text = content
        // Null or empty labels keep the button text from the layout.
        if (confirmText.isNullOrEmpty().not()) {
            mBinding.tvConfirm.text = confirmText
        }
        if (cancelText.isNullOrEmpty().not()) {
            mBinding.tvCancel.text = cancelText
        }
        mBinding.tvConfirm.onSingleClick(500) {
            confirmListener?.onClick(it)
            dismiss()
        }
        mBinding.tvCancel.onSingleClick(500) {
            cancelListener?.onClick(it)
            dismiss()
        }
    }
}
