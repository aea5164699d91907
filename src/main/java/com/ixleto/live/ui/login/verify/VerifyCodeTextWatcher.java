/*
 * Text watcher for one box of a four-box code entry, shared by two screens. The constructor
 * overload picks the mode: a SetPasswordActivity gives mode 0 and a VerifyActivity gives mode 1.
 * The activity field is cast back to that screen's type. While typing, a single inserted character
 * moves focus to the next box. After each change the code is checked and submitted, or the boxes
 * are reset to their default look.
 */
package com.ixleto.live.ui.login.verify;

import android.text.Editable;
import android.widget.EditText;

import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;
import com.ixleto.live.ui.login.BaseGoogleLoginActivity;


import textwatcher.SimpleTextWatcher;
import kotlin.text.StringsKt;

public final class VerifyCodeTextWatcher extends SimpleTextWatcher {
    public final BaseGoogleLoginActivity activity;
    public final EditText currentField;
    public final EditText nextField;

    @Override public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // This cast holds only because the SetPasswordActivity constructor is the one that
                // sets mode 0.
                SetPasswordActivity setPasswordActivity = (SetPasswordActivity) this.activity;
                Editable text = setPasswordActivity.getBinding().etNumberFour.getText();
                String lastDigit = null;
                if (text != null) {
                    lastDigit = text.toString();
                }

                // A non-blank fourth box counts as a full code in mode 0; the first three boxes
                // are not checked.
                boolean isBlank = (lastDigit == null || StringsKt.isBlank(lastDigit)) ? true : false;
                if (!isBlank) {
                    setPasswordActivity.trySubmit();
                }

                setPasswordActivity.updateGoLoginAlpha();
                break;
            default:
                VerifyActivity verifyActivity = (VerifyActivity) this.activity;
                // The timeout flag is set on every edit before the code is checked.
                verifyActivity.setTimeout(true);
                String string = verifyActivity.getBinding().etNumberFour.getText().toString();
                // The four boxes are joined in order, so "1", "2", "3" and "4" give "1234".
                String string2 = verifyActivity.getBinding().etNumberOne.getText().toString() + verifyActivity.getBinding().etNumberTwo.getText().toString() + verifyActivity.getBinding().etNumberThree.getText().toString() + string;

                // The code is submitted only when the joined text has exactly 4 characters. Any
                // other length restores the default background and text colour of all four boxes.
                if(string2.length() == 4){
                    verifyActivity.submitCode(string2);
                } else{
                    verifyActivity.getBinding().etNumberOne.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                    verifyActivity.getBinding().etNumberTwo.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                    verifyActivity.getBinding().etNumberThree.setBackgroundResource(R.drawable.r12_back_f1f1f1);
                    verifyActivity.getBinding().etNumberFour.setBackgroundResource(R.drawable.r12_back_f1f1f1);

                    verifyActivity.getBinding().etNumberOne.setTextColor(ColorUtils.getColor(R.color.f202028));
                    verifyActivity.getBinding().etNumberTwo.setTextColor(ColorUtils.getColor(R.color.f202028));
                    verifyActivity.getBinding().etNumberThree.setTextColor(ColorUtils.getColor(R.color.f202028));
                    verifyActivity.getBinding().etNumberFour.setTextColor(ColorUtils.getColor(R.color.f202028));
                }
        }
    }

    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                // before 0 and count 1 means one character was typed with nothing replaced.
                // Deletes and multi-character pastes leave focus where it is.
                if (before == 0 && count == 1) {
                    EditText field = this.currentField;
                    if (field != null) {
                        field.clearFocus();
                    }

                    // Null fields are skipped here, so the watcher can be built without a next
                    // box.
                    field = this.nextField;
                    if (field != null) {
                        field.requestFocus();
                    }
                }

                break;
            default:
                // This mode calls both fields without null checks, so they must be non-null.
                if(before == 0 && count == 1){
                    currentField.clearFocus();
                    nextField.requestFocus();
                }
        }

    }

    public VerifyCodeTextWatcher(VerifyActivity activity, EditText currentField, EditText nextField) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.currentField = currentField;
        this.nextField = nextField;
    }

    public VerifyCodeTextWatcher(SetPasswordActivity activity, EditText currentField, EditText nextField) {
        super();
        this.mode = 0;
        this.activity = activity;
        this.currentField = currentField;
        this.nextField = nextField;
    }


    /**
     * 0 for SetPasswordActivity and 1 for VerifyActivity, set only by the constructors.
     */
    public final int mode;
}
