/*
 * Shows a centered popup that asks the user to confirm spending one amount to get another, and
 * runs the caller's callback only on confirmation. The companion show builds and displays the
 * popup through XPopup. onCreate then binds the layout, builds the highlighted sentence and wires
 * two buttons, both of which close the popup.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.databinding.DialogRechargeBeansToSureBinding
import com.ixleto.live.translation.R as TranslationR
import ui.setOnSingleClick

class ExchangeSureDialog(
    context: Context,
    private val userMoney: String,
    private val exchangeMoney: String,
    private val onClickSureListener: () -> Unit,
) : CenterPopupView(context) {
    companion object {
        fun show(
            context: Context,
            userMoney: String,
            exchangeMoney: String,
            onClickSureListener: () -> Unit,
        ) {
            // isDestroyOnDismiss(true) has XPopup destroy the popup when it closes, so each call
            // to show builds a new dialog instead of reusing one.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(ExchangeSureDialog(context, userMoney, exchangeMoney, onClickSureListener))
                .show()
        }
    }

    private lateinit var mBinding: DialogRechargeBeansToSureBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_beans_to_sure
    }

    override fun onCreate() {
        mBinding = DialogRechargeBeansToSureBinding.bind(popupImplView)
        // SpanUtils applies setForegroundColor to the span appended just before it. So only
        // userMoney, and exchangeMoney with its question mark, turn orange, while the two
        // translated phrases keep the default colour.
        val detailStr = SpanUtils.with(mBinding.tvDetail)
            // 你确定使用
            .append(StringExt.getResString(TranslationR.string.you_sure_use))
            .append(userMoney)
            .setForegroundColor(ColorUtils.getColor(R.color.color_FE8018))
            .append(StringExt.getResString(TranslationR.string.exchange))
            .append("$exchangeMoney?")
            .setForegroundColor(ColorUtils.getColor(R.color.color_FE8018))
            .create()
        mBinding.tvDetail.text = detailStr

        mBinding.tvCancel.setOnSingleClick(500) {
            dismiss()
        }
        mBinding.tvConfirm.setOnSingleClick(500) {
            // The callback runs before dismiss, so the caller's action starts while the popup is
            // still showing; cancel only dismisses.
            onClickSureListener()
            dismiss()
        }
    }
}
