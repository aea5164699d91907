// Part of the libpag stand-in (no libpag counterpart): the play state shared by PAGView and
// PAGImageView. Nothing is rendered; start, repeat and end callbacks are posted on the main looper,
// one cycle lasting the composition's duration (0 when unknown, so a finite play ends at once). An
// endless play (repeat count 0 or less) reports its start and then runs until stopped.
package org.libpag;

import android.os.Handler;
import android.os.Looper;

final class PAGPlayback {

    interface Events {
        void onStart();
        void onUpdate();
        void onRepeat();
        void onEnd();
        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Events events;
    private PAGComposition composition;
    private String path;
    private int repeatCount = 1;
    private int scaleMode = PAGScaleMode.LetterBox;
    private boolean playing;
    private int generation;
    private int currentFrame;

    PAGPlayback(Events events) {
        this.events = events;
    }

    PAGComposition getComposition() {
        return composition;
    }

    void setComposition(PAGComposition composition) {
        this.composition = composition;
        this.path = composition instanceof PAGFile ? ((PAGFile) composition).path() : null;
    }

    String getPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }

    int getRepeatCount() {
        return repeatCount;
    }

    void setRepeatCount(int count) {
        repeatCount = count;
    }

    int getScaleMode() {
        return scaleMode;
    }

    void setScaleMode(int mode) {
        scaleMode = mode;
    }

    void setCurrentFrame(int frame) {
        currentFrame = Math.max(0, frame);
    }

    boolean isPlaying() {
        return playing;
    }


    void play() {
        if (playing || composition == null) return;
        playing = true;
        final int token = ++generation;
        handler.post(() -> {
            if (token != generation) return;
            events.onStart();
            events.onUpdate();
            if (repeatCount > 0) scheduleCycleEnd(token, 1);
        });
    }

    private void scheduleCycleEnd(final int token, final int cycle) {
        long millis = composition == null ? 0 : composition.duration() / 1000L;
        handler.postDelayed(() -> {
            if (token != generation) return;
            if (cycle < repeatCount) {
                events.onRepeat();
                scheduleCycleEnd(token, cycle + 1);
            } else {
                playing = false;
                events.onUpdate();
                events.onEnd();
            }
        }, millis);
    }

    void pause() {
        if (!playing) return;
        generation++;
        playing = false;
    }

    void stop() {
        boolean wasPlaying = playing;
        generation++;
        playing = false;
        if (wasPlaying) events.onCancel();
    }
}
