/*
 * Shows a centred dialog with the image and name of the gift named in an invite-gift payload, plus
 * two buttons. Each button closes the dialog and then runs its own optional callback. A null
 * callback only closes the dialog. The show helper builds the dialog and hands it to
 * PopupCallStarter, tied to the owner's lifecycle.
 */
package com.ixleto.live.popup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.PopupQuestGiftBinding
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPopupPayloadDto
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick

class RequestGiftPopup(
    context: Context,
    private val data: InviteGiftPopupPayloadDto,
    private val onTopClick: (() -> Unit)? = null,
    private val onBottomClick: (() -> Unit)? = null
) : CenterPopupView(context) {

    private lateinit var binding: PopupQuestGiftBinding

    override fun getImplLayoutId(): Int {
        return layout.popup_quest_gift
    }

    override fun onCreate() {
        binding = PopupQuestGiftBinding.bind(popupImplView)
        // The gift picture path is expanded to a full URL before Glide loads it and centre-crops
        // it into the icon.
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(data.gift.pic))
            .centerCrop()
            .into(binding.iconImg)
        binding.nameTv.text = data.gift.giftName

        // The dialog is dismissed before the callback runs, so the callback starts while the
        // dialog is already closing.
        binding.tvTop.setOnSingleClick(500) {
            dismiss()
            onTopClick?.invoke()
        }

        binding.tvBottom.setOnSingleClick(500) {
            dismiss()
            onBottomClick?.invoke()
        }
    }

    companion object {
        fun show(
            context: Context,
            owner: LifecycleOwner,
            data: InviteGiftPopupPayloadDto,
            onTopClick: (() -> Unit)? = null,
            onBottomClick: (() -> Unit)? = null
        ) {
            RequestGiftPopup(
                context, data, onTopClick, onBottomClick
            ).let {
                // Touching outside the dialog closes it without calling either callback, because
                // the callbacks run only from the two buttons.
                PopupCallStarter.showViewPopup(it, {
                    dismissOnTouchOutside(true)
                }, false, owner.lifecycle)
            }
        }
    }
}
