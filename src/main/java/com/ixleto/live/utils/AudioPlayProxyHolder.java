package com.ixleto.live.utils;

/**
 * Holds one shared AudioPlayProxy for the process.
 */
public abstract class AudioPlayProxyHolder {
    public static final AudioPlayProxy instance = new AudioPlayProxy();
}
