/*
 * Shows a centered dialog with a title, a message and a top and a bottom button, built on XPopup's
 * CenterPopupView. The companion show creates a new instance, sets its PopupInfo flags and passes
 * it to PopupCallStarter.showViewPopup with the owner's lifecycle, or null. XPopup inflates the
 * layout and calls onCreate, which binds the texts. Each button closes the dialog and then runs
 * its optional callback.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupPublicTipsBinding
import com.ixleto.live.utils.PopupCallStarter
import ui.singleClick

/**
 * 公共提示弹窗
 */
@SuppressLint("ViewConstructor")
class PublicTipsPopup(
    context: Context,
    private val title: String,
    private val message: String,
    private val topMessage: String,
    private val bottomMessage: String,
    private val topCallback: (() -> Unit)? = null,
    private val bottomCallback: (() -> Unit)? = null,
    private val topVisible: Boolean
) :
    CenterPopupView(context) {

    /**
     * Configuring the dialog through show keeps the destroy and outside-touch flags the same for
     * every caller.
     */
    companion object {

        /**
         * 显示公共提示弹窗
         *
         * @param context 上下文
         * @param lifecycleOwner 生命周期拥有者
         * @param title 标题
         * @param message 内容
         * @param topMessage 顶部按钮文本
         * @param bottomMessage 底部按钮文本
         * @param topVisible 顶部按钮是否可见
         * @param touchOutsideDismiss 是否允许点击外部关闭
         * @param topCallback 顶部按钮回调
         * @param bottomCallback 底部按钮回调
         */
        fun show(
            context: Context,
            lifecycleOwner: LifecycleOwner?,
            title: String,
            message: String,
            topMessage: String,
            bottomMessage: String,
            topVisible: Boolean = true,
            touchOutsideDismiss: Boolean = true,
            topCallback: (() -> Unit)? = null,
            bottomCallback: (() -> Unit)? = null
        ) {
            // 1. 创建 Popup 实例
            val popup = PublicTipsPopup(
                context, title, message, topMessage, bottomMessage, topCallback, bottomCallback, topVisible
            )

            // 2. 调用通用方法，用 lambda 定制你的逻辑
            PopupCallStarter.showViewPopup(
                popup = popup,
                // 在这个 lambda 里配置特定的行为
                builder = {
                    popupInfo.apply {
                        // Each show builds a new popup, so it is destroyed after dismissal instead
                        // of being cached.
                        isDestroyOnDismiss = true
                        // When touchOutsideDismiss is true, which is the default, an outside tap
                        // closes the dialog without invoking either callback.
                        isDismissOnTouchOutside = touchOutsideDismiss
                    }
                    this
                },
                lifecycle = lifecycleOwner?.lifecycle
            )
        }
    }

    /**
     * This is only valid after onCreate has bound it to popupImplView.
     */
    private lateinit var mBinding: PopupPublicTipsBinding

    override fun getImplLayoutId(): Int = R.layout.popup_public_tips

    override fun onCreate() {
        mBinding = PopupPublicTipsBinding.bind(popupImplView)
        mBinding.title.text = title
        mBinding.message.text = message
        mBinding.tvTop.text = topMessage
        mBinding.tvBottom.text = bottomMessage

        // The dialog is dismissed first, and then the callback runs. A missing callback leaves the
        // button as a plain close action.
        mBinding.tvTop.singleClick(500) {
            dismiss()
            topCallback?.invoke()
        }
        mBinding.tvBottom.singleClick(500) {
            dismiss()
            bottomCallback?.invoke()
        }
        // Unlike the horizontal variant, no spacer is toggled here, so hiding the top button
        // leaves only the bottom one.
        mBinding.tvTop.isVisible = topVisible
    }
}
