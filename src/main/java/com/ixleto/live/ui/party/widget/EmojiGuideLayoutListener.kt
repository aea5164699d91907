/*
 * Centers the emoji guide horizontally over PartyBottomView's emoji button once the guide has its
 * measured width, then calls gif.onAttachedToWindow in a posted task.
 */
package com.ixleto.live.ui.party.widget

import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.databinding.PopupNewEmojiGuideBinding

/**
 * 接收emoji引导布局全局监听
 *
 * @property binding 布局对象
 */
class EmojiGuideLayoutListener(private val binding: PopupNewEmojiGuideBinding, private val x: Int,
    private val bottomView: PartyBottomView
): ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {
        // Removed first so it runs once, because changing the margins below triggers another
        // layout pass.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val lang = MultiLanguages.getAppLanguage().language
        val isRtl = lang == "ar" || lang.startsWith("ar_")
        if (isRtl) {
            // For example, in RTL with screen width 1080, x 900, guide width 200 and emoji width
            // 60, rightMargin is 1080 - 900 - 130 = 50, so both centers sit 150 px from the right
            // edge.
            layoutParams.rightMargin =
                ScreenUtils.getScreenWidth() - x - (binding.root.width + bottomView.mBinding.emoji.width) / 2
        } else {
            layoutParams.leftMargin =
                x - (binding.root.width - bottomView.mBinding.emoji.width) / 2
        }

        binding.root.layoutParams = layoutParams

        binding.root.post {
            binding.apply {
                gif.onAttachedToWindow()
            }
        }
    }
}
