/*
 * Holds the binding for a session row and sets a touch listener on the row, built from a helper
 * made with the row's context and with its a.d flag set to false.
 */
package com.ixleto.live.adapter.message

import b1.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.databinding.AdapterSessionBinding

class SessionViewHolder(val binding: AdapterSessionBinding) :
    BaseViewHolder(binding.root) {
    val touchHelper: a_2

    init {
        touchHelper = a_2(binding.root.context)
        touchHelper.a.d = false
        itemView.setOnTouchListener(h.a_2(touchHelper, 1))
    }
}
