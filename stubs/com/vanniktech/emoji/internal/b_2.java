// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): receives the emoji picked in the
// search dialog. The app's code calls this library type and its method by these names.
package com.vanniktech.emoji.internal;

import com.vanniktech.emoji.Emoji;

public interface b_2 {
    void d(Emoji emoji);
}
