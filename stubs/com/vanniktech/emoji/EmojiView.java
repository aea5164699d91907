// Stand-in for vanniktech Emoji (com.vanniktech.emoji): the emoji keyboard (grid plus backspace).
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.internal.EmojiAdapter;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

/**
 * A click on an emoji puts it into the EditText and then tells the click listener; backspace
 * deletes before the cursor and then tells the backspace listener, if the object given is one.
 */
public class EmojiView extends LinearLayout {
    private static final int COLUMNS = 8;

    private final RecyclerView grid;
    private final TextView backspace;
    private final View divider;

    public EmojiView(Context context) {
        this(context, null);
    }

    /**
     * This stub builds one flat grid of every emoji plus a backspace key, with none of the
     * category tabs or recent-emoji page that the library's emoji view has.
     */
    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        divider = new View(context);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(22f);
        backspace.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        backspace.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        addView(backspace, lp);
    }

    public void setUp(View rootView, OnEmojiClickListener onEmojiClickListener,
            Object onEmojiBackspaceClickListener, EditText editText, EmojiTheming theming) {
        EmojiTheming colors = theming != null ? theming : EmojiTheming.from(getContext());
        setBackgroundColor(colors.getBackgroundColor());
        divider.setBackgroundColor(colors.getDividerColor());
        backspace.setTextColor(colors.getTextSecondaryColor());
        EmojiAdapter adapter = new EmojiAdapter(emoji -> {
            EmojiInput.insert(editText, emoji);
            if (onEmojiClickListener != null) {
                onEmojiClickListener.onEmojiClick(emoji);
            }
        });
        adapter.update(EmojiManager.getEmojis());
        grid.setAdapter(adapter);
        backspace.setOnClickListener(v -> {
            EmojiInput.backspace(editText);
            if (onEmojiBackspaceClickListener instanceof OnEmojiBackspaceClickListener) {
                ((OnEmojiBackspaceClickListener) onEmojiBackspaceClickListener).onEmojiBackspaceClick();
            }
        });
    }
}
