/*
 * A centered confirmation popup with a title, an optional detail line and one confirm button.
 * onCreate binds the layout, hides the detail view when detail is null and relabels the button
 * only when a label is given. Confirm runs the callback before dismissing.
 */
package com.ixleto.live.dialog.common

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogCommonSureDetailBinding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.utils.route.RouterUtils
import ui.ViewUtils

/**
 * 确认弹窗
 */
class CommonSureDetailDialog(
        context: Context,
        private val title: String?,
        private val detail: String?,
        private val confirmText: String? = null,
        private val onConfirmCallback: (() -> Unit)? = null
) : CenterPopupView(context) {

    private lateinit var binding: DialogCommonSureDetailBinding
    private val highlight: List<RouterHighlight>? = null

    override fun getImplLayoutId(): Int = layout.dialog_common_sure_detail

    override fun onCreate() {
        binding = DialogCommonSureDetailBinding.bind(popupImplView)

        binding.tvTitle.text = title
        // Only null hides the detail view; an empty string keeps it visible but blank.
        if (detail == null) {
            binding.tvDetail.visibility = View.GONE
        } else {
            binding.tvDetail.text = detail
            binding.tvDetail.visibility = View.VISIBLE
        }
        if (highlight != null && detail != null) {
            RouterUtils.setColoredHighlights(binding.tvDetail, detail, highlight)
        }

        // A null label keeps the layout's text; an empty string would blank the button.
        if (confirmText != null) {
            binding.tvConfirm.text = confirmText
        }

        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            onConfirmCallback?.invoke()
            dismiss()
        }


    }
}
