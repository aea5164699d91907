/*
 * Header adapter with a single placeholder row that shows a localized prompt followed by an
 * underlined, colored, clickable link. The string item exists only to give the list one row;
 * convert ignores it and builds the text itself, and onCreateDefViewHolder supplies the
 * binding-backed holder.
 */
package com.ixleto.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.MessageHeaderTipBinding
import com.ixleto.live.utils.route.SpanClickTouchListener
import com.ixleto.live.common.R as CoolR
import com.ixleto.live.translation.R as CR

class MessageHeadAdapter : BaseQuickAdapter<String, MessageHeadAdapter.MessageHeadHolder>(
    R.layout.message_header_tip
) {
    inner class MessageHeadHolder(val binding: MessageHeaderTipBinding) :
        BaseViewHolder(binding.getRoot())

    init {
        /**
         * Clearing before adding one entry guarantees exactly one header row, whatever data the
         * base class started with.
         */
        data.clear()
        data.add("MessageHeadAdapter")
    }

    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MessageHeadHolder {
        return MessageHeadHolder(
            MessageHeaderTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun convert(holder: MessageHeadHolder, item: String) {
        holder.binding.tvCompleteData.setOnTouchListener(SpanClickTouchListener.getInstance())
        // SpanUtils applies the underline, click span and color to the segment appended just
        // before them, so only the second string becomes the link.
        val sp = SpanUtils.with(holder.binding.tvCompleteData)
            .append(" " + StringUtils.getString(CR.string.message_complete_data))
            .append(" " + StringUtils.getString(CR.string.message_complete))
            .setUnderline()
            .setClickSpan(UserInfoClickableSpan())
            .setForegroundColor(ColorUtils.getColor(CoolR.color.color_fe1849))
            .create()
        holder.binding.tvCompleteData.text = sp
    }
}
