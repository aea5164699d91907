// Stand-in for vanniktech Emoji (com.vanniktech.emoji): one emoji.
package com.vanniktech.emoji;

import java.util.List;

public interface Emoji {
    /** The emoji's text, e.g. "\uD83D\uDE00". */
    String getUnicode();

    /** Short names used by the search, e.g. "grinning". */
    List<String> getShortcodes();
}
