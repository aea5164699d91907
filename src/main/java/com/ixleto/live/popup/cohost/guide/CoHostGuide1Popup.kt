package com.ixleto.live.popup.cohost.guide

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.PopupCohostGuide1Binding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.GuideUtils
import com.tencent.mmkv.MMKV
import account.UserSession
import ui.ViewUtils
import ui.setOnSingleClick

/**
 * Full-screen guide for one co-host step (1 to 5), the co-host twin of PKGuidePopup: it dims the
 * screen, leaves a hole over mView and places a finger hint above it. Each step shows once per
 * user (the CacheUtil.setCohostGuideShown keys); step 1, on the more button, says "click more",
 * the other steps keep the layout's tip text.
 */
class CoHostGuide1Popup(
    mContext: Context,
    val mView: View,
    val step: Int,
    val onNextListener: () -> Unit,
) : FullScreenPopupView(mContext) {

    companion object {

        fun show(context: Context, view: View, step: Int, onNextListener: () -> Unit) {
            // Steps outside 1 to 5 are never remembered, like PKGuidePopup's.
            val guideShown = step in 1..5 &&
                MMKV.mmkvWithID("app").decodeBool("${UserSession.getUserId2()}cohost_guide_$step", false)
            // GuideUtils.guideShow keeps two guides from stacking; every exit path clears it.
            if (guideShown || GuideUtils.guideShow) {
                return
            }
            GuideUtils.guideShow = true
            val popupOptions = PopupInfo().apply {
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
                isDestroyOnDismiss = true
                popupAnimation = PopupAnimation.NoAnimation
                isRequestFocus = false
                hasShadowBg = false
            }
            CoHostGuide1Popup(context, view, step, onNextListener).apply {
                popupInfo = popupOptions
            }.show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_cohost_guide1

    lateinit var mBinding: PopupCohostGuide1Binding

    override fun onCreate() {
        mBinding = PopupCohostGuide1Binding.bind(popupImplView)
        // The step counts as shown as soon as it is created.
        CacheUtil.setCohostGuideShown(step, true)
        mBinding.tvTips.visibility = if (step == 1) View.VISIBLE else View.GONE
        if (step == 1) {
            mBinding.ivTips1.text = StringUtils.getString(string.click_more)
        }

        val location = IntArray(2)
        mView.getLocationOnScreen(location)
        // The hole is the target's bounds grown by 4dp on each side, with 8dp corners.
        val rect = Rect(location[0], location[1], location[0] + mView.width, location[1] + mView.height)
        rect.inset(-ViewUtils.dpToPx(4), -ViewUtils.dpToPx(4))
        mBinding.maskView.apply {
            showBorder = true
            cornerRadius = ViewUtils.dpToPx(8).toFloat()
            maskRect = RectF(rect)
            invalidate()
        }
        // The finger sits 20dp above the target, lined up with its end edge when the target is on
        // the right half, else with its start edge.
        val layoutParams = mBinding.llFinger.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = ViewUtils.dpToPx(20) + ScreenUtils.getScreenHeight() - location[1]
        if (location[0] + mView.width / 2 >= ScreenUtils.getScreenWidth() / 2) {
            layoutParams.marginEnd = ScreenUtils.getScreenWidth() - location[0] - mView.width
        } else {
            layoutParams.marginEnd = location[0]
            val isRtl = MultiLanguages.getAppLanguage().language.let { it == "ar" || it.startsWith("ar_") }
            if (!isRtl) {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.START
                mBinding.llFinger.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
        mBinding.llFinger.layoutParams = layoutParams
        // Tapping the hole moves on to the next step, like the next button.
        mBinding.maskView.setOnTransparentAreaClickListener {
            GuideUtils.guideShow = false
            onNextListener.invoke()
            dismiss()
        }
        mBinding.ivNext.setOnSingleClick(500) {
            GuideUtils.guideShow = false
            onNextListener.invoke()
            dismiss()
        }
        // Close skips the whole tour by marking all five steps as shown.
        mBinding.ivClose.setOnSingleClick(500) {
            GuideUtils.guideShow = false
            for (i in 1..5) CacheUtil.setCohostGuideShown(i, true)
            dismiss()
        }
    }

    /** Clears the global flag on any dismiss path. */
    override fun onDismiss() {
        super.onDismiss()
        GuideUtils.guideShow = false
    }
}
