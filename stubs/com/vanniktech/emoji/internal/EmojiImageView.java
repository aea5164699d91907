// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): one emoji cell of the keyboard.
package com.vanniktech.emoji.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

/** Draws the emoji's text centred; a click passes the emoji to the click listener. */
public class EmojiImageView extends AppCompatImageView {
    public Emoji currentEmoji;
    public OnEmojiClickListener clickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EmojiImageView(Context context) {
        this(context, null);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(v -> {
            if (clickListener != null && currentEmoji != null) {
                clickListener.onEmojiClick(currentEmoji);
            }
        });
    }

    public void setEmoji(Emoji emoji) {
        this.currentEmoji = emoji;
        setContentDescription(emoji == null ? null : emoji.getUnicode());
        invalidate();
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentEmoji == null) {
            return;
        }
        // The emoji is painted as text in this stub, while the library's cell shows the emoji's
        // image from the installed emoji provider.
        paint.setTextSize(Math.min(getWidth(), getHeight()) * 0.6f);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(currentEmoji.getUnicode(), getWidth() / 2f, y, paint);
    }
}
