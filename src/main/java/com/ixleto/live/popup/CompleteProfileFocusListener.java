/*
 * Resets the title area of CompleteTheProfilePopup when the watched view loses focus. Gaining
 * focus changes nothing in this listener.
 */
package com.ixleto.live.popup;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixleto.live.databinding.PopupCompleteProfileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileFocusListener implements View.OnFocusChangeListener {

    public final CompleteTheProfilePopup popup;

    public CompleteProfileFocusListener(CompleteTheProfilePopup completeTheProfilePopup) {
        this.popup = completeTheProfilePopup;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int defaultValue = CompleteTheProfilePopup.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.popup, "this$0");
        if (!hasFocus) {
            // Losing focus restores the unfocused title: no background and 175dp high.
            Intrinsics.checkNotNullExpressionValue(view, "v");
            PopupCompleteProfileBinding binding = this.popup.mBinding;
            binding.titleRoot.setBackground(null);
            ViewGroup.LayoutParams layoutParams = binding.titleRoot.getLayoutParams();
            // dp2px converts 175 dp for the screen density, giving 175 px at density 1.0 and 525
            // px at 3.0. The params are set again below because changing the height field alone
            // does not relayout the view.
            layoutParams.height = ConvertUtils.dp2px(175f);
            binding.titleRoot.setLayoutParams(layoutParams);
        }
    }
}
