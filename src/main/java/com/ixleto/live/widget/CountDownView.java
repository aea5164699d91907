package com.ixleto.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleto.live.dialog.TypedCountDownTimer;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An HH:MM:SS countdown, one TextView per digit (red bag badges and cards, the live-ban dialog).
 * Set millisLeft, then startTimer(); the timer (TypedCountDownTimer kind 8) writes the digits each
 * second and at the end zeroes millisLeft and calls onFinishCallback. With viewType 1 the last 15
 * seconds are shown as one pulsing number.
 */
public class CountDownView extends LinearLayout {
    private static final float DEFAULT_TEXT_SIZE_SP = 14f;

    public long millisLeft;
    public CountDownTimer timer;
    public Function0<Unit> onFinishCallback;
    public int viewType;

    public final TextView tvHourFirst;
    public final TextView tvHourSecond;
    public final TextView tvMinuteFirst;
    public final TextView tvMinuteSecond;
    public final TextView tvSecondFirst;
    public final TextView tvSecondSecond;
    private final TextView tvColonHour;
    private final TextView tvColonMinute;
    /** Every text of the view, digits and colons, in display order. */
    public final List<TextView> textViews = new ArrayList<>();

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvHourFirst = addText("0");
        tvHourSecond = addText("0");
        tvColonHour = addText(":");
        tvMinuteFirst = addText("0");
        tvMinuteSecond = addText("0");
        tvColonMinute = addText(":");
        tvSecondFirst = addText("0");
        tvSecondSecond = addText("0");
        resetStyles();
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textViews.add(textView);
        return textView;
    }

    /** Back to the plain style: every text shown, white, default size, no animation. */
    public void resetStyles() {
        for (TextView textView : textViews) {
            textView.clearAnimation();
            textView.setVisibility(VISIBLE);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP);
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /** Shows or hides the hour and minute digits with their colons. */
    public void setTvMinuterVisible(int visibility) {
        tvHourFirst.setVisibility(visibility);
        tvHourSecond.setVisibility(visibility);
        tvColonHour.setVisibility(visibility);
        tvMinuteFirst.setVisibility(visibility);
        tvMinuteSecond.setVisibility(visibility);
        tvColonMinute.setVisibility(visibility);
    }

    public void setOnCountDownFinishListener(Function0<Unit> listener) {
        onFinishCallback = listener;
    }

    /** True while a countdown started here has not ended or been cancelled. */
    public boolean getNowContinue() {
        return timer != null && millisLeft > 0L;
    }

    /** Counts down millisLeft from now; a running countdown is replaced. */
    public void startTimer() {
        cancelTimer();
        if (millisLeft <= 0L) {
            return;
        }
        resetDigits();
        timer = new TypedCountDownTimer((View) this, millisLeft, 8);
        timer.start();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void resetDigits() {
        if (viewType == 1) {
            setTvMinuterVisible(VISIBLE);
            tvSecondSecond.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /** 0..9 get a leading zero: 5 gives "05", 42 gives "42". */
    public static String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** A short grow-and-back pulse of the single seconds number. */
    public void playSecondAnimation() {
        ScaleAnimation pulse = new ScaleAnimation(1.4f, 1f, 1.4f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300L);
        tvSecondFirst.startAnimation(pulse);
    }
}
