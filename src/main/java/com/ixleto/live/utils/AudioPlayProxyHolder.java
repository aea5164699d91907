package com.ixleto.live.utils;

/**
 * Holds one shared AudioPlayer for the process.
 */
public abstract class AudioPlayProxyHolder {
    public static final AudioPlayer instance = new AudioPlayer();
}
