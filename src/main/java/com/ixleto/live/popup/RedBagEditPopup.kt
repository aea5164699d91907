/*
 * Shows a bottom sheet with one numeric field for a red bag's amount (type 1), number (type 2) or
 * time (type 3). The type chooses the hint, and on confirm it raises a too-small entry to a
 * minimum before passing it as a string to mOnSure. Confirming depends on the public inputValid
 * flag; while that flag is false, tapping OK only shows a hint toast. show builds the PopupInfo
 * and shows a new instance that is destroyed when dismissed.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.party.InputTextWatcher
import com.ixleto.live.databinding.PopupRedBagEditBinding
import com.ixleto.live.translation.R.string
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils

/**
 * 编辑红包金额、数量或时间
 * */
class RedBagEditPopup(context: Context, val type: Int, private val mOnSure: (String) -> Unit) :
    BottomPopupView(context) {
    /**
     * Bound in onCreate, so setInputText works only after the popup has been created.
     */
    lateinit var mBinding: PopupRedBagEditBinding
    /**
     * Starts false and is never written in this class; the OK click reads it.
     */
    var inputValid = false
    /**
     * The cursor is moved to the end of the new text; null text gives position 0.
     */
    fun setInputText(number: Int) {
        mBinding.etEdit.setText(number.toString())
        mBinding.etEdit.setSelection(mBinding.etEdit.text?.length ?: 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_bag_edit
    }

    override fun onCreate() {
        mBinding = PopupRedBagEditBinding.bind(popupImplView)
        // Type 3 also shows the tvMin label; unknown types get an empty hint.
        mBinding.etEdit.hint = when (type) {
            1 -> {
                StringUtils.getString(string.red_bag_hint_amount)
            }

            2 -> {
                StringUtils.getString(string.red_bag_hint_number)
            }

            3 -> {
                mBinding.tvMin.visibility = View.VISIBLE
                StringUtils.getString(string.red_bag_hint_time)
            }

            else -> ""
        }
        // The watcher receives this popup and the value 7.
        mBinding.etEdit.addTextChangedListener(InputTextWatcher(this, 7))
        ViewUtils.setOnSingleClick(mBinding.tvOk, 500) {
            if (inputValid) {
                // The popup closes before the text is parsed, so empty text or a number beyond Int
                // range closes it without calling mOnSure.
                dismiss()
                mBinding.etEdit.text.toString().toIntOrNull()?.let { number ->
                    val position = number
                    // Values below the minimum are raised to it, e.g. type 1 with 500 gives
                    // "9000", while type 2 with 12 stays "12".
                    val result = when (type) {
                        1 -> {
                            if (position >= 9000) position else 9000
                        }

                        2 -> {
                            if (position >= 5) position else 5
                        }

                        3 -> {
                            if (position >= 1) position else 1
                        }

                        else -> position
                    }
                    mOnSure.invoke("$result")
                }
            } else {
                // Type 1 and any unknown type fall back to the amount hint.
                ToastUtils.showShort(
                    when (type) {
                        2 -> {
                            string.red_bag_hint_number
                        }

                        3 -> {
                            string.red_bag_hint_time
                        }

                        else -> {
                            string.red_bag_hint_amount
                        }
                    }
                )
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The soft keyboard is hidden after the base dismissal runs.
        KeyboardUtils.hideSoftInput(mBinding.etEdit)
    }

    companion object {
        /**
         * The popup is not in view mode, has a shadowed background, can be dragged and is
         * destroyed on dismiss, so each call shows a new instance.
         */
        fun show(context: Context, type: Int, onSure: (String) -> Unit) {
            val popupInfo = PopupInfo()
            popupInfo.isViewMode = false
            popupInfo.hasNavigationBar = false
            popupInfo.hasShadowBg = true
            popupInfo.enableDrag = true
            popupInfo.isDestroyOnDismiss = true
            val view: BasePopupView = RedBagEditPopup(context, type, onSure)
            view.popupInfo = popupInfo
            view.show()
        }
    }
}
