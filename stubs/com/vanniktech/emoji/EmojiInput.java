// Stand-in for vanniktech Emoji (com.vanniktech.emoji): puts an emoji into an EditText.
package com.vanniktech.emoji;

import android.text.Editable;
import android.widget.EditText;

final class EmojiInput {
    private EmojiInput() {
    }

    static void insert(EditText editText, Emoji emoji) {
        if (editText == null || emoji == null) {
            return;
        }
        Editable text = editText.getText();
        if (text == null) {
            editText.setText(emoji.getUnicode());
            return;
        }
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(0, editText.getSelectionEnd());
        text.replace(Math.min(start, end), Math.max(start, end), emoji.getUnicode());
    }

    static void backspace(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL));
    }
}
