// Stand-in for vanniktech Emoji (com.vanniktech.emoji.internal): one emoji cell of the keyboard.
package com.vanniktech.emoji.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vanniktech.emoji.Emoji;

/**
 * Draws the emoji's text centred. Field names are the ones the app's click code reads: a is the
 * emoji, b the listener a click is passed to.
 */
public class EmojiImageView extends AppCompatImageView {
    /** Receives the clicked emoji. */
    public interface Listener {
        void a(Emoji emoji);
    }

    public Emoji a;
    public Listener b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EmojiImageView(Context context) {
        this(context, null);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(v -> {
            if (b != null && a != null) {
                b.a(a);
            }
        });
    }

    public void setEmoji(Emoji emoji) {
        this.a = emoji;
        setContentDescription(emoji == null ? null : emoji.getUnicode());
        invalidate();
    }

    public void setOnEmojiClickListener(Listener listener) {
        this.b = listener;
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
        if (a == null) {
            return;
        }
        paint.setTextSize(Math.min(getWidth(), getHeight()) * 0.6f);
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(a.getUnicode(), getWidth() / 2f, y, paint);
    }
}
