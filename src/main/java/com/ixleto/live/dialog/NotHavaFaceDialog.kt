/*
 * A centered popup that, when shown, starts a TypedCountDownTimer and sets its label to "10". On
 * dismiss it cancels and drops the timer, then calls the optional dismiss callback with false.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogNotHavaFaceBinding

class NotHavaFaceDialog(context: Context) :
    CenterPopupView(context) {
    private var countDownTimer: TypedCountDownTimer? = null
    lateinit var mBinding: DialogNotHavaFaceBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_not_hava_face

    override fun onCreate() {
        mBinding = DialogNotHavaFaceBinding.bind(popupImplView)
    }

    override fun onDismiss() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // Skipped if no dismiss callback was set.
        dismiss?.invoke(false)
    }

    /**
     * Set by the caller; onDismiss invokes it with false.
     */
    var dismiss: ((Boolean) -> Unit)? = null

    override fun onShow() {
        super.onShow()

        // A new timer is created on every show and cancelled in onDismiss.
        countDownTimer = TypedCountDownTimer(this, 10 * 1000, 0).apply {
            start()
        }
        mBinding.icBotton.setText("10")

    }
}
