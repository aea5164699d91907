/*
 * Handles backspace across a row of single-character fields by sending focus back one field. When
 * the delete key goes down while the current field is empty, the previous field takes focus and is
 * cleared. The listener always returns false, so the key event is never consumed and the field's
 * normal delete handling still runs.
 */
package com.ixleto.live.ui.login.verify;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class BackspaceFocusListener implements View.OnKeyListener {
    public final EditText previousField;
    public final EditText currentField;

    @Override public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Mode comes from the chosen constructor: 0 tolerates null fields, and 1 assumes both
        // fields exist.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    EditText field = this.previousField;
                    // Without a previous field there is nowhere to move focus, so the key is
                    // ignored.
                    if (field != null) {
                        field = this.currentField;
                        // A null current field turns into the text "null", which has length 4, so
                        // focus stays where it is.
                        String text = String.valueOf(field != null ? field.getText() : null);
                        boolean isEmpty = false;
                        if (text.length() == 0) {
                            isEmpty = true;
                        }

                        if (isEmpty) {
                            field = this.previousField;
                            field.setFocusable(true);
                            field.setFocusableInTouchMode(true);
                            field.requestFocus();
                            // Clearing the previous field makes one backspace from an empty field
                            // remove the digit before it.
                            field.setText("");
                        }
                    }
                }

                return false;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    boolean isEmpty = false;
                    // No null checks here, so both fields must be non-null for this mode.
                    if (this.currentField.getText().toString().length() == 0) {
                        isEmpty = true;
                    }

                    if (isEmpty) {
                        EditText previous = this.previousField;
                        previous.setFocusable(true);
                        previous.setFocusableInTouchMode(true);
                        previous.requestFocus();
                        previous.setText("");
                    }
                }

                return false;
        }
    }

    /**
     * The third argument is ignored; this overload only selects the null-tolerant mode 0.
     */
    public BackspaceFocusListener(EditText previousField, EditText currentField, int flags) {
        this.mode = 0;
        this.previousField = previousField;
        this.currentField = currentField;
    }

    public BackspaceFocusListener(EditText previousField, EditText currentField) {
        this.mode = 1;
        this.previousField = previousField;
        this.currentField = currentField;
    }


    /**
     * 0 or 1, fixed at construction, and chosen by the onKey switch.
     */
    public final int mode;
}
