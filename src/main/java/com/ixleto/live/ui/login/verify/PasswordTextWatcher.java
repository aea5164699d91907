/*
 * Text watcher whose integer mode picks one of three behaviours on the set-password screen. Mode 0
 * watches the new password, shows a weakness warning while it has fewer than six non-whitespace
 * characters, and refreshes the login button alpha. Mode 1 only refreshes that alpha. Mode 2
 * watches the code boxes: it restores the four boxes' default background and text colour, submits
 * when the fourth box has content, and then refreshes the alpha.
 */
package com.ixleto.live.ui.login.verify;

import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;

import kotlin.text.Regex;

import textwatcher.SimpleTextWatcher;
import kotlin.text.StringsKt;

public final class PasswordTextWatcher extends SimpleTextWatcher {
    public final SetPasswordActivity activity;

    @Override public final void afterTextChanged(Editable editable) {
        switch (mode) {
            // Only mode 2 acts after a change; the other modes do their work in onTextChanged.
            case 2:
                SetPasswordActivity activity = this.activity;
                // Resetting styles on every edit clears any error look shown earlier on the four
                // boxes.
                activity.getBinding().etNumberOne.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                activity.getBinding().etNumberTwo.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                activity.getBinding().etNumberThree.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                activity.getBinding().etNumberFour.setBackgroundResource(R.drawable.r12_back_f1f1f1);

                activity.getBinding().etNumberOne.setTextColor(ColorUtils.getColor(R.color.f202028));
                activity.getBinding().etNumberTwo.setTextColor(ColorUtils.getColor(R.color.f202028));
                activity.getBinding().etNumberThree.setTextColor(ColorUtils.getColor(R.color.f202028));
                activity.getBinding().etNumberFour.setTextColor(ColorUtils.getColor(R.color.f202028));

                Editable text = activity.getBinding().etNumberFour.getText();
                String lastDigit = null;
                if (text != null) {
                    lastDigit = text.toString();
                }

                // A null or whitespace-only fourth box means the code is incomplete, so no submit
                // is attempted.
                int isBlank = lastDigit == null || StringsKt.isBlank(lastDigit) ? 1 : 0;
                if (isBlank == 0) {
                    activity.trySubmit();
                }

                // The alpha refresh runs even when a submit was just attempted.
                activity.updateGoLoginAlpha();
            default:
        }
    }

    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                String input = charSequence != null ? charSequence.toString() : null;
                String trimmed = input;
                if (input != null) {
                    // Whitespace is removed before counting, so "ab c12" becomes "abc12", which
                    // has length 5 and still shows the warning.
                    trimmed = (new Regex("\\s+")).replace(input, "");
                }

                // A null input counts as length 0, which is below the minimum of 6.
                boolean isTooShort = (trimmed != null ? trimmed.length() : 0) < 6;
                if (isTooShort) {
                    this.activity.getBinding().passwordDangerous.setVisibility(View.VISIBLE);
                } else {
                    this.activity.getBinding().passwordDangerous.setVisibility(View.GONE);
                }

                this.activity.updateGoLoginAlpha();
                break;
            case 1:
                this.activity.updateGoLoginAlpha();
            default:
        }
    }

    public PasswordTextWatcher(SetPasswordActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }


    /**
     * 0, 1 or 2, fixed at construction; mode 2 does nothing in onTextChanged.
     */
    public final int mode;
}
