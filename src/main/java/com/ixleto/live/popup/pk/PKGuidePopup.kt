/*
 * Shows one step of a five-step team PK guide as a full-screen overlay that cuts a highlighted
 * hole around a target view and points a finger bar at it. The companion show method checks a
 * per-user MMKV flag and the shared GuideUtils.guideShow flag before building the popup. onCreate
 * then records the step as seen, picks the step's text, sizes the mask hole and places the finger
 * bar from the target's screen position. Tapping the hole or the next button hands control back
 * through onNextListener, while close marks all steps as shown through CacheUtil.
 */
package com.ixleto.live.popup.pk

import account.AccountSession
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.language.MultiLanguages
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.PopupTeamPkGuideBinding
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.GuideUtils
import com.tencent.mmkv.MMKV
import com.lxj.xpopup.core.PopupInfo
import ui.ViewUtils
import ui.setOnSingleClick

/**
 * mView is the view to highlight, and its bounds are read in onCreate, so it must already be laid
 * out on screen when the popup is created.
 */
class PKGuidePopup(
    mContext: Context,
    val mView: View,
    val step: Int,
    val onNextListener: () -> Unit,
) : FullScreenPopupView(mContext) {

    companion object {

        /**
         * Returns without showing when this user has already seen the step or another guide is on
         * screen; otherwise it sets the flag before the popup exists, so a second call in between
         * is also blocked.
         */
        fun show(context: Context, view: View, step: Int, onNextListener: () -> Unit) {
            val mmkv = MMKV.mmkvWithID("app")
            val userid = AccountSession.getUserId()
            val guideShownKey = when (step) {
                1 -> "teampk_guide_1"
                2 -> "teampk_guide_2"
                3 -> "teampk_guide_3"
                4 -> "teampk_guide_4"
                5 -> "teampk_guide_5"
                else -> {
                    null
                }
            }
            // A step outside 1 to 5 has no key, so it is never blocked by a stored flag and is
            // never recorded as seen.
            val guideShown = guideShownKey != null &&
                mmkv.decodeBool(userid.toString() + guideShownKey, false)
            // GuideUtils.guideShow is a global flag that keeps two guides from stacking. Every
            // exit path clears it again.
            if (guideShown || GuideUtils.guideShow) {
                return
            }
            GuideUtils.guideShow = true
            // The popup cannot be closed by the back key or by an outside touch, so it ends only
            // through the hole, next or close handlers.
            val popupOptions = PopupInfo().apply {
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = false
                isDestroyOnDismiss = true
                popupAnimation = PopupAnimation.NoAnimation
                isRequestFocus = false
                hasShadowBg = false
            }

            PKGuidePopup(context, view, step, onNextListener).apply {
                    popupInfo = popupOptions
                }.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_team_pk_guide
    }


    lateinit var mBinding: PopupTeamPkGuideBinding
    override fun onCreate() {
        mBinding = PopupTeamPkGuideBinding.bind(popupImplView)
        val mmkv = MMKV.mmkvWithID("app")
        val userid = AccountSession.getUserId()
        val guideShownKey = when (step) {
            1 -> {
                "teampk_guide_1"
            }

            2 -> {
                "teampk_guide_2"
            }

            3 -> {
                "teampk_guide_3"
            }

            4 -> {
                "teampk_guide_4"
            }

            5 -> {
                "teampk_guide_5"
            }

            else -> {
                null
            }
        }
        if (guideShownKey != null) {
            // The flag is written as soon as the popup is created, not when the user acts, so a
            // guide that is dismissed in any way will not show again for this user.
            mmkv.encode(userid.toString() + guideShownKey, true)
        }
        when (step) {
            1 -> {
                mBinding.tvTips.visibility = View.VISIBLE
                mBinding.ivTips1.text = StringUtils.getString(string.team_pk_guide_1)
            }

            2 -> {
                mBinding.tvTips.visibility = View.GONE
                mBinding.ivTips1.text = StringUtils.getString(string.click_more)
            }

            3 -> {
                mBinding.tvTips.visibility = View.GONE
                mBinding.ivTips1.text = StringUtils.getString(string.team_pk_guide_2)
            }

            4 -> {
                mBinding.tvTips.visibility = View.GONE
                mBinding.ivTips1.text = StringUtils.getString(string.team_pk_guide_3)
            }

            5 -> {
                mBinding.tvTips.visibility = View.GONE
                mBinding.ivTips1.text = StringUtils.getString(string.team_pk_guide_4)
            }
        }


        val location = IntArray(2)
        mView.getLocationOnScreen(location)
        // Define the rect as a transparent area
        val rect = Rect(
            location[0],
            location[1],
            location[0] + mView.width,
            location[1] + mView.height
        )
        // Steps 4 and 5 keep the exact target bounds with no border; the other steps get a 4dp
        // margin and a border.
        if (step != 4 && step != 5) {
            rect.inset(
                -ViewUtils.dpToPx(4),
                -ViewUtils.dpToPx(4)
            ) // Expand 4dp on all sides
        }
        // Update custom view
        mBinding.maskView.apply {
            showBorder = step != 4 && step != 5
            // For step 5, a target 80px tall gets a radius of 40px, which turns the hole into a
            // pill.
            cornerRadius = if (step == 5) (rect.height() / 2).toFloat() else ViewUtils.dpToPx(8)
                .toFloat()// Half the height for fully rounded corners
            maskRect = RectF(rect)
            invalidate() // Redraw the view
        }
        val layoutParams = mBinding.llFinger.layoutParams as FrameLayout.LayoutParams
        // This is the distance from the target's top edge to the screen bottom; for a 2000px
        // screen and a target top at 1500, the finger bar sits 20dp plus 500px above the bottom,
        // just over the target.
        val leftViewY = ScreenUtils.getScreenHeight() - location[1]
        layoutParams.bottomMargin = ViewUtils.dpToPx(20) + leftViewY
        if (step == 4) {
            layoutParams.marginEnd = ViewUtils.dpToPx(100)
        } else {
            // 判断target View在左侧或右侧
            val isTargetOnRight = location[0] + mView.width / 2 >= ScreenUtils.getScreenWidth() / 2
            // With a 1080px screen and a target at x 900 that is 100px wide, the centre 950 is
            // past 540, and marginEnd becomes 1080 - 900 - 100 = 80, which lines the bar up with
            // the target's right edge.
            if (isTargetOnRight) {
                layoutParams.marginEnd =
                    ScreenUtils.getScreenWidth() - location[0] - mView.width
            } else {
                val isRtl = MultiLanguages.getAppLanguage().language.let { language ->
                    language == "ar" || language.startsWith("ar_")
                }

                // Both branches use the target's left x as marginEnd; only the non-Arabic branch
                // also anchors the bar to bottom-start and sets its layout direction to RTL.
                if (isRtl) {
                    layoutParams.marginEnd = location[0]
                } else {
                    layoutParams.marginEnd = location[0]

                    layoutParams.gravity = Gravity.BOTTOM or Gravity.START
                    mBinding.llFinger.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }

            }
        }
        mBinding.llFinger.layoutParams = layoutParams
        // The caller's next step runs before dismiss, so the next guide can be requested while
        // this one is still on screen.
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
        // Close does not call onNextListener, so the chain of steps stops here.
        mBinding.ivClose.setOnSingleClick(500) {
            GuideUtils.guideShow = false
            CacheUtil.setTeampkGuideShown(1, true)
            CacheUtil.setTeampkGuideShown(2, true)
            CacheUtil.setTeampkGuideShown(3, true)
            CacheUtil.setTeampkGuideShown(4, true)
            CacheUtil.setTeampkGuideShown(5, true)
            dismiss()
        }
    }

    /**
     * Clears the flag for dismissals that skip the click handlers too, such as when the host view
     * is destroyed.
     */
    override fun onDismiss() {
        super.onDismiss()
        GuideUtils.guideShow = false
    }

}
