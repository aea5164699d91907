/*
 * A bottom sheet that offers up to three choices, sends an integer type code to onTypeSelected and
 * then closes. onCreate binds the inflated layout and picks the start-match label and row
 * visibility. These depend on ErrorHandler2.hasSexSet(), the current user's call asset flag and
 * sex, and startMatchEnabled. It then sets up the debounced click handlers.
 */
package com.ixleto.live.popup

import account.UserSession
import android.content.Context
import android.view.View
import ui.setOnSingleClickView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.util.onHeightChange
import com.ixleto.live.databinding.PopupSelectVideoBinding
import com.ixleto.live.translation.R as TranslationR

class SelectVideoPopup(context: Context, private val onTypeSelected: (Int) -> Unit, private val startMatchEnabled: Boolean?) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_video
    }

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopupSelectVideoBinding

    override fun onCreate() {
        mBinding = PopupSelectVideoBinding.bind(popupImplView)
        // When this is true, the centre row is hidden and the label is free_match if callAsset is
        // true or sex is 0, otherwise start_match.
        if (ErrorHandler2.hasSexSet()) {
            mBinding.llCenter.visibility = View.GONE
            if (UserSession.getUser().call?.callAsset == true) {
                mBinding.startMatch.text = StringUtils.getString(TranslationR.string.free_match)
            } else {
                mBinding.startMatch.text = StringUtils.getString(TranslationR.string.start_match)
            }
            // This runs after the asset check, so sex 0 shows free_match even when callAsset is
            // false.
            if (UserSession.getUser().sex == 0) {
                mBinding.startMatch.text = StringUtils.getString(TranslationR.string.free_match)
            }
        } else {
            mBinding.startMatch.text = StringUtils.getString(TranslationR.string.start_match)
        }

        // The row is hidden only when hasSexSet is false and startMatchEnabled is null or false;
        // null counts as disabled.
        if (!ErrorHandler2.hasSexSet() && startMatchEnabled != true) {
            mBinding.llStartMatch.visibility = View.GONE
        }

        // Each entry reports its type code to the caller and closes the popup
        mBinding.llStartMatch.setOnSingleClickView(500) {
            // hasSexSet is checked again at click time, so the code sent (100 or 2) follows the
            // state when tapped, not when the sheet was built.
            if (ErrorHandler2.hasSexSet()) {
                onTypeSelected.invoke(100)
            } else {
                onTypeSelected.invoke(2)
            }
            dismiss()
        }
        mBinding.matchLivestreaming.setOnSingleClickView(500) {
            onTypeSelected.invoke(1)
            dismiss()
        }
        mBinding.startLive.setOnSingleClickView(500) {
            onTypeSelected.invoke(3)
            dismiss()
        }

        // Applies the reported height to the spacer line
        mBinding.vLine.onHeightChange { view, height ->
            val layoutParams = view.layoutParams
            // Setting layoutParams again makes the view ask for a new layout; changing the height
            // on the existing object alone does not.
            layoutParams.height = height
            mBinding.vLine.layoutParams = layoutParams
        }
    }
}
