package app.threading;

import android.os.Process;

import com.bumptech.glide.load.engine.a_2;

import kotlin.jvm.functions.Function0;

/**
 * Thread that either runs its runnable at background priority (mode 0) or invokes a callback (mode 1).
 */
public final class PriorityThread extends Thread {
    /**
     * 0 runs the wrapped runnable at lowered priority; 1 invokes mTarget as a Function0.
     */
    public final int mmode;
    public final Object mTarget;

    public PriorityThread(a_2 factory, Runnable runnable) {
        super(runnable);
        this.mmode = 0;
        this.mTarget = factory;
    }

    public PriorityThread(final Function0 callback) {
        super();
        this.mmode = 1;
        this.mTarget = callback;
    }

    /**
     * Mode 0 lowers the thread priority before running; mode 1 invokes the callback.
     */
    @Override
    public void run() {
        switch (this.mmode) {
            case 0:
                // Priority 9 is lower than the default 0 on Android's niceness scale.
                Process.setThreadPriority(9);
                super.run();
                break;
            // Any mode other than 0 treats mTarget as a Function0.
            default:
                ((Function0) this.mTarget).invoke();
                break;
        }
    }

}
