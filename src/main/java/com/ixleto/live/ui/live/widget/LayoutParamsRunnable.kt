package com.ixleto.live.ui.live.widget

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.ixleto.live.utils.zego.beauty.FaceUnity

class LayoutParamsRunnable(
    private val target: Any,
    private val width: Int,
    private val height: Int,
    private val type: Int
) : Runnable {
    /**
     * Type 0 sizes the lucky bag animation; any other type passes the two values to
     * FaceUnity.onCameraChange (camera type and image orientation).
     */
    override fun run() {
        when (type) {
            0 -> {
                with(target as LuckyBagView) {
                    binding.pagLuckyBag.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.width = this@LayoutParamsRunnable.width
                        this.height = this@LayoutParamsRunnable.height
                        // Clears the top margin, so the new size is placed flush with the top
                        // constraint.
                        topMargin = 0
                    }
                }
            }

            else -> {
                (target as FaceUnity).onCameraChange(width, height)
            }
        }
    }
}
