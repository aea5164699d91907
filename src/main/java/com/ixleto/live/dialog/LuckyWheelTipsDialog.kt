/*
 * Shows a prompt whose detail text places mLightContent, highlighted in color_ffa100, inside a
 * localized template, together with a remind checkbox. Cancel just dismisses. Confirm stores a
 * flag in the "temp" MMKV store when the box is checked, then dismisses and runs onConfirm.
 */
package com.ixleto.live.dialog

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.color
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogToolCommonBinding
import com.ixleto.live.translation.R.string
import com.tencent.mmkv.MMKV
import ui.ViewUtils

class LuckyWheelTipsDialog(
    context: android.content.Context,
    private val mLightContent: String,
    private val onConfirm: () -> Unit,
) : CenterPopupView(context) {

    private val onCancel: (() -> Unit)? = null

    private lateinit var binding: DialogToolCommonBinding

    override fun getImplLayoutId(): Int = layout.dialog_tool_common

    override fun onCreate() {
        binding = DialogToolCommonBinding.bind(popupImplView)
        binding.ivImage.visibility = GONE
        binding.tvTitle.text = StringUtils.getString(string.prompt)
        binding.tvQx.text = StringUtils.getString(string.cancel)
        binding.tvConfirm.text = StringUtils.getString(string.ps_confirm)
        binding.cbRemind.visibility = VISIBLE
        val str=context.getString(string.lucky_wheel_tips_join)
        // Splitting on "%s" cuts the template around the placeholder. For "Join %s now" the parts
        // are "Join " and " now", and mLightContent goes between them. A template without "%s"
        // yields one part, and tvDetail is then left unset.
        val split = str.split("%s")
        if (split.size>=2){
            SpanUtils.with(binding.tvDetail)
                .append(split[0])
                .append(mLightContent)
                .setForegroundColor(ColorUtils.getColor(color.color_ffa100))
                .append(split[1])
                .create()
        }

        ViewUtils.setOnSingleClick(binding.tvQx,500) {
            dismiss()
            onCancel?.invoke()
        }
        ViewUtils.setOnSingleClick(binding.tvConfirm,500)  {
            if (binding.cbRemind.isChecked) {
                // The flag is only ever written as true; leaving the box unchecked never clears an
                // earlier true.
                MMKV.mmkvWithID("temp").encode("luckyWheelRemind", true)
            }
            dismiss()
            onConfirm()
        }
    }
}
