/*
 * Renders a live-chat recommendation card: avatar, avatar frame and label come from the message's
 * MessageUserExtBean, and the content text is rebuilt from item.content, whose "<#>"-separated
 * pieces are plain text or "image=" image links. bind hands loadIfPresent three lambdas: the first
 * reads item.span2, the second builds a span off the main thread and passes it to a callback, and
 * the third shows it and stores it back in item.span2.
 */
package com.ixleto.live.ui.live.widget.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.scale
import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.SpanUtils
import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.LiveMessageRecommendCardItemBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import frame.FrameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 直播消息中的推荐信息内容
class LiveMessageRecommendCardItem(adapter: LiveMessageAdapter, itemBinding: LiveMessageRecommendCardItemBinding,
                                   val scope: LifecycleCoroutineScope?
) : AbstractLiveMessageItemHolder<LiveMessageRecommendCardItemBinding>(adapter, itemBinding) {

    override fun bind(item: SendLiveMessage) {
        with(mBinding) {
            val messageUserExtBean = item.ext as? MessageUserExtBean
            avatarImg.loadAvatar(messageUserExtBean?.user?.userId, messageUserExtBean?.user?.avatar)
            avFv.setFrameImage(FrameUtils.getFrameImage(messageUserExtBean?.user?.avatarFrame))
            CommonUtils2.setPublicScreenLabel(lvLabel, messageUserExtBean?.user)
            // A single space gives tvContent one line of height before layout, and that height
            // later sets the image size.
            tvContent.text = " "
            loadIfPresent({ item.span2 }, {
                // Waits for layout so tvContent.height is measured before images are scaled to it.
                tvContent.doOnLayout {
                    val span = SpanUtils.with(tvContent)
                    // For example "Hi<#>image=u<#>!" splits into three pieces, appended in order.
                    val list = item.content.split("<#>")
                    // With a null scope nothing is launched and the text stays a single space.
                    scope?.launch(Dispatchers.IO) {
                        try {
                            // 以 image= 开头的片段是图片地址，其余片段按文本追加
                            list.forEach {
                                if (it.startsWith("image=")) {
                                    val url = it.replace("image=", "")
                                    // A null result skips this piece, so the image simply does not
                                    // appear.
                                    val bitmap = ImageUtils2.loadUrl(root.context, url, null, null) as Bitmap?
                                    if (bitmap != null && !bitmap.isRecycled) {
                                        // 按文本高度等比缩放图片
                                        val height = tvContent.height
                                        // For a 200x100 bitmap and a 40-pixel line height, the
                                        // target size is 80x40, keeping the aspect ratio.
                                        val scaled = bitmap.scale(
                                            (height * (bitmap.width.toFloat() / bitmap.height)).toInt(),
                                            height,
                                            false
                                        )
                                        val drawable = BitmapDrawable(mBinding.root.resources, scaled)
                                        // Without bounds the drawable would have no size inside
                                        // the span.
                                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                        span.appendImage(drawable, SpanUtils.ALIGN_CENTER)
                                    }
                                } else {
                                    span.append(it)
                                }
                            }
                            // The callback leads to tvContent.text being set, so it is run on the
                            // main dispatcher.
                            withContext(CoroutineScopeManager.mainDispatcher) {
                                callback(span.create())
                            }
                        } catch (e: Exception) {
                            // Any failure leaves the single-space text and does not fill span2.
                            e.printStackTrace()
                        }
                    }
                }
            }, {
                tvContent.text = it
                item.span2 = it
            })
        }
    }
}
