/*
 * Forwards two kinds of events from CompleteTheProfilePopup. Taps on the nickname list go to the
 * popup's static onNicknameItemClick. Soft-keyboard height changes clear the nickname field once.
 * The popup's flagUnused field records that the clear has happened, so later keyboard openings
 * leave the user's text alone.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.databinding.PopupCompleteProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileListener implements KeyboardUtils.OnSoftInputChangedListener, OnItemClickListener {

    public final CompleteTheProfilePopup popup;

    public CompleteProfileListener(CompleteTheProfilePopup completeTheProfilePopup) {
        this.popup = completeTheProfilePopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CompleteTheProfilePopup.onNicknameItemClick(this.popup, baseQuickAdapter, view, position);
    }

    @Override
    public final void onSoftInputChanged(int height) {
        int defaultValue = CompleteTheProfilePopup.DEFAULT_VALUE;
        CompleteTheProfilePopup completeTheProfilePopup = this.popup;
        Intrinsics.checkNotNullParameter(completeTheProfilePopup, "this$0");
        // The first time the keyboard opens, the nickname field is cleared.
        if (height != 0) {
            if (!completeTheProfilePopup.flagUnused) {
                // The flag is set before the binding is read. If the binding is null, the
                // exception is thrown with the flag already true, so no later opening retries the
                // clear.
                completeTheProfilePopup.flagUnused = true;
                PopupCompleteProfileBinding popupCompleteProfileBinding = completeTheProfilePopup.mBinding;
                if (popupCompleteProfileBinding != null) {
                    popupCompleteProfileBinding.nickName.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }
}
