// Stand-in for vanniktech Emoji (com.vanniktech.emoji): one emoji. The app's code calls the
// library's Emoji type by this name.
package com.vanniktech.emoji;

import java.util.List;

public interface a_2 {
    /** The emoji's text, e.g. "\uD83D\uDE00". */
    String getUnicode();

    /** Short names used by the search, e.g. "grinning". */
    List<String> getShortcodes();
}
