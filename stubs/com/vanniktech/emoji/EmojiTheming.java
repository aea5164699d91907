// Stand-in for vanniktech Emoji (com.vanniktech.emoji): colours of the emoji keyboard.
package com.vanniktech.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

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
                    a.getColor(0, Color.WHITE),
                    a.getColor(1, Color.DKGRAY),
                    a.getColor(2, Color.BLUE),
                    safeColor(a, 3, Color.LTGRAY),
                    a.getColor(4, Color.BLACK),
                    a.getColor(5, Color.GRAY));
        } finally {
            a.recycle();
        }
    }

    private static int safeColor(TypedArray a, int index, int fallback) {
        try {
            return a.getColor(index, fallback);
        } catch (UnsupportedOperationException e) {
            // a drawable, not a colour
            return fallback;
        }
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
