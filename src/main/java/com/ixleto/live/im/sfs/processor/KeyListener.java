/*
 * Declares an empty interface implemented by AudioPlayer and CommonTlsContextBuilder.
 */
package com.ixleto.live.im.sfs.processor;

public interface KeyListener {}
