/*
 * Click listener that toggles whether a password field shows its characters. Mode 0 drives the
 * new-password field and any other mode drives the old-password field. The shown or hidden state
 * is read from and written back to the activity's flags, so repeated clicks alternate. Each toggle
 * swaps the transformation method and the eye icon together, then puts the cursor at the end of
 * the text.
 */
package com.ixleto.live.ui.login.verify;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixleto.live.R;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleListener implements View.OnClickListener {
    public final SetPasswordActivity activity;

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SetPasswordActivity activity = this.activity;
                // Throws right away if the listener was built without an activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag records the state before this click, so a visible field is switched to
                // masked and a masked field to plain text.
                if (activity.isNewPwdVisible()) {
                    activity.setNewPwdVisible(false);
                    activity.getBinding().passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.getBinding().passwordVisible.setImageResource(R.drawable.not_visible);
                } else {
                    activity.setNewPwdVisible(true);
                    // HideReturnsTransformationMethod leaves the characters readable instead of
                    // masking them with dots.
                    activity.getBinding().passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.getBinding().passwordVisible.setImageResource(R.drawable.ok_visible);
                }

                EditText passwordEdit = activity.getBinding().passwordEdit;
                CharSequence text = activity.getBinding().passwordEdit.getText();
                // Puts the caret after the last character; a null text gives position 0.
                passwordEdit.setSelection(text != null ? text.length() : 0);
                break;
            }
            // Every mode other than 0 lands here, so it toggles the old password.
            default: {
                SetPasswordActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isOldPwdVisible()) {
                    activity.setOldPwdVisible(false);
                    activity.getBinding().oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.getBinding().oldPwdVisible.setImageResource(R.drawable.not_visible);
                } else {
                    activity.setOldPwdVisible(true);
                    activity.getBinding().oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.getBinding().oldPwdVisible.setImageResource(R.drawable.ok_visible);
                }

                EditText oldPwdEdit = activity.getBinding().oldPwdEdit;
                CharSequence text = activity.getBinding().oldPwdEdit.getText();
                oldPwdEdit.setSelection(text != null ? text.length() : 0);
            }
        }

    }

    public PasswordToggleListener(SetPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    /**
     * Set at construction; 0 selects the new-password field.
     */
    public final int mode;
}
