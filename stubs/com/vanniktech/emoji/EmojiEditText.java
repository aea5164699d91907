// Stand-in for vanniktech Emoji (com.vanniktech.emoji): an EditText emoji can be typed into.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The system font draws Unicode emoji, so this is a plain EditText with emoji input helpers. */
public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the selection with the emoji. */
    public void input(Emoji emoji) {
        EmojiInput.insert(this, emoji);
    }

    /** Deletes the character (or emoji) before the cursor. */
    public void backspace() {
        EmojiInput.backspace(this);
    }
}
