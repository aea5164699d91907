/*
 * Inflates the user profile free match layout and, at construction, starts three PAG animations
 * with repeat count -1: the call icon and a profile-specific long background through
 * PagPlayHelper, then the phone view, made visible and played directly; nothing changes them
 * afterwards.
 */
package com.ixleto.live.widget.match_botton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.databinding.WidgetUserProfileFreeMatchBinding

class UserProfilePopupFreeMatch : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val binding = WidgetUserProfileFreeMatchBinding.inflate(LayoutInflater.from(context), this, true)
        PagPlayHelper.play(binding.callIcon, "assets://home_free_card.pag", -1)
        PagPlayHelper.play(binding.pagView, "assets://user_profile_free_match.pag", -1)
        with(binding.pagPhone) {
            visibility = View.VISIBLE
            setPath("assets://user_space_phone.pag")
            setRepeatCount(-1)
            play()
        }
    }

}
