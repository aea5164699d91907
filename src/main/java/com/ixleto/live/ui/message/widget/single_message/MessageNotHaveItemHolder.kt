/*
 * Builds the body text for messages that cannot be displayed: an icon from
 * message_item_state_not_have, a space, and the localized unsupported-content string, put together
 * with SpanUtils on the left text view.
 */
package com.ixleto.live.ui.message.widget.single_message

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageNotHaveBinding
import com.ixleto.live.translation.R.string

class MessageNotHaveItemHolder(adapter: MessageAdapter, binding: MessageNotHaveBinding) :
    AbstractMessageItemHolder<MessageNotHaveBinding>(adapter, binding) {

    fun buildUnsupportedText(): SpannableStringBuilder =
        SpanUtils.with(binding.messageTextLeftText)
            .appendImage(R.drawable.message_item_state_not_have, 2)
            .append(" ${StringUtils.getString(string.session_content_unsupported)}")
            .create()
}
