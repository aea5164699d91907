/*
 * Shows a square game level thumbnail whose size, outlined level text and background follow a
 * requested size and game type. updateThumb always updates the text and background, but redoes the
 * sizing and text colors only when the size differs from lastSize; the view becomes visible only
 * for game types that have artwork.
 */
package com.ixleto.live.widget.level

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetGameLevelThumbBinding
import ui.ViewUtils

class GameLevelThumbView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    ConstraintLayout(context, attributeSet) {

    private val mBinding = WidgetGameLevelThumbBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at -1 so the first call always applies sizing and colors.
     */
    private var lastSize: Int = -1

    init {
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun updateThumb(level: Int, size: Int, gameType: Int?) {
        mBinding.tvLevel.text = "Lv." + level
        // game type ids select the per-game stroke color and artwork
        val textColorId = when (gameType) {
            // Game types 7 and 8 reuse the ludo and domino colors and artwork.
            1, 7  -> R.color.game_level_text_color_ludo
            2,
            5 -> R.color.game_level_text_color_unno
            3, 8 -> R.color.game_level_text_color_domino
            4 -> R.color.game_level_text_color_black8
            6 -> R.color.game_level_text_color_jellyboom
            else -> R.color.white
        }
        // The stroke color is applied inside this block, so it follows gameType only on calls
        // whose size changed.
        if (size != lastSize) {
            lastSize = size
            if (mBinding.ivBack.measuredWidth != size || mBinding.ivBack.measuredHeight != size) {
                val lp = mBinding.ivBack.layoutParams
                lp.width = size
                lp.height = size
                mBinding.ivBack.layoutParams = lp
            }
            val basicSize = ViewUtils.dpToPx(16)
            // A size of twice basicSize gives scale 2 and 14sp text.
            val scale = if (size != basicSize) size * 1.0f / basicSize else 1.0f
            mBinding.tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, scale * 7.0f)
            // Fill white, stroke by game type, then apply; each step is skipped while
            // textColorBuilder is null.
            mBinding.tvLevel.textColorBuilder?.setTextColor(Color.WHITE)
            mBinding.tvLevel.textColorBuilder?.setTextStrokeColor(ColorUtils.getColor(textColorId))
            mBinding.tvLevel.textColorBuilder?.intoTextColor()
        }
        val bgIcon = when (gameType) {
            1, 7 -> R.drawable.bg_game_level_ludo_thumb
            2,
            5 -> R.drawable.bg_game_level_unno_thumb
            3, 8 -> R.drawable.bg_game_level_domino_thumb
            4 -> R.drawable.bg_game_level_black8_thumb
            6 -> R.drawable.bg_game_level_jellyboom_thumb
            else -> 0
        }

        // Without artwork the visibility is left as it was.
        if (bgIcon > 0) {
            mBinding.ivBack.setImageResource(bgIcon)
            visibility = View.VISIBLE
        }
    }

    fun setLevelTextColor(colorId: Int) {
        mBinding.tvLevel.setTextColor(ContextCompat.getColor(context, colorId))

    }

    companion object {
        val basicSize = ViewUtils.dpToPx(16)

    }

}
