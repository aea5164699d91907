/*
 * Bottom sheet with a title, one row per ButtonInfo in list order, an optional cancel row and a
 * close icon. On the button and cancel paths the sheet is closed before the callback runs, and the
 * popup itself is passed to the callback.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.LayoutPopupBottomButtonBinding
import com.ixleto.live.databinding.PopupBottomButtonBinding

class BottomButtonPopup(
    context: Context,
    private val mTitle: String,
    private val mButtons: List<ButtonInfo>,
    private val onCancel: BottomButtonCallback?,
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate and must not be read before it.
     */
    private lateinit var mBinding: PopupBottomButtonBinding

    companion object {
        val defaultIndex = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_button
    }

    override fun onCreate() {
        mBinding = PopupBottomButtonBinding.bind(popupImplView)
        // Rows are inflated with attachToRoot false and then added by hand, so their layout params
        // come from llContent.
        mButtons.forEachIndexed { index, btnInfo ->
            val buttonBinding = LayoutPopupBottomButtonBinding.inflate(
                LayoutInflater.from(context),
                mBinding.llContent,
                false
            )
            buttonBinding.button.text = btnInfo.text
            buttonBinding.button.setOnClickListener {
                // A ButtonInfo with a null listener only closes the sheet.
                dismiss()
                btnInfo.listener?.onButtonClick(this)
            }
            // the last button has no divider below it
            if (index == mButtons.size - 1) buttonBinding.line.visibility = View.GONE
            mBinding.llContent.addView(buttonBinding.root)
        }
        mBinding.tvTitle.text = mTitle
        // Without onCancel, both vLine and tvCancel are hidden.
        if (onCancel == null) {
            mBinding.vLine.visibility = View.GONE
            mBinding.tvCancel.visibility = View.GONE
        } else {
            mBinding.tvCancel.setOnClickListener {
                dismiss()
                onCancel.onButtonClick(this)
            }
        }
        // The close icon dismisses without calling any callback.
        mBinding.ivClose.setOnClickListener { dismiss() }
        ViewUtils.applyNavigationBarInset(mBinding.tvCancel, null)
    }
}
