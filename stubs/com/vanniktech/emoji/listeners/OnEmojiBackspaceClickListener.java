// Stand-in for vanniktech Emoji (com.vanniktech.emoji): told when the keyboard's backspace was pressed.
package com.vanniktech.emoji.listeners;

public interface OnEmojiBackspaceClickListener {
    void onEmojiBackspaceClick();
}
