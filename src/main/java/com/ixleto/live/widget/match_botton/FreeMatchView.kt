/*
 * Inflates the free match card layout into this RelativeLayout and starts three PAG animations at
 * construction, each with repeat count -1: the call icon and the long background through
 * PagPlayHelper, then the phone view, which is made visible and played directly.
 */
package com.ixleto.live.widget.match_botton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.databinding.WidgetFreeMatchBinding

class FreeMatchView : RelativeLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        val binding = WidgetFreeMatchBinding.inflate(LayoutInflater.from(context), this, true)

        PagPlayHelper.play(binding.callIcon, "assets://home_free_card.pag", -1)
        PagPlayHelper.play(binding.pagView, "assets://user_space_long.pag", -1)
        with(binding.pagPhone) {
            visibility = View.VISIBLE
            setPath("assets://user_space_phone.pag")
            setRepeatCount(-1)
            play()
        }
    }
}
