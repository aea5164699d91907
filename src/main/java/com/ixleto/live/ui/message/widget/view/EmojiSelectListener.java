/*
 * Handles emoji clicks only by checking that the clicked emoji is non-null, throwing otherwise;
 * nothing else is done with it.
 */
package com.ixleto.live.ui.message.widget.view;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSelectListener implements OnEmojiClickListener {
    @Override
    public final void onEmojiClick(Emoji selectedEmoji) {
        Intrinsics.checkNotNullParameter(selectedEmoji, "it");
    }
}
