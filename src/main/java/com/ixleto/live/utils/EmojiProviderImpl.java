/*
 * Plugs into the emoji library as its Android provider and reports no emoji categories; release
 * has nothing to free because the class holds only one empty array.
 */
package com.ixleto.live.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.EmojiAndroidProvider;
import com.vanniktech.emoji.EmojiCategory;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiProviderImpl implements EmojiAndroidProvider {
    /**
     * One zero-length array, returned by every getCategories call, so callers see an empty
     * category list.
     */
    public final EmojiCategory[] emojiCategories = new EmojiCategory[0];

    @Override
    public final int getIcon(EmojiCategory category) {
        throw new NotImplementedError();
    }

    @Override
    public final Drawable getDrawable(Emoji emoji, Context context) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError();
    }

    @Override
    public final EmojiCategory[] getCategories() {
        return emojiCategories;
    }

    @Override
    public final void release() {

    }
}
