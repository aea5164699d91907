/*
 * Declares an empty interface whose implementers need no methods.
 */
package com.ixleto.live.im.sfs.core;

public interface AudioPlayProxy {}
