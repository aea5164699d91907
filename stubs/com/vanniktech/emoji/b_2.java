// Stand-in for vanniktech Emoji (com.vanniktech.emoji): a source of emoji categories and images.
// The app's code calls the library's EmojiProvider type (and its members) by these names.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface b_2 {
    /** Icon resource shown for a category tab. */
    int a(EmojiCategory category);

    /** The image drawn for an emoji. */
    Drawable b(Emoji emoji, Context context);

    /** The categories offered. */
    EmojiCategory[] d();

    void release();
}
