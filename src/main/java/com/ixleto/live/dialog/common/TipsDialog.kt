package com.ixleto.live.dialog.common

import android.content.Context
import android.widget.TextView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogTipsBinding
import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import com.ixleto.live.utils.route.RouterUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils

/**
 * 说明弹窗: a title, an explanation text (with its highlighted, tappable ranges when given) and a
 * close icon.
 */
class TipsDialog(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val textIsCenter: Boolean = false,
    private val highlights: List<RouterHighlight>? = null,
) : CenterPopupView(context) {

    /**
     * Shows the dialog with destroy-on-dismiss set, so each call builds a fresh instance.
     */
    companion object {
        fun show(
            context: Context,
            title: String?,
            content: String?,
            textIsCenter: Boolean = false,
            highlights: List<RouterHighlight>? = null,
        ) {
            TipsDialog(context, title, content, textIsCenter, highlights).apply {
                popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = true
                }
            }.show()
        }
    }

    override fun getImplLayoutId(): Int = layout.dialog_tips

    override fun onCreate() {
        val binding = DialogTipsBinding.bind(popupImplView)

        binding.tvTitle.text = title
        // With highlights, the text is rendered through the router helper instead of as plain
        // text.
        if (highlights != null) {
            RouterUtils.setColoredHighlights(binding.tvContent, content ?: "", highlights)
        } else {
            binding.tvContent.text = content
        }
        if (textIsCenter) {
            binding.tvContent.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        }

        ViewUtils.setOnSingleClick(binding.ivClose, 500) {
            dismiss()
        }
    }
}
