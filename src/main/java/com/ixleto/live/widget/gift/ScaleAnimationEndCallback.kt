/*
 * Relays an end event to the view's onGiftAnimationEnd, passing the view's giftKey instead of the
 * argument, and does nothing when giftKey is null.
 */
package com.ixleto.live.widget.gift

internal class ScaleAnimationEndCallback(
    private val giftView: LiveGiftItemView
) : (String) -> Unit {

    override fun invoke(key: String) {
        // 触发礼物动画结束回调
        giftView.onGiftAnimationEnd?.invoke(giftView.giftKey ?: return)
    }
}
