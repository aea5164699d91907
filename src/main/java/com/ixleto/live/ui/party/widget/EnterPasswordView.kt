/*
 * Shows a four-field room password prompt and reports the entered text through onPasswordBack, or
 * a cancel through onClose, dismissing the current Snackbar in both cases. The host calls setUi to
 * switch between the hint and the error message, and clearInput to empty the fields. While the
 * view is attached, a global layout listener on the root view checks the visible window frame and
 * clears focus from all four fields whenever that frame reaches close to the root's bottom.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.PopupPartyUnlockBinding
import com.ixleto.live.translation.R
import toast.ToastUtils
import ui.ViewUtils

/**
 * 房间锁
 */
class EnterPasswordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    RelativeLayout(context, attributeSet) {
    val mBinding = PopupPartyUnlockBinding.inflate(LayoutInflater.from(context), this)

    var onPasswordBack: (String) -> Unit = {}
    var onClose: () -> Unit = {}

    init {
        ViewUtils.setOnSingleClick(mBinding.confirm, 500) {
            // A null text from the password view counts as incomplete input: nothing is sent and
            // an error toast is shown instead.
            mBinding.passwordView.getText()?.let {
                onPasswordBack(it)
                SnackbarUtils.dismiss()
            } ?: ToastUtils.show(R.string.password_error)

        }
        ViewUtils.setOnSingleClick(mBinding.cancel, 500) {
            SnackbarUtils.dismiss()
            onClose()
        }
    }

    fun clearInput() {
        mBinding.passwordView.mBinding.let {
            it.etNumberOne.text = Editable.Factory.getInstance().newEditable("")
            it.etNumberTwo.text = Editable.Factory.getInstance().newEditable("")
            it.etNumberThree.text = Editable.Factory.getInstance().newEditable("")
            it.etNumberFour.text = Editable.Factory.getInstance().newEditable("")
        }
    }

    val tempRect = Rect()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the root view's observer so the check runs on whole-window layouts;
        // onDetachedFromWindow removes the same instance so the listener does not outlive the
        // view.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    var focusIndex = -1
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        rootView.getWindowVisibleDisplayFrame(tempRect)
        // Example: a root bottom of 2000 and a visible frame bottom of 1200 give 800, so isOpen is
        // true; a frame bottom of 1950 gives 50, so all four fields lose focus.
        val isOpen = (rootView.bottom - tempRect.bottom) > 100
        if (isOpen) {
        } else {
            mBinding.passwordView.mBinding.etNumberOne.clearFocus()
            mBinding.passwordView.mBinding.etNumberTwo.clearFocus()
            mBinding.passwordView.mBinding.etNumberThree.clearFocus()
            mBinding.passwordView.mBinding.etNumberFour.clearFocus()
        }
    }

    fun setUi(show: Boolean) {
        mBinding.errorTips.text = (if (show) {
            StringUtils.getString(R.string.password_error)
        } else {
            StringUtils.getString(R.string.party_password_tips)
        })

        mBinding.passwordView.mBinding.etNumberOne.requestFocus()
    }


    companion object {
        private const val DEFAULT_VALUE = 0

    }
}
