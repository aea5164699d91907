/*
 * Fills two title lines with localised strings from the translation module when the view is built.
 */
package com.ixleto.live.widget.super_host

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.WidgetSuperHostGoToBinding
import com.ixleto.live.translation.R

class SuperHostGoToView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = WidgetSuperHostGoToBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * A trailing space is appended to each string before display, and the view holds no other
     * state or behaviour.
     */
    init {
        // 重新登录
        binding.stvTitle.text = StringUtils.getString(R.string.re_login) + " "

        // 开启新的旅途
        binding.stvTitle2.text = StringUtils.getString(R.string.start_a_new_journey) + " "
    }
}
