/*
 * Refreshes the call's top-left panel from a call-check response by showing the free badge only
 * when the response is free, then rebuilding the message list. Item views are cached by index in
 * the panel's itemViews list and reused across responses, so the cache only grows. Each message's
 * picture and text are bound before its view is added back.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.resp.back_resp.CallCheckResp
import com.ixleto.live.utils.image.ImageUtils2
import helper.LayoutHelper

class GameCallVideoFragmentInitObserve5_1(
    private val fragment: GameCallVideoFragment
): (CallCheckResp) -> Unit {
    override fun invoke(resp: CallCheckResp) {
        val value = fragment.callLeftTop
        val binding = value.binding
        if (resp.free) {
            binding.callFreeImg.visibility = View.VISIBLE
        } else {
            binding.callFreeImg.visibility = View.GONE
        }
        // Clearing first detaches the cached views before they are added back, and removes views
        // for messages beyond the new count.
        binding.callLeftTopLl.removeAllViews()
        resp.messages.forEachIndexed { index, message ->
            val itemViews = value.itemViews
            // Reuse an already created item view, create a new one otherwise
            var view: LinearLayout? = itemViews.getOrNull(index)
            if (view == null) {
                view = LayoutHelper.createMessageItem(value.context)
                itemViews.add(view)
            }
            val image = view.findViewById<ImageView>(R.id.videolistenerproxy_img)
            // The picture path is made into a full URL before Glide loads it into the reused image
            // view.
            Glide.with(image.context).load(ImageUtils2.toFullUrl(message.pic)).into(image)
            view.findViewById<TextView>(R.id.videolistenerproxy_tv).text = message.content
            binding.callLeftTopLl.addView(view)
        }
    }
}
