/*
 * Asks the user to confirm blocking someone and shows the formatted prompt with the inserted name
 * colored. Confirm runs onSure and then dismisses, while cancel dismisses first and then runs the
 * optional onCancel.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogBlockBinding
import com.ixleto.live.translation.R.string
import ui.ViewUtils

class BlockDialog(
    context: Context,
    private val highlightText: String,
    private val onSure: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : CenterPopupView(context) {
    private lateinit var mBinding:DialogBlockBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block
    }
    override fun onCreate() {
        mBinding = DialogBlockBinding.bind(popupImplView)

        val resultString  = StringUtils.getString(string.is_sure_block, highlightText)
        val text = SpannableString(resultString)

        // 使用indexOf定位要高亮的字符串的位置
        val startIndex = resultString.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length

        // 创建颜色Span并将其应用到找到的位置
        val color = ContextCompat.getColor(context, R.color.color_ffa100)
        // Exclusive bounds keep text added later at either edge uncolored.
        text.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.blockDetail.text = text

        ViewUtils.setOnSingleClick(mBinding.isok,500){
            onSure.invoke()
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.cancel,500){
            dismiss()
            onCancel?.invoke()
        }
    }
}
