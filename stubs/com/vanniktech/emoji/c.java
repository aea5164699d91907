// Stand-in for vanniktech Emoji (com.vanniktech.emoji): a category of emoji. The app's code calls
// the library's EmojiCategory type by this name.
package com.vanniktech.emoji;

import java.util.List;

public interface c {
    List<Emoji> getEmojis();
}
