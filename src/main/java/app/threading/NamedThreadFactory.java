package app.threading;

import android.support.v4.media.PostedFragmentAction;

import com.bumptech.glide.load.engine.a_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ThreadFactory that names the threads made by its delegate.
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Only delegate creates threads; this class just wraps and renames them.
     */
    public final ThreadFactory delegate;
    public final String name;
    public final ThreadPoolConstants priorityConfig;
    public final AtomicInteger threadNum = new AtomicInteger();
    public final boolean daemon;

    /**
     * Constructs a new {@link NamedThreadFactory}.
     *
     * @param delegate the factory that creates the threads
     * @param name     the name part used for the threads, see {@link Thread#setName(String)}
     * @param daemon   stored flag
     */
    public NamedThreadFactory(a_2 delegate, String name, boolean daemon) {
        // Always the shared default, whatever arguments are passed.
        this.priorityConfig = ThreadPoolConstants.defaultConfig;
        this.delegate = delegate;
        this.name = name;
        this.daemon = daemon;
    }

    /**
     * Wraps the runnable, lets the delegate create the thread and gives it a numbered name.
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // The runnable is wrapped before the delegate sees it, so the delegate runs the wrapper.
        PostedFragmentAction rn = new PostedFragmentAction(6, this, runnable);
        Thread result = delegate.newThread(rn);
        // getAndIncrement numbers threads from 0, e.g. "glide-source-thread-0" then "-1"; unique
        // per factory even across threads.
        result.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return result;
    }
}
