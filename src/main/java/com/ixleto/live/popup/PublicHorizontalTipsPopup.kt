/*
 * Shows a centered confirmation dialog with a title, a message and a left and a right button,
 * built on XPopup's CenterPopupView. The companion show creates a new instance, sets its PopupInfo
 * flags and passes it to PopupCallStarter.showViewPopup with the caller's lifecycle, or null when
 * no owner is given. XPopup then inflates the layout from getImplLayoutId and calls onCreate.
 * There the texts are bound, and each button closes the dialog before running its optional
 * callback.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupPublicHorizontalTipsBinding
import com.ixleto.live.utils.PopupCallStarter
import ui.singleClick

/**
 * 公共提示弹窗
 */
@SuppressLint("ViewConstructor")
class PublicHorizontalTipsPopup(
    context: Context,
    private val title: String,
    private val message: String,
    private val leftMessage: String,
    private val rightMessage: String,
    private val leftCallback: (() -> Unit)? = null,
    private val rightCallback: (() -> Unit)? = null,
    private val leftVisible: Boolean
) :
    CenterPopupView(context) {

    /**
     * Callers reach the dialog through show rather than the constructor, so the dismissal flags
     * are always set the same way.
     */
    companion object {

        /**
         * 显示公共提示弹窗
         *
         * @param context 上下文
         * @param lifecycleOwner 生命周期拥有者
         * @param title 标题
         * @param message 内容
         * @param leftMessage 左侧按钮文本
         * @param rightMessage 右侧按钮文本
         * @param leftVisible 左侧按钮是否可见
         * @param touchOutsideDismiss 是否允许点击外部关闭
         * @param leftCallback 左侧按钮回调
         * @param rightCallback 右侧按钮回调
         */
        fun show(
            context: Context,
            lifecycleOwner: LifecycleOwner?,
            title: String,
            message: String,
            leftMessage: String,
            rightMessage: String,
            leftVisible: Boolean = true,
            touchOutsideDismiss: Boolean = true,
            leftCallback: (() -> Unit)? = null,
            rightCallback: (() -> Unit)? = null
        ) {
            // 1. 创建 Popup 实例
            val popup = PublicHorizontalTipsPopup(
                context, title, message, leftMessage, rightMessage, leftCallback, rightCallback, leftVisible
            )

            // 2. 调用通用方法，用 lambda 定制你的逻辑
            PopupCallStarter.showViewPopup(
                popup = popup,
                // 在这个 lambda 里配置特定的行为
                builder = {
                    popupInfo.apply {
                        // Every call builds a fresh popup, so the view is destroyed once dismissed
                        // rather than kept for reuse.
                        isDestroyOnDismiss = true
                        // This defaults to true. When the dialog closes by an outside tap, neither
                        // callback runs, so callers that need an answer pass false.
                        isDismissOnTouchOutside = touchOutsideDismiss
                    }
                    this
                },
                lifecycle = lifecycleOwner?.lifecycle
            )
        }
    }

    /**
     * This is assigned only in onCreate. Reading it before XPopup creates the view throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopupPublicHorizontalTipsBinding

    override fun getImplLayoutId(): Int = R.layout.popup_public_horizontal_tips

    override fun onCreate() {
        // popupImplView is the view inflated from the layout returned by getImplLayoutId.
        mBinding = PopupPublicHorizontalTipsBinding.bind(popupImplView)
        mBinding.title.text = title
        mBinding.message.text = message
        mBinding.tvLeft.text = leftMessage
        mBinding.tvRight.text = rightMessage

        // Dismissal starts before the callback runs, so a callback that opens another popup does
        // so after this one is closing. A null callback still closes the dialog.
        mBinding.tvLeft.singleClick(500) {
            dismiss()
            leftCallback?.invoke()
        }
        mBinding.tvRight.singleClick(500) {
            dismiss()
            rightCallback?.invoke()
        }
        // The spacer is hidden along with the left button, so with leftVisible false only the
        // right button remains.
        mBinding.tvLeft.isVisible = leftVisible
        mBinding.spaceView.isVisible = leftVisible
    }
}
