/*
 * A round marker that shows its own round number on the default background, or a win or lose
 * background with the number hidden. The number is read once from the cross_pk_games_number XML
 * attribute, with 1 as the default. setGameType then switches between the three looks.
 */
package com.ixleto.live.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetCrossPkGamesViewBinding

class CrossPkGamesView : ConstraintLayout {

    private val binding = WidgetCrossPkGamesViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only in the constructor; setGameType shows it again but never changes it.
     */
    private var number = 1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The typed array is recycled right after the one read, before the binding is touched.
        context.obtainStyledAttributes(attributeSet, R.styleable.CrossPkGamesView, 0, 0).apply {
            number = getInt(R.styleable.CrossPkGamesView_cross_pk_games_number, 1)
            recycle()
        }
        binding.flShape.setBackgroundResource(R.drawable.cross_number_games_bg)
        binding.ivNumber.visibility = VISIBLE
        binding.ivNumber.text = number.toString()
    }

    /*
      0 胜利背景
      1、2 失败背景
      其他 显示局号
    */
    fun setGameType(type: Int?) {
        // A null type falls into else, which restores the look the constructor set up.
        when (type) {
            0 -> {
                binding.flShape.setBackgroundResource(R.drawable.cross_number_games_win)
                binding.ivNumber.visibility = GONE
            }

            1, 2 -> {
                binding.flShape.setBackgroundResource(R.drawable.cross_number_games_lose)
                binding.ivNumber.visibility = GONE
            }

            else -> {
                binding.flShape.setBackgroundResource(R.drawable.cross_number_games_bg)
                binding.ivNumber.visibility = VISIBLE
                binding.ivNumber.text = number.toString()
            }
        }
    }

    companion object
}
