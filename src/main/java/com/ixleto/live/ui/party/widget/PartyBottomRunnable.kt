/*
 * Positions one of two tips beside PartyBottomView's bottom bar from measured widths and screen
 * positions, so it only gives correct values once those views are laid out. Type 0 aligns ivBottom
 * under the center of widgetCircleGift and shows cosTip. Any other type places an emoji guide in
 * the activity's content view at the emoji button's position and lets EmojiGuideLayoutListener
 * center it once measured. It then starts showNewEmojiTipsJob and stores a per-user flag in MMKV.
 */
package com.ixleto.live.ui.party.widget

import account.UserSession
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.databinding.PopupNewEmojiGuideBinding
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import ui.ViewUtils

/**
 * 底部输入view相关Runnable
 *
 * @property view 底部视图
 * @property type 0:显示底部提示，其他:显示新功能Emoji引导
 */
class PartyBottomRunnable(
    private val view: PartyBottomView, private val type: Int
) : Runnable {
    override fun run() {
        if (type == 0) {
            // For example, with llItemMore 300 px wide and the gift's right edge at 260 and width
            // 40, moreRight is 40 and marginEnd is 40 + 20 - 3dp.
            val moreRight = view.mBinding.llItemMore.width - view.mBinding.widgetCircleGift.right
            val ivMoreMarginEnd =
                moreRight + view.mBinding.widgetCircleGift.width / 2 - ViewUtils.dpToPx(3)
            val layoutParams = view.mBinding.ivBottom.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = ivMoreMarginEnd
            view.mBinding.ivBottom.layoutParams = layoutParams
            view.mBinding.cosTip.visibility = View.VISIBLE
        } else {
            // 获取 xEmoji 在屏幕位置,在展示引导moji
            val emojiLocation = IntArray(2)
            view.binding.emoji.getLocationOnScreen(emojiLocation)

            val x = emojiLocation[0]
            val y = emojiLocation[1]

            // 获取 parent 布局
            val mActivity: Activity? = (view.context as? Activity)
            // If the context is not an Activity, parent is null, so the guide is never added, yet
            // the job still starts and the flag is still saved.
            val parent: ViewGroup? =
                mActivity?.window?.decorView?.findViewById(android.R.id.content)

            val preView = view.newEmojiTipsView
            if (preView != null && parent != null) {
                // 之前添加过,先删除
                parent.removeView(preView)
            }

            // 填充布局
            val tipsBind: PopupNewEmojiGuideBinding = PopupNewEmojiGuideBinding.inflate(
                LayoutInflater.from(view.context), null, false
            )

            // Screen y becomes a content coordinate by subtracting the status bar height, then is
            // raised by 4dp.
            val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 获取 xEmoji 在屏幕位置,在展示引导view
            layoutParams.topMargin = y - ViewUtils.dpToPx(4) - BarUtils.getStatusBarHeight()
            val lang = MultiLanguages.getAppLanguage().language
            val isRtl = lang == "ar" || lang.startsWith("ar_")
            // Arabic counts as right-to-left; these margins are first guesses that
            // EmojiGuideLayoutListener replaces after layout.
            if (isRtl) {
                layoutParams.rightMargin =
                    (ScreenUtils.getScreenWidth() - x - (view.binding.emoji.width / 2))
            } else {
                layoutParams.leftMargin = x
            }
            tipsBind.root.layoutParams = layoutParams

            // 初始不显示
            tipsBind.root.visibility = View.INVISIBLE
            // INVISIBLE still lets the view be measured for the layout listener; keeping the root
            // lets the next run remove it.
            view.newEmojiTipsView = tipsBind.root

            // 计算引导view 显示位置
            tipsBind.root.viewTreeObserver.addOnGlobalLayoutListener(
                EmojiGuideLayoutListener(tipsBind, x, view)
            )

            parent?.addView(tipsBind.root)


            // freeGiftJob stays null when viewModel is null.
            view.freeGiftJob = view.viewModel?.viewModelScope?.launch {
                showNewEmojiTipsJob(view, parent)
            }


            // 设置为已展示
            MMKV.mmkvWithID("userId")
                .encode(
                    "new_emoji_tips" + UserSession.getUserId2(), true
                )


        }
    }
}
