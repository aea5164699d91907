/*
 * Switches the gift count to typed input: it shows the number field, clears the preset count
 * highlight with position -1, and asks the input method service for a keyboard on the count field.
 */
package com.ixleto.live.dialog_fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.Utils

internal class GiftDialogFragmentInitListener8(
    private val fragment: GiftDialogFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.setNumInputVisible(true)
        fragment.getNumAdapter().setSelectedPosition(-1)
        val imm =
            Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT only requests the keyboard; the system may not show it if the field lacks
        // focus.
        imm.showSoftInput(
            fragment.mBinding.giftNumEdit, InputMethodManager.SHOW_IMPLICIT
        )
    }

}
