/*
 * Displays an upgrade explanation layout whose only code adds a drop shadow to the title when the
 * view is built.
 */
package com.ixleto.live.widget.super_host

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetSuperHostUpgradeIllustrateBinding

class SuperHostUpgradeIllustrateView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = WidgetSuperHostUpgradeIllustrateBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * The shadow has a blur radius of 8 and is offset 2 right and 4 down, with its color read from
     * a resource at construction.
     */
    init {
        // 设置文本阴影
        binding.tvTitle.setShadowLayer(
            8f, 2f, 4f,
            ColorUtils.getColor(R.color.color_000000_30)
        )
    }
}
