// Stand-in for vanniktech Emoji (com.vanniktech.emoji): told which emoji the user picked
// (method named as the app's emoji callbacks implement it).
package com.vanniktech.emoji.listeners;

import com.vanniktech.emoji.a_2;

public interface OnEmojiClickListener {
    void onEmojiSelected(a_2 emoji);
}
