/*
 * Shows a centred confirmation popup for a gift, with the gift icon, name and description passed
 * in by the caller. The title and button text come from string resources. onCreate binds the
 * layout inflated from getImplLayoutId and sets up three buttons. Confirm runs its callback and
 * then dismisses, help runs its callback and leaves the popup open, and close only dismisses.
 */
package com.ixleto.live.dialog.luckybag

import android.content.Context
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogLuckyBoostGiftBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

/**
 * 超级幸运礼物确认弹窗
 */
class SuperLuckyGiftConfirmDialog(
    context: Context,
    private val giftName: String?,
    private val giftIconUrl: String?,
    private val descText: String?,
    private val onConfirm: (() -> Unit)?,
    private val onHelp: (() -> Unit)?,
) : CenterPopupView(context) {

    /**
     * This is resolved once when the instance is constructed, not on each display.
     */
    private val titleText: String = StringUtils.getString(string.lucky_boost_title)
    private val confirmText: String = StringUtils.getString(string.lucky_boost_btn_confirm)

    override fun getImplLayoutId(): Int = R.layout.dialog_lucky_boost_gift

    override fun getPopupAnimator(): PopupAnimator =
        ScaleAlphaAnimator(popupContentView, 300, PopupAnimation.ScaleAlphaFromCenter)

    override fun onCreate() {
        val binding = DialogLuckyBoostGiftBinding.bind(popupImplView)
        binding.tvTitle.text = titleText
        // A null or empty URL shows the bundled fallback drawable instead of starting a network
        // load.
        if (giftIconUrl.isNullOrEmpty()) {
            binding.ivGift.setImageResource(R.drawable.gift_winning_back)
        } else {
            Glide.with(context).load(ImageUtils2.toFullUrl(giftIconUrl)).into(binding.ivGift)
        }
        // Both values are nullable, and TextView shows null text as empty.
        binding.tvGiftName.text = giftName
        binding.tvDesc.text = descText
        binding.btnConfirm.text = confirmText
        ViewUtils.setOnSingleClick(binding.btnConfirm, 500) {
            onConfirm?.invoke()
            dismiss()
        }
        // Help does not dismiss, so this popup stays open under whatever onHelp opens.
        ViewUtils.setOnSingleClick(binding.ivHelp, 500) { onHelp?.invoke() }
        ViewUtils.setOnSingleClick(binding.ivClose, 500) { dismiss() }
    }
}
