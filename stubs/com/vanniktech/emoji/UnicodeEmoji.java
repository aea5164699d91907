// Stand-in for vanniktech Emoji (com.vanniktech.emoji): a plain Unicode emoji drawn by the system font.
package com.vanniktech.emoji;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class UnicodeEmoji implements Emoji {
    private final String unicode;
    private final List<String> shortcodes;

    public UnicodeEmoji(String unicode, String... shortcodes) {
        this.unicode = unicode;
        this.shortcodes = Collections.unmodifiableList(Arrays.asList(shortcodes));
    }

    @Override
    public String getUnicode() {
        return unicode;
    }

    @Override
    public List<String> getShortcodes() {
        return shortcodes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnicodeEmoji && ((UnicodeEmoji) o).unicode.equals(unicode);
    }

    @Override
    public int hashCode() {
        return unicode.hashCode();
    }

    @Override
    public String toString() {
        return unicode;
    }
}
