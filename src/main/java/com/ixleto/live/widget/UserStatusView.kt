/*
 * Shows a user status as a static drawable when one is given, or as a PAG animation from the app's
 * assets when the resource is null. Exactly one of the two child views is visible after each call.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.google.android.gms.internal.measurement.PagPlayHelper
import com.ixleto.live.databinding.WidgetUserStatusBinding

class UserStatusView(
    context: Context, attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    private val binding = WidgetUserStatusBinding.inflate(LayoutInflater.from(context), this)

    fun setImageResource(@DrawableRes stateRes: Int?) {
        if (stateRes != null) {
            binding.pagState.visibility = View.GONE
            binding.ivState.setImageResource(stateRes)
            binding.ivState.visibility = View.VISIBLE
        } else {
            binding.pagState.visibility = View.VISIBLE
            binding.ivState.visibility = View.GONE
            // Play is called again on every null call, even if the animation is already showing.
            PagPlayHelper.play(binding.pagState, "assets://user_status.pag", -1)
        }
    }

}
