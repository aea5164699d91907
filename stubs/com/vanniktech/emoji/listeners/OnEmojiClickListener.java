// Stand-in for vanniktech Emoji (com.vanniktech.emoji): told which emoji the user picked.
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.Emoji;

public interface OnEmojiClickListener {
    void onEmojiClick(Emoji emoji);
}
