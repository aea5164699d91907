/*
 * A centred dialog that confirms a gift send. It shows the gift picture and a coloured message
 * with the gift name, count and total coin cost. onConfirm runs only when OK is tapped. The
 * companion show builds the dialog and hands it to PopupCallStarter with dragging enabled.
 */
package com.ixleto.live.popup

import android.content.Context
import ui.setOnSingleClickView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupSendGiftBinding
import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.ImageUtils2

class SendGiftSurePopup(
    context: Context,
    private val giftSendBean: GiftSendBean,
    private val onConfirm: (() -> Unit)?,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_send_gift
    }

    private lateinit var mBinding: PopupSendGiftBinding

    override fun onCreate() {
        mBinding = PopupSendGiftBinding.bind(popupImplView)
        // toFullUrl turns the stored picture path into a loadable address, and centerCrop fills
        // the icon view.
        Glide.with(context).load(ImageUtils2.toFullUrl(giftSendBean.gift.pic)).centerCrop().into(mBinding.iconImg)
        // The message text holds "#" placeholders for the gift and the total cost
        val list = StringUtils.getString(TranslationR.string.what_currently_giving).split("#")
        // Uses list[0..2], so the translated string needs at least two "#" marks. For num 3 and
        // coin 10, the orange parts read "giftName*3" and "30".
        val create = SpanUtils.with(mBinding.message).append(list[0])
            .setForegroundColor(ColorUtils.getColor(R.color.f202028))
            .append("${giftSendBean.gift.giftName}*${giftSendBean.num}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffa100)).append(list[1])
            .setForegroundColor(ColorUtils.getColor(R.color.f202028))
            .append("${giftSendBean.num * giftSendBean.gift.coin}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffa100)).append(list[2])
            .setForegroundColor(ColorUtils.getColor(R.color.f202028)).create()
        mBinding.message.text = create
        mBinding.tvCancel.setOnSingleClickView(500) { dismiss() }
        mBinding.tvOk.setOnSingleClickView(500) {
            // The dialog closes first, then the callback runs. A null onConfirm just closes it.
            dismiss()
            onConfirm?.invoke()
        }
    }

    companion object {
        fun show(context: Context, giftSendBean: GiftSendBean, onConfirm: (() -> Unit)? = null) {
            // The builder lambda sets enableDrag and must return the builder itself (this).
            PopupCallStarter.showViewPopup(
                SendGiftSurePopup(
                    context,
                    giftSendBean,
                    onConfirm
                ), builder = {
                    popupInfo.enableDrag = true
                    this
                }
            )
        }
    }

}
