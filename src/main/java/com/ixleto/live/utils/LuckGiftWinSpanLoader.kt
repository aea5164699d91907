/*
 * Builds a styled line for a sent gift and hands it to the target's listener. The line holds a
 * send-out label with the sender's nickname, the gift name, a round gift image and a ×count. Work
 * starts on the IO dispatcher so the image loads off the main thread. It then switches to the main
 * dispatcher to put the spans together and call the listener. A null scope launches nothing, and
 * any exception is printed while the listener is never called.
 */
package com.ixleto.live.utils

import android.graphics.drawable.Drawable
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.color
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.SpanLoadTarget
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class LuckGiftWinSpanLoader(
    private val scope: LifecycleCoroutineScope?,
    private val view: TextView,
    private val bean: InviteGiftPayloadBean,
) : (SpanLoadTarget) -> Unit {
    override fun invoke(target: SpanLoadTarget) {
        scope?.launch(Dispatchers.IO) {
            // The line height sets the size of the square gift image, and every text segment uses
            // twice this value as its line height.
            val lineHeight = view.lineHeight
            try {
                val size = lineHeight
                // The image is requested at lineHeight by lineHeight pixels, for example 40 by 40
                // for a 40 px line. A null result just leaves the image out of the line.
                val bitmap: Drawable? = ImageUtils2.loadCircleRaw(
                    view.context,
                    ImageUtils2.toFullUrl(bean.gift.pic),
                    size,
                    size
                ) as Drawable?

                val builder = SpanUtils.with(view)
                withContext(CoroutineScopeManager.mainDispatcher) {
                    val isLive = LiveRoomState.isLiveState()

                    // Inside a live room the nickname is dropped, so this segment holds only the
                    // send-out text.
                    val nickName = if (isLive) "" else " ${bean.nickname} "
                    // send out nickName
                    builder.append(" ${StringUtils.getString(string.send_out)}${nickName}")
                        .setLineHeight(lineHeight * 2, 2)
                        .setForegroundColor(ColorUtils.getColor(color.white))

                        val currentLayoutDirection = view.context.resources.configuration.layoutDirection
                        // In RTL layouts the gift name is wrapped by BidiFormatter with ANYRTL_LTR
                        // so it keeps its own direction inside the RTL text, and it gets a space
                        // on both sides. The LTR branch adds only a trailing space.
                        if (currentLayoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            builder.append(" ${BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(bean.gift.giftName, TextDirectionHeuristics.ANYRTL_LTR)} ")
                                .setLineHeight(lineHeight * 2, 2)
                                .setForegroundColor(ColorUtils.getColor(color.color_fff1b1))
                            if (bitmap != null) {
                                builder.appendImage(bitmap, 2)
                            }
                            // x36
                            builder.append("×${bean.giftCount}").setLineHeight(lineHeight * 2, 2)
                                .setForegroundColor(ColorUtils.getColor(color.white))
                        } else {
                            builder.append("${bean.gift.giftName} ")
                                .setLineHeight(lineHeight * 2, 2)
                                .setForegroundColor(ColorUtils.getColor(color.color_fff1b1))
                            if (bitmap != null) {
                                builder.appendImage(bitmap, 2)
                            }
                            // x36
                            builder.append("×${bean.giftCount}").setLineHeight(lineHeight * 2, 2)
                                .setForegroundColor(ColorUtils.getColor(color.white))
                        }

                    val builder1 = builder.create()
                    // The listener is called on the main dispatcher with the finished span.
                    target.listener.invoke(builder1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
