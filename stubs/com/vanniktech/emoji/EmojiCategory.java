// Stand-in for vanniktech Emoji (com.vanniktech.emoji): a category of emoji.
package com.vanniktech.emoji;

import java.util.List;

public interface EmojiCategory {
    List<Emoji> getEmojis();
}
