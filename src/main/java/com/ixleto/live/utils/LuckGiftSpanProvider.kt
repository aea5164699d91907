/*
 * Function object that returns the span1 value currently stored on a live message.
 */
package com.ixleto.live.utils

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage

class LuckGiftSpanProvider(
    private val message: SendLiveMessage,
) : () -> Any? {
    override fun invoke(): Any? = message.span1
}
