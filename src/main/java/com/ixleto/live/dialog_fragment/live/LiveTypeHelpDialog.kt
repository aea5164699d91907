/*
 * Shows a bottom sheet that explains the public and private live types. Each type's text view gets
 * one spannable: a bold title followed by its description at 0.95 size. The third tip is filled
 * with a settlement second count read from ConfigManager, and the close icon dismisses the sheet.
 * onViewCreated reads binding, which createContentView assigns, so the content view must be
 * created first.
 */
package com.ixleto.live.dialog_fragment.live

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ixleto.live.databinding.PopupLiveTypeHelpBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.translation.R
import com.ixleto.live.ui.message.fragment.dialog.BottomDialogFragment
import ui.ViewUtils

/**
 * 直播间类型说明/帮助弹窗。
 */
class LiveTypeHelpDialog : BottomDialogFragment() {

    private lateinit var binding: PopupLiveTypeHelpBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 公开直播说明（标题加粗 + title/desc 分级）
        setBoldTitleAndDesc(
            binding.tvPublicInfo,
            getString(R.string.live_type_public_title),
            getString(R.string.live_type_public_desc)
        )
        // 私密直播说明
        setBoldTitleAndDesc(
            binding.tvPrivateInfo,
            getString(R.string.live_type_private_title),
            getString(R.string.live_type_private_desc)
        )

        // 温馨提醒第三条（含结算秒数，配置无效时为 15）
        val seconds = try {
            // A config of "30" gives 30. A missing key, text that is not a number, zero or a
            // negative value all fall back to 15, and any exception from the lookup also yields
            // 15.
            ConfigManager.getConfig("ticketedSettlementSecond")?.toIntOrNull()
                ?.takeIf { it > 0 } ?: 15
        } catch (e: Exception) {
            15
        }
        binding.tvTipsItem3.text = getString(R.string.live_type_tips_item3, seconds)

        binding.ivHelpClose.setOnClickListener { dismiss() }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = PopupLiveTypeHelpBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getHeightOffset(): Int = ViewUtils.dpToPx(360)

    /** 设置标题加粗且字号比文本大一级 */
    private fun setBoldTitleAndDesc(textView: TextView, title: String, desc: String) {
        // Title and description are joined with no separator. For the title "Public", the bold
        // span covers 0 to 6 and the 0.95 relative size applies from 6 to the end.
        val spannable = SpannableStringBuilder().apply {
            val start = length
            append(title)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val descStart = length
            append(desc)
            setSpan(RelativeSizeSpan(0.95f), descStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            LiveTypeHelpDialog().show(fragmentManager, "LiveTypeHelpPopup")
        }
    }
}
