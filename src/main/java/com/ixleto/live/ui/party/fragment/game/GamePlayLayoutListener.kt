/*
 * Runs once after the game screen's root view is first laid out and sets the table background and
 * game container to a height chosen by the room's game type. The height left below them, less
 * 45dp, goes to the fragment's queue controller for messages. The layoutInitialized flag is set
 * only after the views have been resized.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.databinding.FragmentPartyGamePlayBinding
import ui.ViewUtils

/**
 * 布局监听器：在布局完成后按游戏类型调整游戏区域高度
 */
internal class GamePlayLayoutListener(
    private val binding: FragmentPartyGamePlayBinding,
    private val fragment: GamePlayFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first makes this run once; later layout passes would otherwise
        // resize the views again.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // A null liveInfo or an unlisted game type falls to the else branch, giving height 0.
        val gameType = fragment.liveInfo?.gameType
        
        // 1. 根据游戏类型调整容器高度
        val targetH = when (gameType) {
            4, 3, 8 -> {
                // At density 3 with a 1080x1600 root, 1600-570 is 1030, which is below the width,
                // so the height becomes 1080+30=1110.
                var value = binding.root.height - ViewUtils.dpToPx(190)
                if (binding.root.width > value)
                    value = binding.root.width + ViewUtils.dpToPxInt(10)
                value
            }
            2, 1, 7 -> binding.root.width + ViewUtils.dpToPx(10)
            6 -> binding.root.width + ViewUtils.dpToPx(80)
            else -> 0
        }
        // 2. 用剩余高度更新偏移
        fragment.queueController?.updateMessageHeight(binding.root.height-targetH - ViewUtils.dpToPxInt(45))

        // 同步背景与游戏容器高度
        (binding.zhuoBg.layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = targetH
            binding.zhuoBg.layoutParams = it
        }
        (binding.gameFl.layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = targetH
            binding.gameFl.layoutParams = it
        }

        fragment.layoutInitialized = true
    }
}
