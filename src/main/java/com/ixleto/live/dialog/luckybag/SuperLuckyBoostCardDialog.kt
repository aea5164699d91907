/*
 * Shows a centred popup with a fixed title, description and confirm button, all read from string
 * resources when the dialog object is constructed. The popup library inflates the layout named by
 * getImplLayoutId, and onCreate then binds that view, fills the three texts and wires the confirm
 * button to run the optional callback before dismissing. Opening and closing use a 300 ms
 * scale-and-fade animation from the centre.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogLuckyBoostCardBinding
import com.ixleto.live.translation.R.string
import ui.ViewUtils

class SuperLuckyBoostCardDialog(
    context: Context,
) : CenterPopupView(context) {
    /**
     * The texts are resolved once at construction, so a later locale change does not reach an
     * instance that already exists.
     */
    private val titleText: String = StringUtils.getString(string.lucky_boost_card_title)
    private val descText: String = StringUtils.getString(string.lucky_boost_card_desc)
    private val confirmText: String = StringUtils.getString(string.lucky_boost_card_btn_confirm)
    private val onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_boost_card

    override fun getPopupAnimator(): PopupAnimator =
        ScaleAlphaAnimator(popupContentView, 300, PopupAnimation.ScaleAlphaFromCenter)

    override fun onCreate() {
        val binding = DialogLuckyBoostCardBinding.bind(popupImplView)
        binding.tvTitle.text = titleText
        binding.tvDesc.text = descText
        binding.btnConfirm.text = confirmText
        ViewUtils.setOnSingleClick(binding.btnConfirm, 500) {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
