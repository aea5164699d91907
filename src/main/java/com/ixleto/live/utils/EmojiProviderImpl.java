package com.ixleto.live.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.b_2;
import com.vanniktech.emoji.EmojiCategory;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides no categories, and both lookups throw NotImplementedError, so nothing must ask it for a
 * drawable.
 */
public final class EmojiProviderImpl implements b_2 {
    public final EmojiCategory[] emojiCategories = new EmojiCategory[0];

    @Override
    public final int a(EmojiCategory category) {
        throw new NotImplementedError();
    }

    @Override
    public final Drawable b(Emoji emoji, Context context) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        Intrinsics.checkNotNullParameter(context, "context");
        throw new NotImplementedError();
    }

    @Override
    public final EmojiCategory[] d() {
        return emojiCategories;
    }

    /**
     * Holds no resources, so releasing does nothing.
     */
    @Override
    public final void release() {

    }
}
