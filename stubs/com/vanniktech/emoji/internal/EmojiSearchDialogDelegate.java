// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): receives the emoji picked in the
// search dialog.
package com.vanniktech.emoji.internal;

import com.vanniktech.emoji.Emoji;

public interface EmojiSearchDialogDelegate {
    void onSearchEmojiClick(Emoji emoji);
}
