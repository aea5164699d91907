/*
 * Formats an EditText's content as the user types, splitting it into groups with a separator; the
 * defaults are groups of 3, 4 and 4 characters split by spaces. updateMaxLength keeps a
 * LengthFilter on the field sized to the groups plus separators. afterTextChanged rebuilds the
 * grouped string, writes it back and moves the cursor. setGroupSizes and resetSeparator strip
 * separators and set the text again so the watcher regroups it. The listener is dereferenced at
 * the end of every afterTextChanged call, so it must be assigned before the text first changes.
 */
package com.ixleto.live.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class GroupingTextWatcher implements TextWatcher {
    /**
     * Holds the last text this watcher produced; afterTextChanged compares the field's content
     * against it to recognize its own setText and skip regrouping.
     */
    public final StringBuffer formatted;
    public int[] groupSizes;
    public InputFilter.LengthFilter lengthFilter;
    public CallCancelHandler listener;
    /**
     * Sum of the group sizes plus one separator between each pair of groups, so 13 for the default
     * {3, 4, 4}.
     */
    public int maxLength;
    public char separator;
    public final EditText editText;

    public GroupingTextWatcher(EditText editText) {
        this.editText = editText;
        this.formatted = new StringBuffer();
        this.separator = ' ';
        this.groupSizes = new int[]{3, 4, 4};
        updateMaxLength();
    }

    /**
     * Recomputes maxLength and installs a LengthFilter of that size. If the filter installed
     * earlier is found in the array from getFilters, a new filter takes its slot in that array and
     * the method returns without calling setFilters. Otherwise the existing filters are copied
     * into an array one longer, with the new filter last.
     */
    public final void updateMaxLength() {
        int sum = 0;
        for (int i : this.groupSizes) {
            sum += i;
        }
        this.maxLength = (this.groupSizes.length - 1) + sum;
        InputFilter.LengthFilter lengthFilter = this.lengthFilter;
        TextView textView = this.editText;
        InputFilter[] filters = textView.getFilters();
        if (filters.length > 0 && lengthFilter != null) {
            for (int i2 = 0; i2 < filters.length; i2++) {
                InputFilter inputFilter = filters[i2];
                if (lengthFilter == inputFilter) {
                    filters[i2] = this.lengthFilter = new InputFilter.LengthFilter(this.maxLength);
                    return;
                }
            }
        }
        InputFilter[] inputFilterArr = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, inputFilterArr, 0, filters.length);
        this.lengthFilter = new InputFilter.LengthFilter(this.maxLength);
        inputFilterArr[filters.length] = this.lengthFilter;
        textView.setFilters(inputFilterArr);
    }

    /**
     * Replacing the sizes also strips every separator from the current text and sets it again, so
     * the watcher regroups it under the new sizes and the cursor goes to the end; empty text is
     * left alone.
     */
    public final void setGroupSizes(int[] iArr) {
        this.groupSizes = iArr;
        updateMaxLength();
        char c = this.separator;
        EditText editText = this.editText;
        String string = null;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                string = text.toString().replace(String.valueOf(c), "");
            }
        }
        if (TextUtils.isEmpty(string)) {
            return;
        }
        editText.setText(string);
        Editable editableText = editText.getText();
        editText.setSelection(editableText != null ? editableText.length() : 0);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The setText call below re-enters this method, and this equality check stops that pass
        // from formatting again.
        if (!TextUtils.equals(editable, this.formatted)) {
            StringBuffer stringBuffer = this.formatted;
            stringBuffer.delete(0, stringBuffer.length());
            int[] groupSizes = this.groupSizes;
            char c = this.separator;
            String cleansed = editable.toString().trim();
            StringBuilder sb = new StringBuilder();
            int length = cleansed.length();
            int i = 0;
            // Copies the characters that are not separators and appends a separator at each group
            // boundary, except after the input's last character. Boundaries fall at the cumulative
            // group size plus the separators already placed: 3, 8 and 13 for {3, 4, 4}. Example:
            // typing a fourth digit gives "1234", which becomes "123 4", and "123 45678" becomes
            // "123 4567 8".
            while (i < length) {
                char charAt = cleansed.charAt(i);
                if (charAt != c) {
                    sb.append(charAt);
                }
                // The boundary check is skipped whenever the text built so far is exactly as long
                // as the trimmed input.
                if (length != sb.length()) {
                    int length2 = sb.length();
                    boolean z = false;
                    if (groupSizes != null) {
                        int i2 = 0;
                        int i3 = 0;
                        for (int i4 : groupSizes) {
                            i3 += i4;
                            int i5 = i2 + 1;
                            if (length2 == i3 + i2) {
                                z = true;
                                break;
                            }
                            i2 = i5;
                        }
                    }
                    if (true == z && i != cleansed.length() - 1) {
                        sb.append(c);
                    }
                }
                i++;
            }
            this.formatted.append(sb.toString());
            // Trims the result to maxLength, the same limit the LengthFilter uses.
            if (this.formatted.length() > this.maxLength) {
                this.formatted.delete(this.maxLength, this.formatted.length());
            }
            EditText e = this.editText;
            int selectionStart = e.getSelectionStart();
            int length3 = editable.length();
            int min = Math.min(this.formatted.length(), length3);
            int i6 = 0;
            // Shifts the cursor by the number of separators added or removed before it. Each
            // position where only the new text has a separator moves it right by one, and each
            // position where only the old text has one moves it left by one. Example: "1234" with
            // the cursor at 4 becomes "123 4"; index 3 holds '4' in the old text and a separator
            // in the new one, so the cursor moves to 5.
            for (int i7 = 0; i7 < min && i7 < selectionStart; i7++) {
                char charAt2 = editable.charAt(i7);
                char charAt3 = this.formatted.charAt(i7);
                char separator = this.separator;
                if (charAt2 == separator && charAt3 != separator) {
                    i6--;
                } else if (charAt2 != separator && charAt3 == separator) {
                    i6++;
                }
            }
            e.setText(this.formatted);
            int i8 = selectionStart + i6;
            int i9 = 0;
            // Clamps the cursor first to the formatted length and then to what the field really
            // holds, since setSelection rejects positions past the end.
            if (i8 < 0) {
                i8 = 0;
            } else if (i8 > this.formatted.length()) {
                i8 = this.formatted.length();
            }
            Editable editableText = e.getText();
            if (editableText != null) {
                i9 = editableText.length();
            }
            e.setSelection(i8 > i9 ? i9 : i8);
        }
        this.listener.onFormatted();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Strips the current separator from the text, switches the separator back to a space and sets
     * the stripped text, which afterTextChanged regroups with spaces; empty text is left
     * unchanged, though the separator is still reset.
     */
    public final void resetSeparator() {
        char c = this.separator;
        EditText editText = this.editText;
        String n = null;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                n = text.toString().replace(String.valueOf(c), "");
            }
        }
        this.separator = ' ';
        if (TextUtils.isEmpty(n)) {
            return;
        }
        editText.setText(n);
        Editable editableText = editText.getText();
        editText.setSelection(editableText != null ? editableText.length() : 0);
    }
}
