/*
 * Abstract type that joins AudioPlayer, lifecycle listener dispatching and Closeable, adding
 * setActive and an abstract onDisconnect.
 */
package base;

import java.io.Closeable;

import audio.AudioPlayer;
import lifecycle.AbstractLifecycleListenerDispatcher;

public abstract class BaseResource implements AudioPlayer, AbstractLifecycleListenerDispatcher, Closeable {
    public abstract void setActive(boolean active);

    @Override
    public abstract void onDisconnect();
}
