// Stand-in for vanniktech Emoji (com.vanniktech.emoji): colours of the emoji keyboard.
package com.vanniktech.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class EmojiTheming {
    private final int backgroundColor;
    private final int primaryColor;
    private final int secondaryColor;
    private final int dividerColor;
    private final int textColor;
    private final int textSecondaryColor;

    public EmojiTheming(int backgroundColor, int primaryColor, int secondaryColor, int dividerColor,
            int textColor, int textSecondaryColor) {
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
    }

    /** Colours taken from the context's theme (window background, accent, text colours). */
    public static EmojiTheming from(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{
                android.R.attr.colorBackground, android.R.attr.colorPrimary, android.R.attr.colorAccent,
                android.R.attr.listDivider, android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        try {
            return new EmojiTheming(
                    safeColor(a, 0, Color.WHITE),
                    safeColor(a, 1, Color.DKGRAY),
                    safeColor(a, 2, Color.BLUE),
                    safeColor(a, 3, Color.LTGRAY),
                    textColor(a, 4, Color.BLACK),
                    textColor(a, 5, Color.GRAY));
        } finally {
            a.recycle();
        }
    }

    private static int textColor(TypedArray a, int index, int fallback) {
        try {
            return a.getColor(index, fallback);
        } catch (RuntimeException e) {
            // a resource that is no colour list
            return fallback;
        }
    }

    private static int safeColor(TypedArray a, int index, int fallback) {
        TypedValue value = a.peekValue(index);
        if (value == null || value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            // not set, or a drawable rather than a colour
            return fallback;
        }
        return value.data;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSecondaryColor() {
        return textSecondaryColor;
    }
}
