// Stand-in for libpag's org.libpag.PAGView: a plain View that takes a composition or path and keeps
// the play state; no frames are rendered. Listener callbacks come from PAGPlayback.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);
        void onAnimationEnd(PAGView view);
        void onAnimationCancel(PAGView view);
        void onAnimationRepeat(PAGView view);
        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override public void onStart() { for (PAGViewListener l : snapshot()) l.onAnimationStart(PAGView.this); }
        @Override public void onUpdate() { for (PAGViewListener l : snapshot()) l.onAnimationUpdate(PAGView.this); }
        @Override public void onRepeat() { for (PAGViewListener l : snapshot()) l.onAnimationRepeat(PAGView.this); }
        @Override public void onEnd() { for (PAGViewListener l : snapshot()) l.onAnimationEnd(PAGView.this); }
        @Override public void onCancel() { for (PAGViewListener l : snapshot()) l.onAnimationCancel(PAGView.this); }
    });

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private List<PAGViewListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    /**
     * Loads the file at path and sets it as the composition, then hands the result (null when it
     * could not be loaded) to the listener. The app's merged dispatcher calls it.
     */
    public static void setPathAndNotify(PAGView view, String path, PAGFile.LoadListener listener) {
        PAGFile file = load(view, path);
        view.setComposition(file);
        if (listener != null) listener.onLoad(file);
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

    /** The composition's duration in microseconds; 0 without a composition. */
    public long duration() {
        PAGComposition composition = getComposition();
        return composition == null ? 0 : composition.duration();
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

    private boolean useDiskCache = true;

    /** Whether decoded frames may be cached on disk; the stand-in renders no frames and only keeps it. */
    public void setUseDiskCache(boolean useDiskCache) {
        this.useDiskCache = useDiskCache;
    }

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

    /** Nothing is drawn, so there is no frame to refresh. */
    public void flush() {
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }
}
