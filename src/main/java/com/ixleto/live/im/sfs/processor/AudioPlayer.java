/*
 * Exposes one eagerly created singleton of the empty KeyListener interface.
 */
package com.ixleto.live.im.sfs.processor;

public final class AudioPlayer implements KeyListener {
    public static final AudioPlayer instance;

    static {
        instance = new AudioPlayer();
    }
}
