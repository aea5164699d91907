/*
 * An image view that shows an anchor level badge whose width follows the drawable's aspect ratio
 * at a requested height. updateLevel passes a 16 dp height. setLevelIcon maps the level through
 * LevelExt.getLevel to one of seven drawables, resizes the layout params and then sets the image.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.ixleto.live.R
import com.ixleto.live.common.ext.LevelExt
import ui.ViewUtils

class AnchorLevelView : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(
        context: Context,
        defStyle: Int
    ) : this(context, null)


    fun setLevelIcon(height: Int, level: Long) {
        // A level outside 0 to 6 keeps the level 0 icon.
        var levelIcon: Int = R.drawable.ic_anchor_0

        when (LevelExt.getLevel(level)) {
            0 -> levelIcon = R.drawable.ic_anchor_0
            1 -> levelIcon = R.drawable.ic_anchor_1
            2 -> levelIcon = R.drawable.ic_anchor_2
            3 -> levelIcon = R.drawable.ic_anchor_3
            4 -> levelIcon = R.drawable.ic_anchor_4
            5 -> levelIcon = R.drawable.ic_anchor_5
            6 -> levelIcon = R.drawable.ic_anchor_6
        }

        val drawable = AppCompatResources.getDrawable(context, levelIcon)

        drawable?.let {
            val iconWidth = drawable.intrinsicWidth
            val iconHeight = drawable.intrinsicHeight

            // Integer scaling: a 60×20 icon at height 48 gives 60*48/20 = 144.
            val width = iconWidth * height / iconHeight

            // Params are reassigned only when the size differs. layoutParams must already exist,
            // so the view needs a parent or params first.
            if (measuredWidth != width || measuredHeight != height) {
                val params = layoutParams

                params.width = width
                params.height = height

                layoutParams = params
            }
        }

        setImageDrawable(drawable)
    }

    companion object {

        @JvmStatic
        fun updateLevel(view: AnchorLevelView, level: Long) {
            view.setLevelIcon(ViewUtils.dpToPx(16), level)
        }
    }
}
