/*
 * Asks the user to confirm or cancel, and routes each choice to its View.OnClickListener. Both
 * buttons set the confirmed flag before dismissing. onDismiss reads that flag so that any other
 * dismissal, such as a back press, runs the cancel listener exactly once. show builds the popup
 * with outside-touch dismissal off and hands it, with an optional Lifecycle, to PopupCallStarter.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R.layout
import com.ixleto.live.databinding.DialogMinimizeBinding
import com.ixleto.live.utils.PopupCallStarter
import ui.ViewUtils

class MinimizeDialog(
    context: Context,
    private val onConfirmClickListener: View.OnClickListener,
    private val onCancelClickListener: View.OnClickListener?,
) : CenterPopupView(context) {

    private lateinit var binding: DialogMinimizeBinding
    /**
     * Both buttons set this flag, so a button press never makes onDismiss call the cancel listener
     * a second time.
     */
    private var confirmed = false

    override fun getImplLayoutId(): Int {
        return layout.dialog_minimize
    }

    override fun onCreate() {
        binding = DialogMinimizeBinding.bind(getPopupImplView())

        ViewUtils.setOnSingleClick(binding.tvConfirm, 500) {
            // The flag must be set before dismiss(), because dismissal leads to onDismiss, which
            // checks it.
            confirmed = true
            onConfirmClickListener.onClick(it as View)
            dismiss()
        }
        ViewUtils.setOnSingleClick(binding.tvCancel, 500) {
            confirmed = true
            onCancelClickListener?.onClick(it as View)
            dismiss()
        }
    }

    override fun onDismiss() {
        // On this path there is no clicked button, so the popup itself is passed as the View
        // argument.
        if (!confirmed) {
            // 没点确认或取消，默认走取消逻辑
            onCancelClickListener?.onClick(this)
        }
        super.onDismiss()
    }

    companion object {
        fun show(
            context: Context,
            onConfirmClickListener: View.OnClickListener,
            onCancelClickListener: View.OnClickListener?,
            lifecycleOwner: androidx.lifecycle.Lifecycle? = null
        ) {
            PopupCallStarter.showViewPopup(
                popup = MinimizeDialog(context, onConfirmClickListener, onCancelClickListener),
                builder = {
                    popupInfo.apply {
                        isDestroyOnDismiss = true
                        isDismissOnTouchOutside = false
                        xPopupCallback = PopupCallbackAdapter()
                    }
                    this
                },
                lifecycle = lifecycleOwner
            )
        }
    }

}
