/*
 * Inflates the call message layout into this LinearLayout, exposes the embedded message view and
 * the binding, and keeps a settable callVo.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixleto.live.databinding.WidgetCallMessageBinding
import com.ixleto.live.resp.back_resp.CallVo

class CallMessageView : LinearLayout {

    private val binding: WidgetCallMessageBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = WidgetCallMessageBinding.inflate(LayoutInflater.from(context), this)
        // Child clicks inside the message list go to a ViewCallback built from defaultValue (0),
        // the binding and this view.
        binding.baseMessage.setOnItemChildClickListener(ViewCallback(defaultValue, binding, this))
    }

    var callVo: CallVo? =null

    fun getMessageView(): AbstractLiveMessageView {
        return binding.baseMessage
    }

    fun getMBinding(): WidgetCallMessageBinding {
        return binding
    }

    companion object {
        const val defaultValue = 0
    }
}
