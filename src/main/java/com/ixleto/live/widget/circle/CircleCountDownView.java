package com.ixleto.live.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixleto.live.databinding.WidgetCircleCountDownBinding;

import kotlin.Unit;

/**
 * The "send again" circle shown after a gift is sent: startCountdown shows it and runs the ring;
 * when the ring is empty the circle hides itself (INVISIBLE). Clicks are set by the owner
 * (GiftDialogProxy, LiveFooterView), which resend the last gift and restart the countdown.
 */
public class CircleCountDownView extends FrameLayout {
    /** How long the circle stays up after a send, in milliseconds. */
    public static final long COMBO_WINDOW_MS = 5000L;

    public final WidgetCircleCountDownBinding binding;

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetCircleCountDownBinding.inflate(LayoutInflater.from(context), this);
        binding.circleRun.setOnAnimationEnd(() -> {
            setVisibility(INVISIBLE);
            return Unit.INSTANCE;
        });
    }

    public void startCountdown() {
        setVisibility(VISIBLE);
        binding.circleRun.start(COMBO_WINDOW_MS);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the circle from outside ends the combo: the ring stops without reporting an end.
        if (visibility != VISIBLE) {
            binding.circleRun.cancel();
        }
    }
}
