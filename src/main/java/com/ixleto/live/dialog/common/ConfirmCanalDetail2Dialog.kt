/*
 * A centered popup showing a title, a detail text and optional confirm and cancel buttons. Each
 * button runs its own callback and then dismisses. The companion show builds the dialog, gives it
 * a fresh PopupInfo with isDestroyOnDismiss set and displays it. onCreate draws the detail either
 * with colored route highlights or as plain text. It hides any button whose label is null and
 * centers the detail text when textIsCenter is true.
 */
package com.ixleto.live.dialog.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogConfirmCanalDetail2Binding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.utils.route.RouterUtils
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

/**
 * 确认取消弹窗
 */
class ConfirmCanalDetail2Dialog(
    context: Context,
    private val title: String,
    private val detail: String,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val highlight: List<RouterHighlight>? = null,
    private val onConfirmCallback: (() -> Unit)? = null,
    private val onCanalCallback: (() -> Unit)? = null,
    private val textIsCenter: Boolean? = null,
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            mTitle: String,
            mDetail: String,
            mConfirm: String? = null,
            mCanal: String? = null,
            highlight: List<RouterHighlight>? = null,
            onConfirmCallback: (() -> Unit)? = null,
            onCanalCallback: (() -> Unit)? = null,
            textIsCenter: Boolean? = null,
        ) {
            ConfirmCanalDetail2Dialog(
                context,
                mTitle,
                mDetail,
                mConfirm,
                mCanal,
                highlight,
                onConfirmCallback,
                onCanalCallback,
                textIsCenter,
            ).apply {
                // popupInfo is replaced by a new PopupInfo whose only explicit setting is
                // isDestroyOnDismiss.
                popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = true
                }
            }.show()
        }
    }

    override fun getImplLayoutId(): Int = layout.dialog_confirm_canal_detail2

    override fun onCreate() {
        val binding = DialogConfirmCanalDetail2Binding.bind(popupImplView)

        binding.tvTitle.text = title
        // With highlights, RouterUtils sets the detail text itself; otherwise the plain string is
        // assigned.
        if (highlight != null) {
            RouterUtils.setColoredHighlights(binding.tvDetail, detail, highlight)
        } else {
            binding.tvDetail.text = detail
        }
        // A null label hides its button, so passing neither mConfirm nor mCanal leaves the dialog
        // with no buttons.
        if (confirmText == null) {
            binding.tvConfirm.visibility = View.GONE
        } else {
            binding.tvConfirm.text = confirmText
            binding.tvConfirm.visibility = View.VISIBLE
        }
        if (cancelText == null) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvCancel.text = cancelText
        }

        // textIsCenter is nullable: only true centers the detail, while null and false keep the
        // layout's alignment.
        if (textIsCenter == true) {
            binding.tvDetail.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }

        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            onConfirmCallback?.invoke()
            dismiss()
        }

        // Cancel mirrors confirm, with its own callback first and then dismiss.
        ViewUtils.setOnSingleClick(binding.tvCancel, 500) {
            onCanalCallback?.invoke()
            dismiss()
        }
    }
}
