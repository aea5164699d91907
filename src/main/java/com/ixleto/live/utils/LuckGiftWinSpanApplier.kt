/*
 * Function object that shows a finished span in a text view and also keeps it on the message.
 */
package com.ixleto.live.utils

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage

class LuckGiftWinSpanApplier(
    private val view: TextView,
    private val message: SendLiveMessage,
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        view.text = builder
        // Keeping the span on span1 lets LuckGiftSpanProvider return this same span later.
        message.span1 = builder
    }
}
