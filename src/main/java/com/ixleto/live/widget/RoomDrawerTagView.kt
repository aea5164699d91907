/*
 * Shows one room-state tag from a DisplayUserBean: setState loads the room symbol's icon through
 * Glide into the image view and puts its name in the text view.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ixleto.live.databinding.WidgetRoomDrawerTagBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.image.ImageUtils2

class RoomDrawerTagView constructor(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    private val binding
            = WidgetRoomDrawerTagBinding.inflate(LayoutInflater.from(context), this)

    fun setState(displayUserBean: DisplayUserBean) {
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(displayUserBean.roomSymbol?.icon))
            .into(binding.ivRoomState)

        // A missing symbol or name sets empty text, so a reused view shows no earlier name.
        binding.tvRoomState.text = displayUserBean.roomSymbol?.name ?: ""

    }
}
