/*
 * Input filter for the password fields that blocks spaces, newlines and any insertion once the
 * new-password field holds 20 characters.
 */
package com.ixleto.live.ui.login.verify;

import android.text.InputFilter;
import android.text.Spanned;

import com.ixleto.live.common.mvvm.activity.BaseVmVbActivity;
import com.ixleto.live.databinding.ActivitySetPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordLengthFilter implements InputFilter {
    public final SetPasswordActivity activity;

    @Override public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        BaseVmVbActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Returning "" drops the insertion, and null accepts it unchanged. Only a source equal to
        // exactly " " or "\n" is blocked, so a pasted "a b" passes. The length check always reads
        // passwordEdit, whichever field the filter is attached to.
        return Intrinsics.areEqual(source, " ") || source.toString().contentEquals("\n")
                || ((ActivitySetPasswordBinding)activity.getBinding()).passwordEdit.getText().length() == 20 ? "" : null;
    }

    public PasswordLengthFilter(SetPasswordActivity activity) {
        this.activity = activity;
    }

}
