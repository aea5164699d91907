/*
 * Shows a game level badge whose width, text size and artwork follow a requested height and game
 * type. updateBadge picks the background and icon from the game type, sizes the background at a
 * fixed 40:16 width to height, scales the level text against unitSize, and then makes the view
 * visible.
 */
package com.ixleto.live.widget.level

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetGameLevelBadgeBinding
import ui.ViewUtils

class GameLevelBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val mBinding = WidgetGameLevelBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Forced left to right so the layout does not mirror in right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun updateBadge(level: Int, h: Int, gameType: Int?) {
        // game type ids select the per-game badge artwork
        val bgIcon = when (gameType) {
            1 -> R.drawable.bg_game_level_ludo
            2, 5 -> R.drawable.bg_game_level_unno
            3 -> R.drawable.bg_game_level_domino
            4 -> R.drawable.bg_game_level_black8
            6 -> R.drawable.bg_game_level_jellyboom
            else -> 0
        }
        val scale = h * 1.0f / unitSize
        // Integer math: h = 30 gives 1200 / 16 = 75 px wide.
        val w = 40 * h / 16
        if (mBinding.ivBack.measuredWidth != w || mBinding.ivBack.measuredHeight != h) {
            val lp = mBinding.ivBack.layoutParams
            lp.width = w
            lp.height = h
            mBinding.ivBack.layoutParams = lp
        }
        // At h equal to unitSize the text is 10sp; at twice that height it is 20sp.
        mBinding.tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * scale)
        mBinding.tvLevel.text = "Lv." + level
        // A null or unlisted game type leaves both images as they were, yet the badge is still
        // made visible below.
        if (bgIcon > 0) {
            mBinding.ivBack.setImageResource(bgIcon)
            val gameIconId = when (gameType) {
                1 -> R.drawable.ic_game_level_ludo
                2,
                5 -> R.drawable.ic_game_level_unno
                3 -> R.drawable.ic_game_level_domino
                4 -> R.drawable.ic_game_level_black8
                6 -> R.drawable.ic_game_level_jellyboom
                else -> 0
            }
            if (gameIconId > 0) {
                mBinding.ivGameIcon.setImageResource(gameIconId)
            }
        }
        visibility = VISIBLE
    }

    //用于计算缩放
    companion object {
        val unitSize = ViewUtils.dpToPx(16)

    }
}
