// Stand-in for vanniktech Emoji (com.vanniktech.emoji): told which emoji the user picked
// (method named as the app's emoji callbacks implement it).
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.Emoji;

public interface OnEmojiClickListener {
    void onEmojiSelected(Emoji emoji);
}
