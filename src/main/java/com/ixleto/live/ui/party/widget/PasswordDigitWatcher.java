/*
 * Moves focus along the four digit fields of a password widget: when a watched field holds exactly
 * one character after a change, focus jumps to the next field. index picks the watched field: 0
 * for the first, 1 for the second and any other value for the third.
 */
package com.ixleto.live.ui.party.widget;

import android.text.Editable;

import com.ixleto.live.databinding.WidgetPasswordViewBinding;

import textwatcher.SimpleTextWatcher;

public final class PasswordDigitWatcher extends SimpleTextWatcher {
    public final int index;
    public final WidgetPasswordViewBinding binding;

    public PasswordDigitWatcher(WidgetPasswordViewBinding widgetPasswordViewBinding, int i) {
        this.index = i;
        this.binding = widgetPasswordViewBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.index;
        // The text is read from the bound field, not from the editable argument, so the watcher
        // must be attached to the field that index names.
        WidgetPasswordViewBinding widgetPasswordViewBinding = this.binding;
        if (i == 0) {
            CharSequence text = widgetPasswordViewBinding.etNumberOne.getText();
            // Only a length of exactly 1 advances, so clearing a field or pasting two characters
            // leaves focus where it is.
            if (text != null && text.length() == 1) {
                widgetPasswordViewBinding.etNumberTwo.requestFocus();
                return;
            }
            return;
        }
        if (i == 1) {
            CharSequence text2 = widgetPasswordViewBinding.etNumberTwo.getText();
            if (text2 != null && text2.length() == 1) {
                widgetPasswordViewBinding.etNumberThree.requestFocus();
                return;
            }
            return;
        }
        // The fourth field has no successor, so no index of this watcher moves focus out of it.
        CharSequence text3 = widgetPasswordViewBinding.etNumberThree.getText();
        if (text3 != null && text3.length() == 1) {
            widgetPasswordViewBinding.etNumberFour.requestFocus();
        }
    }
}
