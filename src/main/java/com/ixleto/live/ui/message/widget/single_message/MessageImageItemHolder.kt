/*
 * Image-message row holder; its companion function scales an image's stored pixel size to fit
 * inside a 720 by 720 box, keeping the aspect ratio, and passes that size to the ScaleImageView.
 */
package com.ixleto.live.ui.message.widget.single_message

import android.graphics.Point
import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemImageBinding
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.widget.ScaleImageView

/**
 * Image row; size fitting lives in the companion function.
 */
class MessageImageItemHolder(adapter: MessageAdapter, binding: MessageItemImageBinding) :
    AbstractMessageItemHolder<MessageItemImageBinding>(adapter, binding) {

    companion object {
        @JvmStatic
        fun fitImageView(view: ScaleImageView, item: MessageEntity) = with(view) {
            var width = item.extBean?.imgWidth
                ?: 720
            var height = item.extBean?.imgHeight
                ?: 720
            // Missing sizes default to 720, and width is capped before height; 1440x900 becomes
            // 720x450, and 600x1200 becomes 360x720.
            if (width > 720) {
                height = (720f / width * height).toInt()
                width = 720
            }
            if (height > 720) {
                width = (720f / height * width).toInt()
                height = 720
            }
            setSize(Point(width, height))
        }
    }


}
