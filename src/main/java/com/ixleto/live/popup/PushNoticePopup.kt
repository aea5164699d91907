/*
 * Shows a notice banner as an XPopup PositionPopupView spanning the full screen width, titled with
 * the app name from the translation module's strings. It has no show helper, so callers build and
 * display it themselves.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.PositionPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.setMarginsWithDefaults
import com.ixleto.live.databinding.PopupPushNoticeBinding
import com.ixleto.live.translation.R as TranslationR

@SuppressLint("ViewConstructor")
class PushNoticePopup(context: Context) : PositionPopupView(context) {

    private lateinit var mBinding: PopupPushNoticeBinding

    override fun getImplLayoutId(): Int = R.layout.popup_push_notice

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        mBinding = PopupPushNoticeBinding.bind(popupImplView)
        // The top margin equals the status bar height, so the banner sits just below the status
        // bar instead of under it.
        mBinding.root.setMarginsWithDefaults(
            top = BarUtils.getStatusBarHeight()
        )

        mBinding.tvTitle.text = StringUtils.getString(TranslationR.string.app_name)
    }
}
