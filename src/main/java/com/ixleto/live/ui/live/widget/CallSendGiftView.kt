/*
 * Shows the first gift of a gift list beside a user avatar and reports clicks on the view to a
 * GiftSendListener. The click handler reads the listener field only when it fires, so the listener
 * may be set before or after setData.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetCallSendGiftBinding
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import app.live.listener.GiftSendListener
import com.ixleto.live.utils.image.ImageUtils2
import ui.setOnSingleClick

class CallSendGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: WidgetCallSendGiftBinding =
        WidgetCallSendGiftBinding.inflate(LayoutInflater.from(context), this)
    fun setData(giftBean: GiftListPayloadBean, userId: String?, avatarFrameId: Long?) {
        // An empty gift list returns early and keeps any earlier image, avatar and click handler.
        val item = giftBean.gifts.getOrNull(0) ?: return
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.pic))
            .into(binding.ivGift)
        binding.userAvatar.loadAvatar(avatarFrameId, userId)
        setOnSingleClick(500) {
            // Gift type 4 passes 3 as the second argument and every other type passes 0. With no
            // listener set, the click does nothing.
            listener?.onGiftClick(item, if (item.type == 4) 3 else 0)
        }
    }
    private var listener: GiftSendListener? = null
    fun setOnCallSendGiftList(l: GiftSendListener) {
        listener = l
    }
}
