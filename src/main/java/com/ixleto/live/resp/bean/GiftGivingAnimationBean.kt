/*
 * Pairs a gift-animation view binding with a timestamp.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.databinding.WidgetGiftGivingAnimBinding

data class GiftGivingAnimationBean(
    val bing: WidgetGiftGivingAnimBinding,
    val timestamp: Long
)
