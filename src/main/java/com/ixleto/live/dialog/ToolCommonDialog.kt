/*
 * A general confirmation popup showing detail text, an optional image, and optional title, cancel
 * and confirm labels. Each label replaces the layout's default text only when it is non-null and
 * non-empty. Both buttons dismiss the popup first and then run their callback. show() passes its
 * arguments to the constructor in the same order.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogToolCommonBinding
import ui.setOnSingleClick

class ToolCommonDialog(
    context: Context,
    val mDetail: String,
    val imageUrl: String? = null,
    val cancelText: String? = null,
    val onCancel: (() -> Unit)? = null,
    val mOnSure: () -> Unit,
    val title: String? = null,
    val confirmText: String? = null,
    val hideCancel: Boolean = false,
) :
    CenterPopupView(context) {

    lateinit var mBinding: DialogToolCommonBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tool_common
    }

    override fun onCreate() {
        mBinding = DialogToolCommonBinding.bind(popupImplView)
        mBinding.tvDetail.text = mDetail
        // A null or empty URL sets the image to GONE, so it takes no space; otherwise Glide loads
        // the URL into it.
        if (imageUrl.isNullOrEmpty()) {
            mBinding.ivImage.visibility = View.GONE
        } else {
            Glide.with(context).load(imageUrl).into(mBinding.ivImage)
        }
        // A null or empty title leaves the title the layout defines; the same holds for the cancel
        // and confirm labels below.
        title?.apply {
            if (this.isNotEmpty()) {
                mBinding.tvTitle.text = this
            }
        }
        cancelText?.apply {
            if (this.isNotEmpty()) {
                mBinding.tvQx.text = this
            }
        }
        // Hiding removes the cancel button from the layout; its listener is still set below but
        // cannot be tapped.
        if (hideCancel) {
            mBinding.tvQx.visibility = View.GONE
        }
        confirmText?.apply {
            if (this.isNotEmpty()) {
                mBinding.tvConfirm.text = this
            }
        }

        // onCancel is optional, so with none given the cancel button only dismisses. The callback
        // runs after dismiss() has been called.
        mBinding.tvQx.setOnSingleClick(500) {
            dismiss()
            onCancel?.invoke()
        }
        mBinding.tvConfirm.setOnSingleClick(500) {
            dismiss()
            mOnSure()
        }
    }

    companion object {
        fun show(
            context: Context,
            detail: String,
            imageUrl: String? = null,
            cancelText: String? = null,
            onCancel: (() -> Unit)? = null,
            onSure: () -> Unit,
            title: String? = null,
            confirmText: String? = null,
            hideCancel: Boolean = false,
        ) {
            // Unlike the reward popups, this builder keeps XPopup's default shadow background.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ToolCommonDialog(
                        context,
                        detail,
                        imageUrl,
                        cancelText,
                        onCancel,
                        onSure,
                        title,
                        confirmText,
                        hideCancel
                    )
                )
                .show()
        }
    }
}
