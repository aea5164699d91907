// Stand-in for vanniktech Emoji (com.vanniktech.emoji): a source of emoji categories and images.
// In the library getCategories and release belong to EmojiProvider, which
// EmojiAndroidProvider extends.
package com.vanniktech.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface EmojiAndroidProvider {
    /** Icon resource shown for a category tab. */
    int getIcon(EmojiCategory category);

    /** The image drawn for an emoji. */
    Drawable getDrawable(Emoji emoji, Context context);

    /** The categories offered. */
    EmojiCategory[] getCategories();

    void release();
}
