// Stand-in for libpag's org.libpag.PAGImageView: a plain View that takes a composition or path and keeps
// the play state; no frames are rendered. Listener callbacks come from PAGPlayback.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);
        void onAnimationEnd(PAGImageView view);
        void onAnimationCancel(PAGImageView view);
        void onAnimationRepeat(PAGImageView view);
        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override public void onStart() { for (PAGImageViewListener l : snapshot()) l.onAnimationStart(PAGImageView.this); }
        @Override public void onUpdate() { for (PAGImageViewListener l : snapshot()) l.onAnimationUpdate(PAGImageView.this); }
        @Override public void onRepeat() { for (PAGImageViewListener l : snapshot()) l.onAnimationRepeat(PAGImageView.this); }
        @Override public void onEnd() { for (PAGImageViewListener l : snapshot()) l.onAnimationEnd(PAGImageView.this); }
        @Override public void onCancel() { for (PAGImageViewListener l : snapshot()) l.onAnimationCancel(PAGImageView.this); }
    });

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private List<PAGImageViewListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    private static PAGFile load(View view, String path) {
        if (path == null) return null;
        return path.startsWith("assets://")
                ? PAGFile.Load(view.getContext().getAssets(), path)
                : PAGFile.Load(path);
    }

    public PAGComposition getComposition() {
        return playback.getComposition();
    }

    public void setComposition(PAGComposition composition) {
        playback.setComposition(composition);
    }

    public String getPath() {
        return playback.getPath();
    }

    /** Loads the file ("assets://" paths from the app's assets); an unloadable path clears the view. */
    public void setPath(String path) {
        setComposition(load(this, path));
        playback.setPath(path);
    }

    public int getRepeatCount() {
        return playback.getRepeatCount();
    }

    public void setRepeatCount(int count) {
        playback.setRepeatCount(count);
    }

    public int getScaleMode() {
        return playback.getScaleMode();
    }

    public void setScaleMode(int mode) {
        playback.setScaleMode(mode);
    }

    /** Shows the given frame: only remembered, as nothing is drawn. */
    public void setCurrentFrame(int frame) {
        playback.setCurrentFrame(frame);
    }

    /**
     * Callbacks are posted on the main looper, and a loaded file reports a duration of 0 in this
     * stub, so with a repeat count of 1 the start, update and end callbacks arrive together,
     * whereas libpag plays through the file's real duration.
     */
    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public void stop() {
        playback.stop();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }
}
