package com.ixleto.live.ui.message.widget.view;

/**
 * Told when the soft keyboard shows or hides and when the emoji panel opens.
 */
public interface MessageEditSelectCallback {
    void afterKeyboardVisibilityChanged(boolean visible);

    void afterOnEmojiVisibilityChanged();
}
