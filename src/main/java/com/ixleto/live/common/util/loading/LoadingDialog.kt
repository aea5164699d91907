/*
 * Shows a centered popup that displays an optional message. The message can be set before or after
 * the layout is bound: onCreate writes any stored value into the view, and later assignments
 * update the view directly.
 */
package com.ixleto.live.common.util.loading

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.common.R
import com.ixleto.live.common.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context,
    message: String?
) : CenterPopupView(context) {
    lateinit var mBinding: DialogLoadingBinding

    var message: String? = message
        set(value) {
            // Only update the view once it has been bound
            if (::mBinding.isInitialized) {
                mBinding.message.text = value
            }
            field = value
        }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        mBinding = DialogLoadingBinding.bind(popupImplView)
        // A null message leaves the layout's default text in place.
        this.message?.let {
            mBinding.message.text = it
        }
    }
}
